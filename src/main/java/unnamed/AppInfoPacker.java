package unnamed;

/** Packs the app's id with its settings for a call to the measurement service. */
public final class AppInfoPacker {
    private final MeasurementLogger logger;
    private final MeasurementSettings settings;

    AppInfoPacker(MeasurementLogger logger, MeasurementSettings settings) {
        this.logger = logger;
        this.settings = settings;
    }

    /** A null app id stands for the app itself. */
    public final AppInfoParcel pack(String appId) {
        return new AppInfoParcel(appId == null ? logger.getAppInfo() : appId, settings.isMeasurementEnabled());
    }
}
