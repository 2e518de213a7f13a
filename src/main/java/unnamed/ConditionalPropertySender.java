/*
 * Sends a conditional user property to the measurement service. When isInitial is set, it goes
 * through the manager's dispatchToService, passing null instead of the property if clearParams is
 * set. Otherwise setConditionalUserProperty is called directly. A missing service drops the data.
 */
package unnamed;

import android.os.RemoteException;
import android.text.TextUtils;

final class ConditionalPropertySender implements Runnable {
    private ConditionalUserProperty condUserProperty;
    private ConditionalUserProperty conditionalProperty;
    private boolean clearParams;
    private boolean isInitial;
    private AppMeasurementManager manager;
    
    ConditionalPropertySender(AppMeasurementManager manager, boolean isInitial, boolean clearParams, ConditionalUserProperty condUserProperty, ConditionalUserProperty conditionalProperty) {
        this.manager = manager;
        this.isInitial = isInitial;
        this.clearParams = clearParams;
        this.condUserProperty = condUserProperty;
        this.conditionalProperty = conditionalProperty;
    }

    @Override
    public final void run() {
        IMeasurementService measurementService = manager.service;
        if (measurementService == null) {
            manager.getLogger().error().log("Discarding data. Failed to send conditional user property to service");
            return;
        }
        if (isInitial) {
            manager.dispatchToService(measurementService, clearParams ? null : condUserProperty);
        } else {
            try {
                // An empty or null name on conditionalProperty selects the overload that also
                // sends packed app info.
                if (TextUtils.isEmpty(conditionalProperty.name)) {
                    measurementService.setConditionalUserProperty(condUserProperty, manager.getPacker().pack(manager.getLogger().getAppInfo()));
                } else {
                    measurementService.setConditionalUserProperty(condUserProperty);
                }
            } catch (RemoteException e) {
                manager.getLogger().error().log("Failed to send conditional user property to the service", e);
            }
        }
        // Outside the try, so resetTasks also runs after a RemoteException has been logged, and
        // after the isInitial dispatch.
        manager.resetTasks();
    }
}
