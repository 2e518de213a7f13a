/*
 * Decides how to resolve a failed connection, but only while the owning resolver is started. An
 * outcome with a resolution launches an activity for result with request code 1. A user-resolvable
 * error shows an error dialog with request code 2. Any other error except the updating case goes
 * to onResolutionFailed.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;

import com.google.android.gms.common.api.GoogleApiActivity;

final class ResolutionRunnable implements Runnable {
    private final ConnectionResultHolder result;
    final ConnectionErrorResolver owner;

    ResolutionRunnable(ConnectionErrorResolver owner, ConnectionResultHolder result) {
        this.owner = owner;
        this.result = result;
    }

    @Override
    public final void run() {
        // If the resolver is not started, the outcome is dropped without any callback.
        if (this.owner.started) {
            ConnectionOutcome connectionResult = this.result.getConnectionResult();
            if (connectionResult.hasResolution()) {
                // The holder's error code, not the outcome's, is passed to the resolution
                // activity.
                this.owner.host.startActivityForResult(GoogleApiActivity.a(this.owner.getActivity(), connectionResult.getResolution(), this.result.getErrorCode(), false), 1);
                return;
            }
            if (this.owner.availability.isUserResolvableError(connectionResult.getErrorCode())) {
                this.owner.availability.showErrorDialog(this.owner.getActivity(), this.owner.host, connectionResult.getErrorCode(), 2, this.owner);
                return;
            } else {
                // An updating service shows a dialog and waits for the update broadcast instead of
                // failing.
                if (connectionResult.getErrorCode() == ApiAvailability.SERVICE_UPDATING) {
                    Dialog dialog = UpdateDialogs.showUpdatingDialog(this.owner.getActivity(), this.owner);
                    Context context = this.owner.getActivity().getApplicationContext();
                    UpdateDialogs.registerUpdateReceiver(context, new DialogDismissCallback(this, dialog));
                    return;
                }
                this.owner.onResolutionFailed(connectionResult, this.result.getErrorCode());
                return;
            }
        }
    }
}
