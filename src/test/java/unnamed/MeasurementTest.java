/*
 * Drives AppMeasurementManager against an in-process MeasurementBinder, registered with
 * Robolectric for the app's own measurement component or for the remote package's one. Calls on
 * the manager are posted to its executor, and the bind answer arrives on the main looper. Tests
 * therefore alternate draining the worker and idling the main looper until queued work reaches the
 * binder. They then check what the binder recorded, what fetch calls return and which messages
 * were logged under the Measurement tag. The cases cover fallback to the remote component, a
 * binder of the wrong type, no service at all, RemoteExceptions, disconnects and the queue
 * watchdog.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.Binder;
import android.os.Looper;
import android.os.RemoteException;
import com.google.android.gms.measurement.AppMeasurement;
import com.google.android.gms.measurement.AppMeasurementService;
import java.lang.reflect.Proxy;
import java.time.Duration;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class MeasurementTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final ComponentName component = new ComponentName(app, AppMeasurementManager.SERVICE_CLASS);
    private final ComponentName remote = new ComponentName(ApiAvailability.SERVICE_PACKAGE, AppMeasurementManager.SERVICE_CLASS);
    private final AppMeasurementService.MeasurementBinder service = new AppMeasurementService.MeasurementBinder();
    private final AppMeasurementManager manager = new AppMeasurementManager(app);

    /** Waits until the worker has run what was posted so far. */
    private void drain() throws InterruptedException {
        // A countdown posted behind everything already queued shows the worker has reached that
        // point; the five-second bound fails the test instead of hanging it.
        CountDownLatch latch = new CountDownLatch(1);
        manager.executor.execute(latch::countDown);
        assertTrue(latch.await(5, TimeUnit.SECONDS));
    }

    /** Lets the bind answer on the main looper and the worker run the queue. */
    private void settle() throws InterruptedException {
        // Each round drains the worker, then idles the main looper so a pending bind answer is
        // delivered; the closing drain runs whatever that delivery queued.
        for (int i = 0; i < 3; i++) {
            drain();
            shadowOf(Looper.getMainLooper()).idle();
        }
        drain();
    }

    private void bindStandIn() {
        shadowOf(app).setComponentNameAndServiceForBindService(component, service);
    }

    private static boolean logged(String text) {
        // Matches by prefix, so callers pass only the fixed start of a message.
        return ShadowLog.getLogsForTag("Measurement").stream().anyMatch(log -> log.msg.startsWith(text));
    }

    @Test
    public void eventsAndAttributesAreStoredAndFetchedBack() throws Exception {
        bindStandIn();
        manager.logEvent("purchase", null);
        manager.setUserAttribute("color", "blue");
        manager.setUserAttribute("_internal", 1L);
        ConditionalUserProperty vip = new ConditionalUserProperty();
        vip.name = "vip";
        vip.origin = "app";
        manager.setConditionalUserProperty(vip);
        drain();
        // After a drain alone the binder has seen nothing: the event is held until the connection
        // answers on the main looper.
        assertTrue(service.events.isEmpty());
        settle();
        assertEquals("purchase", service.events.get(0).name);
        // Names starting with an underscore are left out unless true is passed, so the fetch
        // returns two attributes with true and one without.
        assertEquals("[color=blue]", manager.getUserProperties(false).toString());
        assertEquals(2, manager.getUserProperties(true).size());
        assertEquals("[color=blue]", manager.getUserProperties(app.getPackageName(), "app", "co", false).toString());
        assertTrue(manager.getUserProperties("", "other", null, true).isEmpty());
        assertEquals("vip", manager.getConditionalUserProperties(null, "app", "v").get(0).name);
        assertTrue(manager.getConditionalUserProperties("other.app", null, null).isEmpty());
        String instanceId = manager.getAppInstanceId();
        assertNotNull(instanceId);
        // The instance id stays the same across calls and matches the one the analytics object
        // holds.
        assertEquals(instanceId, manager.getAppInstanceId());
        assertEquals(instanceId, manager.getAnalytics().appInstanceId.get());
    }

    @Test
    public void screenLaunchAndEnabledFlagArrive() throws Exception {
        bindStandIn();
        AppMeasurement.g screen = new AppMeasurement.g();
        screen.a = "Home";
        screen.b = "HomeActivity";
        screen.a_4 = 7;
        manager.setCurrentScreen(screen);
        manager.sendAppLaunch();
        manager.setMeasurementEnabled(false);
        settle();
        // The current screen is recorded as package, screen name and class name, followed by the
        // number after #.
        assertEquals(app.getPackageName() + "/Home/HomeActivity#7", service.currentScreen);
        assertEquals(List.of(app.getPackageName()), service.launches);
        assertFalse(service.measurementEnabled);
        manager.setCurrentScreen(null);
        drain();
        assertEquals(app.getPackageName() + "/null/null#0", service.currentScreen);
    }

    @Test
    public void sendersWithoutTheInitialFlagCallTheServiceDirectly() {
        // Setting the service field directly skips binding, and these senders then call the binder
        // at once on the calling thread.
        manager.service = service;
        new EventSender(manager, false, false, new EventParcel("parcel", null, "app", 1L), "direct").run();
        assertEquals("direct", service.events.get(0).name);
        ConditionalUserProperty vip = new ConditionalUserProperty();
        vip.name = "vip";
        new ConditionalPropertySender(manager, false, false, vip, vip).run();
        assertNull(vip.appId);
    }

    @Test
    public void remoteServiceAnswersWhenTheAppsOwnIsRefused() throws Exception {
        // The app's own component refuses to bind, so the manager must fall back to the remote
        // package's component.
        shadowOf(app).declareComponentUnbindable(component);
        shadowOf(app).setComponentNameAndServiceForBindService(remote, service);
        manager.logEvent("remote", null);
        settle();
        assertEquals("remote", service.events.get(0).name);
        assertNotNull(manager.getAppInstanceId());
        assertTrue(logged("Connected to remote service"));
        ServiceConnection connection = shadowOf(app).getBoundServiceConnections().stream()
                .filter(bound -> bound != manager.connection).findFirst().get();
        // Disconnecting the remote connection, the one that is not manager.connection, clears the
        // service. A later launch is still delivered, giving one recorded launch.
        connection.onServiceDisconnected(remote);
        settle();
        assertNull(manager.service);
        manager.sendAppLaunch();
        settle();
        assertEquals(1, service.launches.size());
    }

    @Test
    public void remoteBinderThatIsNoMeasurementServiceDropsTheData() throws Exception {
        shadowOf(app).declareComponentUnbindable(component);
        // A plain Binder is not a measurement service, so no service is set and the queued event
        // is discarded with a log message.
        shadowOf(app).setComponentNameAndServiceForBindService(remote, new Binder());
        manager.logEvent("lost", null);
        settle();
        assertNull(manager.service);
        assertTrue(logged("Discarding data. Failed to send event to service"));
    }

    @Test
    public void withoutServiceDataIsDroppedAndFetchesGiveNothing() throws Exception {
        shadowOf(app).declareComponentUnbindable(component);
        shadowOf(app).declareComponentUnbindable(remote);
        manager.logEvent("lost", null);
        // With nothing bindable, the unfiltered attribute fetch returns null while the filtered
        // fetches return empty lists, and no instance id is available.
        assertNull(manager.getUserProperties(false));
        assertTrue(manager.getUserProperties("x", null, null, false).isEmpty());
        assertTrue(manager.getConditionalUserProperties(null, null, null).isEmpty());
        assertNull(manager.getAppInstanceId());
        assertTrue(logged("Discarding data. Failed to send event to service"));
    }

    @Test
    public void remoteExceptionsAreLogged() throws Exception {
        // A proxy whose every method throws RemoteException, handed straight to onConnected so no
        // binding takes place.
        IMeasurementService failing = (IMeasurementService) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[] {IMeasurementService.class}, (proxy, method, args) -> {
                    throw new RemoteException("gone");
                });
        manager.connection.onConnected(failing);
        drain();
        manager.logEvent("failing", null);
        manager.sendAppLaunch();
        // Failing remote calls are logged, and fetches return empty or null rather than throwing.
        assertTrue(manager.getConditionalUserProperties(null, null, null).isEmpty());
        assertNull(manager.getAppInstanceId());
        assertTrue(logged("Failed to send data to the service"));
        assertTrue(logged("Failed to send app launch to the service"));
    }

    @Test
    public void disconnectAndResetClearTheService() throws Exception {
        bindStandIn();
        manager.sendAppLaunch();
        settle();
        assertNotNull(manager.service);
        manager.connection.onServiceDisconnected(component);
        drain();
        assertNull(manager.service);
        manager.sendAppLaunch();
        settle();
        // The second launch is delivered after the disconnect, so both launches arrive.
        assertEquals(2, service.launches.size());
        // A connected callback carrying a Binder that is not a measurement service still leaves
        // the service null.
        manager.connection.onServiceConnected(component, new Binder());
        drain();
        assertNull(manager.service);
    }

    @Test
    public void watchdogWarnsWhenWorkWaitsTooLong() throws Exception {
        bindStandIn();
        manager.sendAppLaunch();
        drain();
        assertFalse(logged("Tasks have been queued for a long time"));
        // Advancing the worker looper's clock by 61 seconds triggers the long-queue warning, and
        // the queued launch is still delivered afterwards.
        shadowOf(manager.executor.handler.getLooper()).idleFor(Duration.ofSeconds(61));
        drain();
        assertTrue(logged("Tasks have been queued for a long time"));
        settle();
        assertEquals(1, service.launches.size());
    }
}
