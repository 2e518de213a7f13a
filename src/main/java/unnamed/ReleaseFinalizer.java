/*
 * Releases the pending result's stored value when the garbage collector finalizes this object.
 */
package unnamed;

final class ReleaseFinalizer {
    private PendingResultBase pendingResult;

    ReleaseFinalizer(PendingResultBase pendingResultBase) {
        this.pendingResult = pendingResultBase;
    }

    @Override
    protected final void finalize() throws Throwable {
        PendingResultBase.releaseResult(this.pendingResult.result);
        super.finalize();
    }
}
