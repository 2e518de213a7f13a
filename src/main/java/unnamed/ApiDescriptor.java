package unnamed;

/** Describes an API: its name, and the key of the client that runs its calls. */
public final class ApiDescriptor<O extends ApiDescriptor.Options> {
    /** A connected client that calls run against. */
    public interface Client {
    }

    /** Options a caller gives an API. */
    public interface Options {
    }

    /** Identifies the client type of an API. */
    public static final class ClientKey<C extends Client> {
    }

    private final String name;
    private final ClientKey<?> clientKey;

    public ApiDescriptor(String name, ClientKey<?> clientKey) {
        this.name = name;
        this.clientKey = clientKey;
    }

    public final String getName() {
        return name;
    }

    public final ClientKey<?> getClientKey() {
        return clientKey;
    }
}
