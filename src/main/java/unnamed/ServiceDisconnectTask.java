/*
 * Forwards a disconnect for the given component to AppMeasurementManager.onServiceDisconnected,
 * passing the manager held by the connection listener.
 */
package unnamed;

import android.content.ComponentName;

final class ServiceDisconnectTask implements Runnable {
    private ServiceConnectionListener connection;
    private ComponentName componentName;

    ServiceDisconnectTask(ServiceConnectionListener serviceConnectionListener, ComponentName componentName) {
        this.connection = serviceConnectionListener;
        this.componentName = componentName;
    }

    @Override
    public final void run() {
        AppMeasurementManager.onServiceDisconnected(connection.manager, this.componentName);
    }
}
