package unnamed;

/** Client of the analytics logging service: each event is an encoded request and two values. */
public final class AnalyticsService {
    /** Starts an event for the encoded EventRequest. */
    public final EventRequestBuilder newEvent(byte[] request) {
        return new EventRequestBuilder(request);
    }
}
