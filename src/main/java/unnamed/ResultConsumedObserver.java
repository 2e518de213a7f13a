package unnamed;

/** Told when a pending result has handed its result out. */
public interface ResultConsumedObserver {
    void onConsumed(PendingResultBase<?> result);
}
