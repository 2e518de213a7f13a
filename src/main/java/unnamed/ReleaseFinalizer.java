package unnamed;

/**
 * When collected, releases whatever result the pending result still holds. After consumption the
 * field is null and nothing happens.
 */
final class ReleaseFinalizer {
    private PendingResultBase apiResult;

    ReleaseFinalizer(PendingResultBase pendingResultBase) {
        this.apiResult = pendingResultBase;
    }

    @Override
    protected final void finalize() throws Throwable {
        PendingResultBase.releaseResult(this.apiResult.result);
        super.finalize();
    }
}
