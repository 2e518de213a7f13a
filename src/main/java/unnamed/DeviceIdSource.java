package unnamed;

import android.content.Context;

/** Client of the device's advertising-id service for the device id. */
public final class DeviceIdSource {
    private static DeviceIdSource instance;
    private final Context context;

    private DeviceIdSource(Context context) {
        this.context = context;
    }

    public static synchronized DeviceIdSource getInstance(Context context) {
        if (instance == null) {
            instance = new DeviceIdSource(context.getApplicationContext());
        }
        return instance;
    }

    /** The id the service gives, or null when there is none. */
    public final String getDeviceId() {
        return AdvertisingIdService.getAdvertisingId(context);
    }
}
