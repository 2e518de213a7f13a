/*
 * Pairs an error code with an optional pending intent, from which isSuccess and hasResolution are
 * derived; toString prints both values.
 */
package unnamed;

import android.app.PendingIntent;

/** The outcome of connecting to an API: an error code (0 is success) and an optional resolution. */
public final class ConnectionOutcome {
    private final int errorCode;
    private final PendingIntent resolution;

    public ConnectionOutcome(int errorCode, PendingIntent resolution) {
        this.errorCode = errorCode;
        this.resolution = resolution;
    }

    public final boolean isSuccess() {
        return errorCode == 0;
    }

    public final boolean hasResolution() {
        // A resolution that comes with success code 0 doesn't count, so an outcome of (0, intent)
        // reports no resolution.
        return errorCode != 0 && resolution != null;
    }

    public final PendingIntent getResolution() {
        return resolution;
    }

    public final int getErrorCode() {
        return errorCode;
    }

    @Override
    public final String toString() {
        return "ConnectionOutcome{errorCode=" + errorCode + ", resolution=" + resolution + "}";
    }
}
