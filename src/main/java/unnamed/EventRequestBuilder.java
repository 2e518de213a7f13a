package unnamed;

/** An event being built: its request and its two values, sent to the logging service. */
public final class EventRequestBuilder {
    private final byte[] request;
    private int primaryValue;
    private int secondaryValue;

    EventRequestBuilder(byte[] request) {
        this.request = request;
    }

    public final EventRequestBuilder setPrimaryValue(int value) {
        this.primaryValue = value;
        return this;
    }

    public final EventRequestBuilder setSecondaryValue(int value) {
        this.secondaryValue = value;
        return this;
    }

    public final void send() {
        AnalyticsLoggingService.log(request, primaryValue, secondaryValue);
    }
}
