/*
 * Wraps one optional string as a Parcelable, written under field id 2 inside an object header and
 * rebuilt by StringParcelCreator. Equality and hashing depend only on the text.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

public final class StringParcel extends AbstractParcelable {
    private String text;

    public StringParcel() {
        this(null);
    }

    StringParcel(String text) {
        this.text = text;
    }

    public final String getText() {
        return text;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof StringParcel)) {
            return false;
        }
        // Two instances are equal when Preconditions.equal judges their texts equal.
        return Preconditions.equal(text, ((StringParcel) obj).text);
    }

    @Override
    public final int hashCode() {
        // A null text hashes to 31 (31 * 1 + 0).
        return Arrays.hashCode(new Object[]{text});
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int beginObjectHeader = ParcelWriter.beginObjectHeader(parcel);
        // Id 2 must match the case that StringParcelCreator reads.
        ParcelWriter.writeString(parcel, 2, text, false);
        ParcelWriter.finishObjectHeader(parcel, beginObjectHeader);
    }

    public static final Parcelable.Creator<StringParcel> CREATOR = new StringParcelCreator();
}
