package unnamed;

import android.content.Context;

/** Client of the analytics logging service: each event is an encoded request and two values. */
public final class AnalyticsService {
    private final Context context;

    public AnalyticsService(Context context) {
        this.context = context.getApplicationContext();
    }

    /** Starts an event for the encoded EventRequest. */
    public final EventRequestBuilder newEvent(byte[] request) {
        return new EventRequestBuilder(context, request);
    }
}
