/*
 * Sends a user attribute to the measurement service through dispatchToService, passing null
 * instead of the attribute when clearValue is set. With no bound service, the attribute is dropped
 * after an error log.
 */
package unnamed;

final class UserAttributeSender implements Runnable {
    private UserAttributeParcel attribute;
    private boolean clearValue;
    private AppMeasurementManager manager;

    UserAttributeSender(AppMeasurementManager manager, boolean clearValue, UserAttributeParcel userAttributeParcel) {
        this.manager = manager;
        this.clearValue = clearValue;
        this.attribute = userAttributeParcel;
    }

    @Override
    public final void run() {
        IMeasurementService measurementService = manager.service;
        if (measurementService == null) {
            manager.getLogger().error().log("Discarding data. Failed to set user attribute");
            return;
        }
        // No try block here, so resetTasks always follows once a service was found.
        manager.dispatchToService(measurementService, this.clearValue ? null : this.attribute);
        manager.resetTasks();
    }
}
