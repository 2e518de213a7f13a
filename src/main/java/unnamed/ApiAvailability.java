package unnamed;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

/** Which connection errors a person can fix, and the dialog that offers the fix. */
final class ApiAvailability {
    /** The package of the service the APIs connect to. */
    static final String SERVICE_PACKAGE = "com.google.android.gms";
    static final int SERVICE_MISSING = 1;
    static final int SERVICE_UPDATE_REQUIRED = 2;
    static final int SERVICE_DISABLED = 3;
    static final int SERVICE_UPDATING = 18;

    final boolean isUserResolvableError(int errorCode) {
        return errorCode == SERVICE_MISSING || errorCode == SERVICE_UPDATE_REQUIRED || errorCode == SERVICE_DISABLED;
    }

    /**
     * Shows the error with a button that opens the service's settings through the host, for the
     * request code; cancelling reports the error as unresolved. Null for an error not fixable.
     */
    final Dialog showErrorDialog(Activity activity, Activity host, int errorCode, int requestCode,
            ConnectionErrorResolver resolver) {
        if (!isUserResolvableError(errorCode)) {
            return null;
        }
        int message = errorCode == SERVICE_MISSING ? R.string.service_missing
                : errorCode == SERVICE_UPDATE_REQUIRED ? R.string.service_update_required : R.string.service_disabled;
        Intent settings = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", SERVICE_PACKAGE, null));
        Dialog dialog = new AlertDialog.Builder(activity)
                .setMessage(message)
                .setPositiveButton(R.string.service_error_fix, (shown, which) -> host.startActivityForResult(settings, requestCode))
                .setOnCancelListener(shown -> resolver.onResolutionFailed(new ConnectionOutcome(errorCode, null), errorCode))
                .create();
        dialog.show();
        return dialog;
    }
}
