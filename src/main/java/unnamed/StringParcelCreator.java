/*
 * Rebuilds a StringParcel by scanning field headers up to the end position returned by readHeader.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class StringParcelCreator implements Parcelable.Creator<StringParcel> {
    @Override
    public final StringParcel createFromParcel(Parcel parcel) {
        int end = ParcelReader.readHeader(parcel);
        String text = null;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The low 16 bits of the header hold the field id. Ids other than 2 are skipped, and
            // text stays null when id 2 never appears.
            switch (header & 0xFFFF) {
                case 2:
                    text = ParcelReader.readString(parcel, header);
                    break;
                default:
                    ParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // Called after the loop has reached the end position reported by readHeader.
        ParcelReader.finishHeader(parcel, end);
        return new StringParcel(text);
    }

    @Override
    public final StringParcel[] newArray(int size) {
        return new StringParcel[size];
    }
}
