/*
 * TaskBase subclass tied to the manager. Its only added behaviour is a warning log when
 * onLongRunning fires for queued tasks.
 */
package unnamed;

final class QueuedTaskWatchdog extends TaskBase {
    private AppMeasurementManager manager;

    QueuedTaskWatchdog(AppMeasurementManager manager, TaskExecutor taskExecutor) {
        super(taskExecutor);
        this.manager = manager;
    }

    @Override
    public final void onLongRunning() {
        manager.getLogger().warn().log("Tasks have been queued for a long time");
    }
}
