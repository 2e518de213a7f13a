package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.RemoteException;
import com.google.android.gms.measurement.AppMeasurement;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Client of the measurement service. Each public call posts its task to one worker thread; work
 * posted while no service is set waits in a queue while the manager binds (to the app's own
 * service, else to the remote one), and runs once the service is set. A watchdog warns when the
 * queue waits too long. The fetches wait for their answer up to a timeout.
 */
public final class AppMeasurementManager {
    static final long QUEUED_TASK_TIMEOUT_MS = 60_000;
    static final long FETCH_TIMEOUT_MS = 5_000;
    /** The service class this app's own component, and the remote service, are bound under. */
    static final String SERVICE_CLASS = "com.google.android.gms.measurement.AppMeasurementService";

    volatile IMeasurementService service;
    final TaskExecutor executor = new TaskExecutor("measurement");
    private final Context context;
    private final MeasurementLogger logger;
    private final MeasurementSettings settings;
    private final AppInfoPacker packer;
    private final MeasurementAnalytics analytics = new MeasurementAnalytics();
    final ServiceConnectionListener connection = new ServiceConnectionListener(this);
    private final RemoteMeasurementConnection remote = new RemoteMeasurementConnection(connection);
    private final QueuedTaskWatchdog watchdog = new QueuedTaskWatchdog(this, executor);
    private final List<Runnable> queue = new ArrayList<>();
    private boolean bound;

    public AppMeasurementManager(Context context) {
        this.context = context.getApplicationContext();
        this.logger = new MeasurementLogger(this.context);
        this.settings = new MeasurementSettings(this.context);
        this.packer = new AppInfoPacker(logger, settings);
    }

    public final void logEvent(String name, Bundle params) {
        post(new EventSender(this, true, false, new EventParcel(name, params, "app", System.currentTimeMillis()), name));
    }

    public final void setUserAttribute(String name, Object value) {
        post(new UserAttributeSender(this, false, new UserAttributeParcel(name, value, "app", System.currentTimeMillis())));
    }

    public final void sendAppLaunch() {
        post(new AppLaunchSender(this));
    }

    public final void setMeasurementEnabled(boolean enabled) {
        settings.setMeasurementEnabled(enabled);
        post(new MeasurementEnabledSender(this));
    }

    public final void setCurrentScreen(AppMeasurement.g screen) {
        post(new ScreenViewSender(this, screen));
    }

    public final void setConditionalUserProperty(ConditionalUserProperty property) {
        post(new ConditionalPropertySender(this, true, false, property, property));
    }

    /** This app's user properties, or null when the service gave none in time. */
    public final List<UserAttributeParcel> getUserProperties(boolean includeInternal) {
        AtomicReference<List<UserAttributeParcel>> result = new AtomicReference<>();
        return fetch(result, new UserPropertiesLoader(this, result, includeInternal));
    }

    /** An app's user properties from an origin whose names start with the prefix. */
    public final List<UserAttributeParcel> getUserProperties(String appId, String origin, String namePrefix,
            boolean includeInternal) {
        AtomicReference<List<UserAttributeParcel>> result = new AtomicReference<>();
        return fetch(result, new UserPropertyFilterFetcher(this, result, appId, origin, namePrefix, includeInternal));
    }

    public final List<ConditionalUserProperty> getConditionalUserProperties(String appId, String origin,
            String namePrefix) {
        AtomicReference<List<ConditionalUserProperty>> result = new AtomicReference<>();
        return fetch(result, new ConditionalPropertiesFetcher(this, result, appId, origin, namePrefix));
    }

    /** The app instance id, or null when the service gave none in time. */
    public final String getAppInstanceId() {
        AtomicReference<String> result = new AtomicReference<>();
        return fetch(result, new InstanceIdFetcher(this, result));
    }

    private <T> T fetch(AtomicReference<T> result, Runnable fetcher) {
        synchronized (result) {
            post(fetcher);
            try {
                result.wait(FETCH_TIMEOUT_MS);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
            return result.get();
        }
    }

    /** Runs the task on the worker: at once with a service, else queued while the manager binds. */
    private void post(Runnable task) {
        executor.execute(() -> {
            if (service != null) {
                task.run();
                return;
            }
            queue.add(task);
            watchdog.schedule(QUEUED_TASK_TIMEOUT_MS);
            bind();
        });
    }

    private void bind() {
        if (bound || connection.isBinding()) {
            return;
        }
        connection.cancelTimeout(true);
        Intent intent = new Intent().setComponent(new ComponentName(context, SERVICE_CLASS));
        bound = context.bindService(intent, connection, Context.BIND_AUTO_CREATE);
        if (!bound) {
            logger.info().log("Unable to bind to the app's measurement service, connecting to the remote one");
            remote.connect();
        }
    }

    /** Installs the service and runs the queued work. */
    final void setService(IMeasurementService service) {
        this.service = service;
        watchdog.cancel();
        runQueue();
    }

    private void runQueue() {
        List<Runnable> tasks = new ArrayList<>(queue);
        queue.clear();
        for (Runnable task : tasks) {
            task.run();
        }
    }

    /** Whether a service is set already, so a second connection does not replace it. */
    final boolean isConnecting() {
        return service != null;
    }

    /** Unbinds and runs the queued work without a service, so it drops its data and wakes its waiters. */
    final void resetConnection() {
        if (bound) {
            bound = false;
            context.unbindService(connection);
        }
        connection.cancelTimeout(false);
        watchdog.cancel();
        runQueue();
    }

    /** A call went through, so no queued work waits too long. */
    final void resetTasks() {
        watchdog.cancel();
    }

    /** Sends an event, user attribute or conditional property to the service by its type. */
    final void dispatchToService(IMeasurementService service, Object data) {
        try {
            if (data instanceof EventParcel) {
                service.logEvent((EventParcel) data, packer.pack(logger.getAppInfo()));
            } else if (data instanceof UserAttributeParcel) {
                service.setUserAttribute((UserAttributeParcel) data, packer.pack(logger.getAppInfo()));
            } else if (data instanceof ConditionalUserProperty) {
                service.setConditionalUserProperty((ConditionalUserProperty) data, packer.pack(logger.getAppInfo()));
            }
        } catch (RemoteException e) {
            logger.error().log("Failed to send data to the service", e);
        }
    }

    /** Sets the service alone, without running the queued work. */
    static void assignService(AppMeasurementManager manager, IMeasurementService service) {
        manager.service = service;
    }

    /** The service of the component disconnected: it is unbound, and later work binds again. */
    static void onServiceDisconnected(AppMeasurementManager manager, ComponentName name) {
        if (manager.service != null) {
            manager.service = null;
            manager.logger.info().log("Disconnected from the measurement service", name);
            manager.resetConnection();
        }
    }

    final Context getContext() {
        return context;
    }

    final MeasurementLogger getLogger() {
        return logger;
    }

    final AppInfoPacker getPacker() {
        return packer;
    }

    final MeasurementSettings getSettings() {
        return settings;
    }

    final MeasurementAnalytics getAnalytics() {
        return analytics;
    }
}
