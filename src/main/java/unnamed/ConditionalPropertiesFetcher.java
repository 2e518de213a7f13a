/*
 * Fetches conditional user properties from the measurement service and hands them to a waiting
 * caller through a shared AtomicReference. A missing service and a RemoteException both store an
 * empty list. Every path ends by notifying the holder's monitor.
 */
package unnamed;

import android.os.RemoteException;
import android.text.TextUtils;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

final class ConditionalPropertiesFetcher implements Runnable {
    private String appId;
    private String origin;
    private String namePrefix;
    private AppMeasurementManager manager;
    private AtomicReference<List<ConditionalUserProperty>> resultHolder;

    ConditionalPropertiesFetcher(AppMeasurementManager manager, AtomicReference<List<ConditionalUserProperty>> atomicReference, String appId, String origin, String namePrefix) {
        this.manager = manager;
        this.resultHolder = atomicReference;
        this.appId = appId;
        this.origin = origin;
        this.namePrefix = namePrefix;
    }

    @Override
    public final void run() {
        // notify() needs this monitor held, and holding it keeps the result write and the wake-up
        // in one critical section.
        synchronized (resultHolder) {
            try {
                IMeasurementService measurementService = manager.service;
                if (measurementService == null) {
                    manager.getLogger().error().log("Failed to get conditional properties", LogSanitizer.sanitize(appId), origin, namePrefix);
                    resultHolder.set(Collections.emptyList());
                    return;
                }
                // An empty or null appId selects the overload that identifies the app by packed
                // app info instead of by an app id.
                if (TextUtils.isEmpty(appId)) {
                    resultHolder.set(measurementService.getConditionalUserProperties(origin, namePrefix, manager.getPacker().pack(manager.getLogger().getAppInfo())));
                } else {
                    resultHolder.set(measurementService.getConditionalUserProperties(appId, origin, namePrefix));
                }
                manager.resetTasks();
            } catch (RemoteException e) {
                manager.getLogger().error().log("Failed to get conditional properties", LogSanitizer.sanitize(appId), origin, e);
                resultHolder.set(Collections.emptyList());
            } finally {
                // Runs even after the early return above, so a thread waiting on resultHolder is
                // woken on every path.
                resultHolder.notify();
            }
        }
    }
}
