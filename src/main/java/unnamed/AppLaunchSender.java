/*
 * Reports an app launch to the bound measurement service once. With no service bound, the data is
 * dropped after an error log.
 */
package unnamed;

import android.os.RemoteException;

final class AppLaunchSender implements Runnable {
    private AppMeasurementManager manager;

    AppLaunchSender(AppMeasurementManager manager) {
        this.manager = manager;
    }

    @Override
    public final void run() {
        // Reads the service once into a local, so the null check and every call below use the same
        // reference.
        IMeasurementService measurementService = manager.service;
        if (measurementService == null) {
            manager.getLogger().error().log("Discarding data. Failed to send app launch");
            return;
        }
        try {
            measurementService.sendAppLaunch(manager.getPacker().pack(manager.getLogger().getAppInfo()));
            // dispatchToService and resetTasks run only if sendAppLaunch returned without a
            // RemoteException.
            manager.dispatchToService(measurementService, null);
            manager.resetTasks();
        } catch (RemoteException e) {
            manager.getLogger().error().log("Failed to send app launch to the service", e);
        }
    }
}
