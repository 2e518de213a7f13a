package unnamed;

import android.os.Parcelable;

/** Base of the library's parcelables, written with ParcelWriter and read with ParcelReader. */
public abstract class AbstractParcelable implements Parcelable {
    @Override
    public int describeContents() {
        return 0;
    }
}
