package unnamed;

/** Receives a result. */
public interface ResultListener<R> {
    void onResult(R result);
}
