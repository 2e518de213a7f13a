package unnamed;

import android.content.Context;
import java.util.UUID;

/**
 * Stand-in for the device's advertising-id service, an ad service that can't be had here. It
 * answers with the advertising id and the limit-ad-tracking setting it holds, as the device's
 * settings would set them.
 */
public final class AdvertisingIdService {
    private static String advertisingId = UUID.randomUUID().toString();
    private static boolean limitAdTracking;

    private AdvertisingIdService() {
    }

    /** The id, or null when the device has none. */
    public static synchronized String getAdvertisingId(Context context) {
        return advertisingId;
    }

    public static synchronized boolean isLimitAdTrackingEnabled(Context context) {
        return limitAdTracking;
    }

    /** The device setting: a new id, or null for none. */
    public static synchronized void setAdvertisingId(String id) {
        advertisingId = id;
    }

    /** The device setting that limits ad tracking. */
    public static synchronized void setLimitAdTracking(boolean limit) {
        limitAdTracking = limit;
    }
}
