package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;

/**
 * The manager's remote connection to the services app's measurement service, opened when the
 * app's own service can't be bound. Its answers go to the manager's ServiceConnectionListener:
 * connected, suspended when the service disconnects, failed when the bind is refused.
 */
final class RemoteMeasurementConnection implements ServiceConnection {
    private final ServiceConnectionListener listener;
    /** True from an accepted bind until it is released; connect() runs on the worker, the answers on the main thread. */
    private volatile boolean bound;

    RemoteMeasurementConnection(ServiceConnectionListener listener) {
        this.listener = listener;
    }

    /** Binds to the remote service; a refused bind fails the connection. */
    final void connect() {
        Intent intent = new Intent().setComponent(
                new ComponentName(ApiAvailability.SERVICE_PACKAGE, AppMeasurementManager.SERVICE_CLASS));
        bound = listener.manager.getContext().bindService(intent, this, Context.BIND_AUTO_CREATE);
        if (!bound) {
            listener.onConnectionFailed();
        }
    }

    @Override
    public final void onServiceConnected(ComponentName name, IBinder binder) {
        IMeasurementService service = ServiceConnectionListener.measurementService(binder);
        if (service != null) {
            listener.onConnected(service);
        } else {
            bound = false;
            listener.manager.getContext().unbindService(this);
            listener.onConnectionFailed();
        }
    }

    /**
     * The remote service went away: the binding is released and a later call connects again.
     * A disconnect that comes after the binding was released changes nothing.
     */
    @Override
    public final void onServiceDisconnected(ComponentName name) {
        if (bound) {
            bound = false;
            listener.manager.getContext().unbindService(this);
            listener.onConnectionSuspended();
        }
    }
}
