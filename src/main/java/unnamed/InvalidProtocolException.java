package unnamed;

/** Thrown when bytes are not a valid encoding, or a message cannot be written. */
public class InvalidProtocolException extends RuntimeException {
    public InvalidProtocolException(String message) {
        super(message);
    }
}
