/*
 * Sends an analytics event to the measurement service, either through the manager's
 * dispatchToService when isInitial is set or by calling logEvent directly. With clearParams set,
 * the dispatch passes null instead of the event. A missing service drops the event. Otherwise
 * resetTasks follows, even after a logged RemoteException.
 */
package unnamed;

import android.os.RemoteException;
import android.text.TextUtils;

final class EventSender implements Runnable {
    private boolean clearParams;
    private EventParcel event;
    private String eventName;
    private boolean isInitial;
    private AppMeasurementManager manager;

    EventSender(AppMeasurementManager manager, boolean isInitial, boolean clearParams, EventParcel event, String eventName) {
        this.manager = manager;
        this.isInitial = isInitial;
        this.clearParams = clearParams;
        this.event = event;
        this.eventName = eventName;
    }

    @Override
    public final void run() {
        IMeasurementService measurementService = manager.service;
        if (measurementService == null) {
            manager.getLogger().error().log("Discarding data. Failed to send event to service");
            return;
        }
        if (isInitial) {
            manager.dispatchToService(measurementService, this.clearParams ? null : this.event);
        } else {
            try {
                // An empty or null eventName selects the overload carrying packed app info. A
                // non-empty name is sent with the unpacked app info.
                if (TextUtils.isEmpty(this.eventName)) {
                    measurementService.logEvent(this.event, manager.getPacker().pack(manager.getLogger().getAppInfo()));
                } else {
                    measurementService.logEvent(this.event, this.eventName, manager.getLogger().getAppInfo());
                }
            } catch (RemoteException e) {
                manager.getLogger().error().log("Failed to send event to the service", e);
            }
        }
        manager.resetTasks();
    }
}
