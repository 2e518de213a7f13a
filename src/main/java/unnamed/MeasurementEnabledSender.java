/*
 * Calls setMeasurementEnabled on the bound measurement service with packed app info. Without a
 * bound service, it only logs an error.
 */
package unnamed;

import android.os.RemoteException;

final class MeasurementEnabledSender implements Runnable {
    private AppMeasurementManager manager;

    MeasurementEnabledSender(AppMeasurementManager manager) {
        this.manager = manager;
    }

    @Override
    public final void run() {
        IMeasurementService measurementService = manager.service;
        if (measurementService == null) {
            manager.getLogger().error().log("Failed to send measurementEnabled to service");
            return;
        }
        try {
            measurementService.setMeasurementEnabled(manager.getPacker().pack(manager.getLogger().getAppInfo()));
            // Skipped when the remote call throws. In that case only the error log runs.
            manager.resetTasks();
        } catch (RemoteException e) {
            manager.getLogger().error().log("Failed to send measurementEnabled to the service", e);
        }
    }
}
