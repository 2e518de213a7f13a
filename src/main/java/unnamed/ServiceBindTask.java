/*
 * Runs MeasurementConfig.ensureInitialized. It then builds the manager's service component from
 * the manager's context and SERVICE_CLASS and passes it to
 * AppMeasurementManager.onServiceDisconnected.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;

final class ServiceBindTask implements Runnable {
    private ServiceConnectionListener connection;

    ServiceBindTask(ServiceConnectionListener serviceConnectionListener) {
        this.connection = serviceConnectionListener;
    }

    @Override
    public final void run() {
        AppMeasurementManager manager = connection.manager;
        Context context = connection.manager.getContext();
        // Static configuration call made before the service component is handed over
        MeasurementConfig.ensureInitialized();
        // ComponentName built from a Context takes that context's package, so it names
        // SERVICE_CLASS inside this app's package.
        AppMeasurementManager.onServiceDisconnected(manager, new ComponentName(context, AppMeasurementManager.SERVICE_CLASS));
    }
}
