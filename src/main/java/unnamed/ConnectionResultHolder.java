/*
 * Immutable pair of a non-null connection outcome and a separate integer error code, which
 * ResolutionRunnable reads when choosing how to resolve the failure.
 */
package unnamed;

final class ConnectionResultHolder {
    private final ConnectionOutcome connectionResult;
    private final int errorCode;

    ConnectionResultHolder(ConnectionOutcome connectionResult, int errorCode) {
        Checks.checkNotNull(connectionResult);
        this.connectionResult = connectionResult;
        this.errorCode = errorCode;
    }

    final int getErrorCode() {
        return this.errorCode;
    }

    final ConnectionOutcome getConnectionResult() {
        return this.connectionResult;
    }
}
