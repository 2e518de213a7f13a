/*
 * Base for calls bound to ApiConstants.API and a client, with a helper to finish with a failure
 * status.
 */
package unnamed;

import com.google.android.gms.common.api.Status;

public abstract class StatusResultCall<R extends ResultValue> extends ApiMethodImpl<R, MessageRouter> {
    public StatusResultCall(ApiClient apiClient) {
        super(ApiConstants.API, apiClient);
    }

    /**
     * Wraps the code in a Status, builds a failed result from it and passes that to accept.
     */
    public final void failWithCode(int code) {
        accept(createFailedResult(new Status(code)));
    }
}
