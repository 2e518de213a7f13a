package unnamed;

/** Holds the container in use; macros read it again on every evaluation. */
public final class ContainerHolder {
    private final Container container;

    public ContainerHolder(Container container) {
        this.container = container;
    }

    public final Container getContainer() {
        return container;
    }
}
