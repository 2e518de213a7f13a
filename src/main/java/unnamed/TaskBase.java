package unnamed;

/** Work scheduled on a TaskExecutor after a delay, which onLongRunning does when it comes due. */
abstract class TaskBase {
    private final TaskExecutor executor;
    private final Runnable due = () -> {
        cancel();
        onLongRunning();
    };
    private boolean scheduled;

    TaskBase(TaskExecutor executor) {
        this.executor = executor;
    }

    public abstract void onLongRunning();

    /** Schedules the task unless it already is. */
    final void schedule(long delayMs) {
        if (!scheduled) {
            scheduled = true;
            executor.handler.postDelayed(due, delayMs);
        }
    }

    final void cancel() {
        executor.handler.removeCallbacks(due);
        scheduled = false;
    }
}
