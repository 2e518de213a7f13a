package unnamed;

/** Turns one result into another; a pending result with one set takes no callbacks. */
public interface ResultTransformer<R> {
}
