package unnamed;

/** The reader over a byte array that messages are merged from. */
public class CodedReader extends ProtoReader {
    public CodedReader(byte[] buffer, int offset, int length) {
        super(buffer, offset, length);
    }
}
