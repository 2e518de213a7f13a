package unnamed;

/** Thrown when a message does not fit the buffer it is written to. */
public class WriteException extends InvalidProtocolException {
    public WriteException(String message) {
        super(message);
    }
}
