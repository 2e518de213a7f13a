package unnamed;

import android.os.Looper;

/** A client of the APIs; pending results made for it deliver on its looper. */
public final class ApiClient {
    private final Looper looper;

    public ApiClient(Looper looper) {
        this.looper = looper;
    }

    public final Looper getLooper() {
        return looper;
    }
}
