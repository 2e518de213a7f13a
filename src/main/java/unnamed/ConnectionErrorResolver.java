package unnamed;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

/**
 * Resolves a failed connection in an activity: starts the outcome's resolution, shows the error
 * dialog, or waits for the service update. Works only between onStart and onStop, and tells its
 * listener the outcome once the service is updated or the error can't be resolved.
 */
public final class ConnectionErrorResolver {
    final Activity host;
    final ApiAvailability availability = new ApiAvailability();
    volatile boolean started;
    private final ResultListener<ConnectionOutcome> listener;
    private final Handler handler = new Handler(Looper.getMainLooper());

    public ConnectionErrorResolver(Activity activity, ResultListener<ConnectionOutcome> listener) {
        this.host = activity;
        this.listener = listener;
    }

    public final void onStart() {
        started = true;
    }

    public final void onStop() {
        started = false;
    }

    /** Posts the resolution of the outcome to the main thread. */
    public final void resolve(ConnectionOutcome outcome, int errorCode) {
        handler.post(new ResolutionRunnable(this, new ConnectionResultHolder(outcome, errorCode)));
    }

    final Activity getActivity() {
        return host;
    }

    /** The service package was updated, so connecting can succeed now. */
    final void onServiceUpdated() {
        listener.onResult(new ConnectionOutcome(0, null));
    }

    final void onResolutionFailed(ConnectionOutcome outcome, int errorCode) {
        listener.onResult(outcome);
    }
}
