package unnamed;

/**
 * Initialises an AnalyticsTracker on the app's executor: connects the analytics service once per
 * process and enables the tracker. Opens the ready gate whatever happens.
 */
final class TrackerInitTask implements Runnable {
    private final AnalyticsTracker tracker;

    TrackerInitTask(AnalyticsTracker tracker) {
        this.tracker = tracker;
    }

    @Override
    public final void run() {
        try {
            synchronized (AnalyticsTracker.class) {
                if (AnalyticsTracker.analytics == null) {
                    AnalyticsTracker.analytics = new AnalyticsService();
                }
            }
            tracker.enabled = AnalyticsTracker.analytics != null;
        } finally {
            AnalyticsTracker.readyGate.open();
        }
    }
}
