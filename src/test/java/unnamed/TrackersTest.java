/*
 * Checks three trackers on Robolectric's main looper. ForegroundTracker is checked against memory
 * trims and activity starts, and a PeriodicTask subclass against tick spacing and stopping.
 * AnalyticsTracker's events are checked against AnalyticsLoggingService's static event list. Tick
 * times come from SystemClock, which Robolectric moves forward only while the looper idles for a
 * set duration.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentCallbacks2;
import android.os.Looper;
import android.os.SystemClock;
import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class TrackersTest {
    private final List<Object> heard = new ArrayList<>();

    @Test
    public void foregroundTrackerFollowsTheApp() {
        Application application = RuntimeEnvironment.getApplication();
        // The tracker is registered with the application before getInstance is used.
        ForegroundTracker.register(application);
        ForegroundTracker tracker = ForegroundTracker.getInstance();
        tracker.addListener(heard::add);
        application.onTrimMemory(ComponentCallbacks2.TRIM_MEMORY_UI_HIDDEN);
        application.onTrimMemory(ComponentCallbacks2.TRIM_MEMORY_UI_HIDDEN);
        // The second, identical trim is not reported again, so the listener has heard true once.
        assertEquals(List.of(true), heard);
        // After the trim, isInForeground(false) returns true.
        assertTrue(tracker.isInForeground(false));
        Robolectric.buildActivity(Activity.class).setup();
        // Starting an activity makes the listener hear false and isInForeground(false) return
        // false.
        assertEquals(List.of(true, false), heard);
        assertFalse(tracker.isInForeground(false));
    }

    /** Ticks while fewer than `ticks` have run, writing each tick to the sink. */
    private static final class CountingTask extends PeriodicTask {
        private final int ticks;
        final List<Long> times = new ArrayList<>();

        CountingTask(int ticks) {
            // This clock reads uptime, which moves with idleFor, and its level is fixed at -1.
            super("counter", new Clock() {
                @Override
                public long now() {
                    return SystemClock.uptimeMillis();
                }

                @Override
                public int getLevel() {
                    return -1;
                }
            }, "out", "payload", 1000);
            this.ticks = ticks;
        }

        void start() {
            setRunning(true);
        }

        @Override
        protected boolean onTick(long now) {
            times.add(now);
            try {
                writeEntry("tick", now, "#" + times.size());
            } catch (IOException e) {
                throw new AssertionError(e);
            }
            // Returning false ends the ticking. With ticks 3, the third tick leaves times.size()
            // at 3, and 3 < 3 is false, so exactly three ticks run.
            return times.size() < ticks;
        }
    }

    /**
     * Records each write as name/key@time plus the extra, for example "counter/tick@<first
     * time>#1".
     */
    private TrackerSink sink() {
        return new TrackerSink() {
            @Override
            public long getElapsed() {
                return 0;
            }

            @Override
            public void write(String name, String key, long at, String extra) {
                heard.add(name + "/" + key + "@" + at + extra);
            }
        };
    }

    @Test
    public void periodicTaskTicksAboutOnceASecond() {
        CountingTask task = new CountingTask(3);
        task.setListener(sink());
        task.start();
        // Starting twice does not schedule a second chain of ticks: the task still ticks three
        // times, 1000 ms apart.
        task.start();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        assertEquals(3, task.times.size());
        assertEquals(1000L, task.times.get(1) - task.times.get(0));
        assertEquals(1000L, task.times.get(2) - task.times.get(1));
        assertEquals("counter/tick@" + task.times.get(0) + "#1", heard.get(0));

        CountingTask stopped = new CountingTask(100);
        stopped.setListener(sink());
        stopped.start();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2500));
        // Clearing the listener stops the task: two ticks ran in 2500 ms, and ten more seconds add
        // none.
        stopped.setListener(null);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        assertEquals(2, stopped.times.size());
    }

    @Test
    public void analyticsEventReachesTheLoggingService() {
        Application application = RuntimeEnvironment.getApplication();
        // The static event list may already hold events from other tests, so counts are taken
        // relative to this size.
        int before = AnalyticsLoggingService.getEvents().size();
        // Runnable::run runs the handed work on this thread, so any event is logged before the
        // check. With the flag false, none is logged.
        new AnalyticsTracker(new AppEnvironment(application, false, Runnable::run)).recordEvent(1, 2, 3L);
        assertEquals(before, AnalyticsLoggingService.getEvents().size());
        new AnalyticsTracker(new AppEnvironment(application, true, Runnable::run)).recordEvent(7, 9, 1234L);
        List<AnalyticsLoggingService.LoggedEvent> events = AnalyticsLoggingService.getEvents();
        assertEquals(before + 1, events.size());
        // The new event is the one just past the earlier count, and it carries the recorded values
        // and the app's package name.
        AnalyticsLoggingService.LoggedEvent event = events.get(before);
        assertEquals(7, event.primaryValue);
        assertEquals(9, event.secondaryValue);
        assertEquals(application.getPackageName(), event.request.packageName);
        assertEquals(1234L, event.request.timestamp);
    }
}
