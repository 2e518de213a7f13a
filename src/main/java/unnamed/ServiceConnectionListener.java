package unnamed;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.IInterface;

/**
 * The manager's connection to the measurement service: the bound connection's callbacks and
 * those of a remote connection, each posted as a task to the manager's worker.
 */
final class ServiceConnectionListener implements ServiceConnection {
    final AppMeasurementManager manager;
    /** True from a bind until its answer. */
    private volatile boolean binding;

    ServiceConnectionListener(AppMeasurementManager manager) {
        this.manager = manager;
    }

    final boolean isBinding() {
        return binding;
    }

    /** Sets whether a bind waits for its answer; the connect tasks clear it. */
    final void cancelTimeout(boolean stillBinding) {
        binding = stillBinding;
    }

    /** The measurement service the binder gives, or null when it gives none. */
    static IMeasurementService measurementService(IBinder binder) {
        IInterface service = binder == null ? null : binder.queryLocalInterface(IMeasurementService.DESCRIPTOR);
        return service instanceof IMeasurementService ? (IMeasurementService) service : null;
    }

    @Override
    public final void onServiceConnected(ComponentName name, IBinder binder) {
        IMeasurementService service = measurementService(binder);
        if (service != null) {
            manager.executor.execute(new ServiceConnectedTask(this, service));
        } else {
            manager.getLogger().error().log("Bound to a binder that is not the measurement service", name);
            manager.executor.execute(new ServiceResetTask(this));
        }
    }

    @Override
    public final void onServiceDisconnected(ComponentName name) {
        manager.executor.execute(new ServiceDisconnectTask(this, name));
    }

    /** A remote connection to the service was made. */
    final void onConnected(IMeasurementService service) {
        manager.executor.execute(new RemoteServiceConnectedTask(this, service));
    }

    /** The remote connection was suspended: the service counts as disconnected. */
    final void onConnectionSuspended() {
        manager.executor.execute(new ServiceBindTask(this));
    }

    /** The remote connection failed. */
    final void onConnectionFailed() {
        manager.executor.execute(new ServiceResetTask(this));
    }
}
