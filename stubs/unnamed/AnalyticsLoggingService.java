package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the remote analytics logging service, which can't be had here. It keeps each
 * event it is sent: the two values and the decoded request.
 */
public final class AnalyticsLoggingService {
    /** One event as the service received it. */
    public static final class LoggedEvent {
        public final int primaryValue;
        public final int secondaryValue;
        public final EventRequest request;

        LoggedEvent(int primaryValue, int secondaryValue, EventRequest request) {
            this.primaryValue = primaryValue;
            this.secondaryValue = secondaryValue;
            this.request = request;
        }
    }

    private static final List<LoggedEvent> events = new ArrayList<>();

    private AnalyticsLoggingService() {
    }

    public static synchronized void log(byte[] request, int primaryValue, int secondaryValue) {
        events.add(new LoggedEvent(primaryValue, secondaryValue, Mergeable.mergeFrom(new EventRequest(), request)));
    }

    /** The events received so far, oldest first. */
    public static synchronized List<LoggedEvent> getEvents() {
        return new ArrayList<>(events);
    }
}
