/*
 * Reports the current screen to the measurement service together with the app's package name. A
 * null screen event is sent as 0L and two nulls. resetTasks runs only after a call that did not
 * throw.
 */
package unnamed;

import android.os.RemoteException;

import com.google.android.gms.measurement.AppMeasurement;

final class ScreenViewSender implements Runnable {
    private AppMeasurementManager manager;
    private AppMeasurement.g screenEvent;

    ScreenViewSender(AppMeasurementManager manager, AppMeasurement.g screenInfo) {
        this.manager = manager;
        this.screenEvent = screenInfo;
    }

    @Override
    public final void run() {
        // Missing service means the screen report is dropped after the error log.
        IMeasurementService measurementService = manager.service;
        if (measurementService == null) {
            manager.getLogger().error().log("Failed to send current screen to service");
            return;
        }
        try {
            if (this.screenEvent == null) {
                measurementService.setCurrentScreen(0L, null, null, manager.getContext().getPackageName());
            } else {
                // The three screenEvent fields fill the same argument slots that the null case
                // fills with 0L, null and null.
                measurementService.setCurrentScreen(this.screenEvent.a_4, this.screenEvent.a, this.screenEvent.b, manager.getContext().getPackageName());
            }
            manager.resetTasks();
        } catch (RemoteException e) {
            manager.getLogger().error().log("Failed to send current screen to the service", e);
        }
    }
}
