package unnamed;

/** A message for a namespace that waits in its router until an index dispatches it. */
public final class PendingMessage {
    final String namespace;
    final String message;

    public PendingMessage(String namespace, String message) {
        this.namespace = namespace;
        this.message = message;
    }
}
