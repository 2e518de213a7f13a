package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class StringParcelCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // readHeader gives the end position of this object's data, and reading stops there.
        int readHeader = ParcelReader.readHeader(parcel);
        String text = null;
        while (parcel.dataPosition() < readHeader) {
            int readInt = parcel.readInt();
            // The low 16 bits of the field header hold the field id. Ids other than 2 are skipped,
            // so extra fields don't break reading.
            switch (65535 & readInt) {
                case 2:
                    text = ParcelReader.readString(parcel, readInt);
                    break;
                default:
                    ParcelReader.skipUnknownField(parcel, readInt);
                    break;
            }
        }
        ParcelReader.finishHeader(parcel, readHeader);
        return new StringParcel(text);
    }

    @Override
    public final Object[] newArray(int size) {
        return new StringParcel[size];
    }
}
