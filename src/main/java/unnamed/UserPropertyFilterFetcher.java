/*
 * Fetches user properties filtered by origin and name prefix, passing includeInternal through, and
 * returns them through a shared AtomicReference. An empty appId selects the lookup that identifies
 * the app by packed app info; otherwise appId is sent directly. A missing service and a
 * RemoteException both store an empty list, and every path ends by notifying the holder's monitor.
 */
package unnamed;

import android.os.RemoteException;
import android.text.TextUtils;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

final class UserPropertyFilterFetcher implements Runnable {
  private String appId;
  private String origin;
  private String namePrefix;
  private boolean includeInternal;
    private AppMeasurementManager manager;
    private AtomicReference<List<UserAttributeParcel>> resultHolder;
  
  UserPropertyFilterFetcher(AppMeasurementManager manager, AtomicReference<List<UserAttributeParcel>> atomicReference, String appId, String origin, String namePrefix, boolean includeInternal) {
    this.manager = manager;
    this.resultHolder = atomicReference;
    this.appId = appId;
    this.origin = origin;
    this.namePrefix = namePrefix;
    this.includeInternal = includeInternal;
  }
  
  @Override
  public final void run() {
    // notify() needs this monitor held, and holding it keeps the result write and the wake-up in
    // one critical section.
    synchronized (this.resultHolder) {
      try {
        IMeasurementService measurementService = manager.service;
        if (measurementService == null) {
          // Only appId goes through LogSanitizer.sanitize before logging; origin and namePrefix
          // are logged as given.
          manager.getLogger().error().log("Failed to get user properties", LogSanitizer.sanitize(this.appId), this.origin, this.namePrefix);
          this.resultHolder.set(Collections.emptyList());
          return;
        } 
        if (TextUtils.isEmpty(this.appId)) {
          this.resultHolder.set(measurementService.getUserProperties(this.origin, this.namePrefix, this.includeInternal, manager.getPacker().pack(manager.getLogger().getAppInfo())));
        } else {
          this.resultHolder.set(measurementService.getUserProperties(this.appId, this.origin, this.namePrefix, this.includeInternal));
        } 
        manager.resetTasks();
      } catch (RemoteException remoteException) {
        manager.getLogger().error().log("Failed to get user properties", LogSanitizer.sanitize(this.appId), this.origin, remoteException);
        this.resultHolder.set(Collections.emptyList());
      } finally {
        // Runs after the early return and after a caught exception alike, so a waiter on
        // resultHolder is always woken.
        this.resultHolder.notify();
      } 
    } 
  }
}
