/*
 * Runs onTick repeatedly on the main thread through a Handler, with PeriodicTaskRunnable as the
 * posted callback. The boolean each tick returns decides whether another tick is posted. The
 * running flag is shared with the runnable and records whether a tick is pending.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

public abstract class PeriodicTask extends NamedTracker {
    private Handler handler = new Handler(Looper.getMainLooper());
    protected final Clock clock;
    private Runnable tickRunnable;
    private long intervalMs;
    protected boolean running;

    public PeriodicTask(String name, Clock clock, String outputName, String payload, long interval) {
        super(name, outputName, payload);
        this.clock = clock;
        this.tickRunnable = new PeriodicTaskRunnable(this);
        this.intervalMs = 1000;
        setRunning(false);
    }

    protected abstract boolean onTick(long now);

    @Override
    public void onStopped() {
        setRunning(false);
    }

    /**
     * Acts only when the flag changes, so repeated calls never post the runnable twice.
     */
    protected final void setRunning(boolean shouldRun) {
        if (this.running != shouldRun) {
            this.running = shouldRun;
            if (this.running) {
                this.handler.postDelayed(this.tickRunnable, this.intervalMs);
            } else {
                this.handler.removeCallbacks(this.tickRunnable);
            }
        }
    }
}
