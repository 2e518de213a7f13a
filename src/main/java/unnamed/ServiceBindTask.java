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
        // The component name uses the context's package and a fixed class name, and runs after
        // MeasurementConfig.ensureInitialized.
        AppMeasurementManager.access$2900(manager, new ComponentName(context, "com.google.android.gms.measurement.AppMeasurementService"));
    }
}
