/*
 * Sink for one result; ApiMethodImpl satisfies it through PendingResultBase.accept.
 */
package unnamed;

public interface ResultConsumer<R> {
    public void accept(R result);
}
