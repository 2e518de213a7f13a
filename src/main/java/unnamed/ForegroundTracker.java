/*
 * Keeps one atomic background flag for the process, driven by Android callbacks after register has
 * been called. Creating or resuming an activity clears the flag, and a UI_HIDDEN memory trim sets
 * it. Each real flip notifies every listener with the new background value. A second flag records
 * that the state has been established, so only the first isInForeground query seeds it from
 * process importance. Listener registration and notification both hold the singleton's monitor.
 */
package unnamed;

import android.annotation.TargetApi;
import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.ComponentCallbacks2;
import android.content.res.Configuration;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Process-wide singleton tracking whether the app is backgrounded. inBackground is true while
 * it is.
 */
public final class ForegroundTracker implements Application.ActivityLifecycleCallbacks, ComponentCallbacks2 {
    private static final ForegroundTracker instance;
    /**
     * Starts false, so the app counts as foreground until told otherwise.
     */
    private final AtomicBoolean inBackground = new AtomicBoolean();
    /**
     * Set by any handled lifecycle or trim event, or by the first query that seeds the state.
     */
    private final AtomicBoolean initialized = new AtomicBoolean();
    private final ArrayList<BackgroundStateListener> listeners = new ArrayList<>();
    /**
     * Guarded by the singleton's monitor, and it stops register from adding the callbacks twice,
     * even for another Application.
     */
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

    public static void register(Application application) {
        synchronized (instance) {
            if (!instance.registered) {
                application.registerActivityLifecycleCallbacks(instance);
                application.registerComponentCallbacks(instance);
                instance.registered = true;
            }
        }
    }

    private final void notifyListeners(boolean back) {
        synchronized (instance) {
            // Listeners run while the monitor is held, so addListener on another thread waits
            // until notification ends.
            for (BackgroundStateListener callback : this.listeners) {
                callback.onBackgroundStateChanged(back);
            }
        }
    }

    public final void addListener(BackgroundStateListener callback) {
        synchronized (instance) {
            this.listeners.add(callback);
        }
    }

    /**
     * Returns the background flag despite the name. The first call seeds it from process
     * importance: above IMPORTANCE_FOREGROUND counts as background. Before Jelly Bean it
     * returns true until a lifecycle event initializes it.
     */
    @TargetApi(16)
    public final boolean isInForeground(boolean sync) {
        if (!this.initialized.get()) {
            if (!SdkVersion.isAtLeastJellyBean()) {
                return true;
            }
            ActivityManager.RunningAppProcessInfo processInfo = new ActivityManager.RunningAppProcessInfo();
            ActivityManager.getMyMemoryState(processInfo);
            // getAndSet lets only the first thread to get here seed the flag. For example, an
            // importance of 200 is greater than IMPORTANCE_FOREGROUND (100), so the flag becomes
            // true; at 100 it stays false.
            if (!this.initialized.getAndSet(true) && processInfo.importance > ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                this.inBackground.set(true);
            }
        }
        return this.inBackground.get();
    }

    public final void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        // compareAndSet notifies only on a true-to-false flip, so later activities while already
        // in the foreground send nothing.
        boolean cameToForeground = this.inBackground.compareAndSet(true, false);
        this.initialized.set(true);
        if (cameToForeground) {
            this.notifyListeners(false);
        }
    }

    public final void onActivityDestroyed(Activity activity) {
    }

    public final void onActivityPaused(Activity activity) {
    }

    public final void onActivityResumed(Activity activity) {
        // Same transition as onActivityCreated, so either callback can bring the app back to the
        // foreground.
        boolean cameToForeground = this.inBackground.compareAndSet(true, false);
        this.initialized.set(true);
        if (cameToForeground) {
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
        // compareAndSet keeps repeated trims from notifying twice.
        if (level == TRIM_MEMORY_UI_HIDDEN && this.inBackground.compareAndSet(false, true)) {
            this.initialized.set(true);
            this.notifyListeners(true);
        }
    }
}
