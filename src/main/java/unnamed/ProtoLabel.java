/*
 * Message with one string field, label (field 1), plus a shared zero-length array, created on
 * first use, that serves as the default for label lists. computeSize and writeTo omit label when
 * it is null or empty; mergeFrom reads tag 10 into label and skips other tags.
 */
package unnamed;

public final class ProtoLabel extends Mergeable {
    private static volatile ProtoLabel[] emptyArrayCache;
    public String label = "";

    public ProtoLabel() {
        this.cachedSize = -1;
    }

    public static ProtoLabel[] emptyArray() {
        // Double-checked locking: the volatile field lets the unlocked check see a fully published
        // array, and the second check under ArrayUtil.lock keeps two threads from each creating
        // one.
        if (emptyArrayCache == null) {
            synchronized (ArrayUtil.lock) {
                if (emptyArrayCache == null) {
                    emptyArrayCache = new ProtoLabel[0];
                }
            }
        }
        return emptyArrayCache;
    }

    @Override
    protected final int computeSize() {
        int computeSize = super.computeSize();
        return (this.label == null || this.label.equals("")) ? computeSize : computeSize + CodedWriter.computeStringSize(1, this.label);
    }

    @Override
    public final Mergeable mergeFrom(CodedReader codedReader) {
        while (true) {
            int readTag = codedReader.readTag();
            switch (readTag) {
                case 0:
                    return this;
                case 10:
                    this.label = codedReader.readString();
                    break;
                default:
                    // When skipField reports false, parsing stops and returns the label read so
                    // far.
                    if (!codedReader.skipField(readTag)) {
                        return this;
                    }
            }
        }
    }

    @Override
    public final void writeTo(CodedWriter codedWriter) throws WriteException {
        if (!(this.label == null || this.label.equals(""))) {
            codedWriter.writeString(1, this.label);
        }
        super.writeTo(codedWriter);
    }
}
