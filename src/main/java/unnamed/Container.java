package unnamed;

/** A loaded container: its id and the data layer its tags read. */
public final class Container {
    private final String containerId;
    private final DataLayer dataLayer;

    public Container(String containerId, DataLayer dataLayer) {
        this.containerId = containerId;
        this.dataLayer = dataLayer;
    }

    public final String getContainerId() {
        return containerId;
    }

    public final DataLayer getDataLayer() {
        return dataLayer;
    }
}
