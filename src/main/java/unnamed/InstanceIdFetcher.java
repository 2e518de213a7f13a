/*
 * Asks the measurement service for the app instance id and stores it in the shared holder. When
 * the id is non-null, it is also stored in the manager's settings and analytics. Unlike the list
 * fetchers, a missing service or a RemoteException leaves the holder unchanged, but the finally
 * block still notifies the waiting thread.
 */
package unnamed;

import android.os.RemoteException;

import java.util.concurrent.atomic.AtomicReference;

final class InstanceIdFetcher implements Runnable {
    private AppMeasurementManager manager;
    private AtomicReference<String> resultHolder;

    InstanceIdFetcher(AppMeasurementManager manager, AtomicReference<String> atomicReference) {
        this.manager = manager;
        this.resultHolder = atomicReference;
    }

    @Override
    public final void run() {
        synchronized (resultHolder) {
            try {
                IMeasurementService measurementService = manager.service;
                if (measurementService == null) {
                    manager.getLogger().error().log("Failed to get app instance id");
                    return;
                }
                // The id is read back from the holder, so the caching below uses exactly the
                // stored value.
                resultHolder.set(measurementService.getAppInstanceId(manager.getPacker().pack(null)));
                String instanceId = resultHolder.get();
                if (instanceId != null) {
                    manager.getSettings().setAppInstanceId(instanceId);
                    manager.getAnalytics().appInstanceId.set(instanceId);
                }
                manager.resetTasks();
            } catch (RemoteException e) {
                manager.getLogger().error().log("Failed to get app instance id", e);
            } finally {
                resultHolder.notify();
            }
        }
    }
}
