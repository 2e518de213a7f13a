/*
 * Loads user properties from the measurement service into a shared holder, passing includeInternal
 * through, and wakes a thread waiting on that holder. A missing service or a RemoteException
 * leaves the holder unchanged.
 */
package unnamed;

import android.os.RemoteException;

import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

final class UserPropertiesLoader implements Runnable {
    private AppMeasurementManager manager;
    private boolean includeInternal;
    private AtomicReference<List<UserAttributeParcel>> resultHolder;

    UserPropertiesLoader(AppMeasurementManager manager, AtomicReference<List<UserAttributeParcel>> atomicReference, boolean includeInternal) {
        this.manager = manager;
        this.resultHolder = atomicReference;
        this.includeInternal = includeInternal;
    }

    @Override
    public final void run() {
        synchronized (resultHolder) {
            try {
                IMeasurementService measurementService = manager.service;
                if (measurementService == null) {
                    manager.getLogger().error().log("Failed to get user properties");
                    return;
                }
                // Identifies the app only through getPacker().pack(null), not the logger's app
                // info.
                resultHolder.set(measurementService.getUserProperties(manager.getPacker().pack(null), includeInternal));
                manager.resetTasks();
            } catch (RemoteException e) {
                manager.getLogger().error().log("Failed to get user properties", e);
            } finally {
                // Runs on the early return too, so the waiting thread is notified on every path.
                resultHolder.notify();
            }
        }
    }
}
