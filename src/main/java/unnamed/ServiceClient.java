package unnamed;

import android.os.IBinder;

/** A connected service, as the binder it gave. */
public final class ServiceClient {
    private final IBinder binder;

    public ServiceClient(IBinder binder) {
        this.binder = binder;
    }

    public final IBinder getBinder() {
        return binder;
    }
}
