package unnamed;

import java.util.concurrent.atomic.AtomicReference;

/** What the measurement client knows of the app's analytics: its instance id once fetched. */
public final class MeasurementAnalytics {
    public final AtomicReference<String> appInstanceId = new AtomicReference<>();
}
