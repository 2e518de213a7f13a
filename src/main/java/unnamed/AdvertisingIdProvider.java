package unnamed;

import android.content.Context;

/** Client of the device's advertising-id service for the limit-ad-tracking setting. */
public final class AdvertisingIdProvider {
    private static AdvertisingIdProvider instance;
    private final Context context;

    private AdvertisingIdProvider(Context context) {
        this.context = context;
    }

    public static synchronized AdvertisingIdProvider getInstance(Context context) {
        if (instance == null) {
            instance = new AdvertisingIdProvider(context.getApplicationContext());
        }
        return instance;
    }

    /** Asks the service each time, so a changed setting is seen. */
    public final boolean isLimitAdTrackingEnabled() {
        return AdvertisingIdService.isLimitAdTrackingEnabled(context);
    }
}
