package unnamed;

/** Cancels the operation a pending result waits on. */
public interface CancelToken {
    void cancel();
}
