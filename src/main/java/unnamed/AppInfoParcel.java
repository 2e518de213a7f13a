package unnamed;

/** The app a measurement call is made for: its id and whether measurement is enabled. */
public final class AppInfoParcel {
    public final String appId;
    public final boolean measurementEnabled;

    public AppInfoParcel(String appId, boolean measurementEnabled) {
        this.appId = appId;
        this.measurementEnabled = measurementEnabled;
    }
}
