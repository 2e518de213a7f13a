/*
 * Performs one tick of a PeriodicTask: it reads the clock, calls onTick and reschedules only if
 * onTick returned true.
 */
package unnamed;

final class PeriodicTaskRunnable implements Runnable {
    private PeriodicTask task;

    PeriodicTaskRunnable(PeriodicTask periodicTask) {
        this.task = periodicTask;
    }

    @Override
    public final void run() {
        // Cleared first so that setRunning(true) sees a change and posts the next tick.
        this.task.running = false;
        long now = this.task.clock.now();
        boolean keepRunning = this.task.onTick(now);
        this.task.setRunning(keepRunning);
    }
}
