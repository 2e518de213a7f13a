package unnamed;

import android.annotation.TargetApi;
import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.ComponentCallbacks2;
import android.content.res.Configuration;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Process-wide singleton tracking whether the app is backgrounded. pendingForeground is true while
 * it is.
 */
public final class ForegroundTracker implements Application.ActivityLifecycleCallbacks, ComponentCallbacks2 {
    private static final ForegroundTracker instance;
    private final AtomicBoolean pendingForeground = new AtomicBoolean();
    private final AtomicBoolean initialized = new AtomicBoolean();
    private final ArrayList<BackgroundStateListener> listeners = new ArrayList();
    private boolean registered;

    static {
        instance = new ForegroundTracker();
    }

    private ForegroundTracker() {
        this.registered = false;
    }

    public static ForegroundTracker getInstance() {
        return instance;
    }

    /**
     * Registers at most once per process; later calls do nothing.
     */
    public static void register(Application application) {
        Object object = instance;
        synchronized (object) {
            if (!instance.registered) {
                application.registerActivityLifecycleCallbacks(instance);
                application.registerComponentCallbacks((ComponentCallbacks2)instance);
                ForegroundTracker.instance.registered = true;
            }
            return;
        }
    }

    /**
     * Runs listeners on the caller's thread while holding the instance lock; true means
     * backgrounded.
     */
    private final void notifyListeners(boolean back) {
        Object object = instance;
        synchronized (object) {
            Iterator iterator = this.listeners.iterator();
            while (iterator.hasNext()) {
                BackgroundStateListener callback = (BackgroundStateListener)iterator.next();
                callback.onBackgroundStateChanged(back);
            }
            return;
        }
    }

    public final void addListener(BackgroundStateListener callback) {
        Object object = instance;
        synchronized (object) {
            this.listeners.add(callback);
            return;
        }
    }

    /**
     * Returns the background flag despite the name. The first call seeds it from process
     * importance: above 100 (IMPORTANCE_FOREGROUND) counts as background. Before Jelly Bean it
     * returns true until a lifecycle event initializes it.
     */
    @TargetApi(value=16)
    public final boolean isInForeground(boolean sync) {
        if (!this.initialized.get()) {
            if (!SdkVersion.isAtLeastJellyBean()) {
                return true;
            }
            ActivityManager.RunningAppProcessInfo running_app_process_info = new ActivityManager.RunningAppProcessInfo();
            ActivityManager.getMyMemoryState((ActivityManager.RunningAppProcessInfo)running_app_process_info);
            // getAndSet lets only the first initializer seed the flag, so a lifecycle event that
            // already set initialized wins.
            if (!this.initialized.getAndSet(true) && running_app_process_info.importance > 100) {
                this.pendingForeground.set(true);
            }
        }
        return this.pendingForeground.get();
    }

    public final void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        // Only a true-to-false transition notifies, so repeated creates or resumes fire once.
        boolean compareAndSet = this.pendingForeground.compareAndSet(true, false);
        this.initialized.set(true);
        if (compareAndSet) {
            this.notifyListeners(false);
        }
    }

    public final void onActivityDestroyed(Activity activity) {
    }

    public final void onActivityPaused(Activity activity) {
    }

    public final void onActivityResumed(Activity activity) {
        boolean compareAndSet = this.pendingForeground.compareAndSet(true, false);
        this.initialized.set(true);
        if (compareAndSet) {
            this.notifyListeners(false);
        }
    }

    public final void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    public final void onActivityStarted(Activity activity) {
    }

    public final void onActivityStopped(Activity activity) {
    }

    public final void onConfigurationChanged(Configuration newConfig) {
    }

    public final void onLowMemory() {
    }

    public final void onTrimMemory(int level) {
        // Level 20 is TRIM_MEMORY_UI_HIDDEN. compareAndSet keeps repeated trims from notifying
        // twice.
        if (level == 20 && this.pendingForeground.compareAndSet(false, true)) {
            this.initialized.set(true);
            this.notifyListeners(true);
        }
    }
}
