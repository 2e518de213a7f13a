package unnamed;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;

/** The dialog shown while the service updates, and the wait for the update to finish. */
final class UpdateDialogs {
    private UpdateDialogs() {
    }

    /** Shows and returns the updating dialog; cancelling it reports the update as failed. */
    static Dialog showUpdatingDialog(Activity activity, ConnectionErrorResolver resolver) {
        Dialog dialog = new AlertDialog.Builder(activity)
                .setMessage(R.string.service_updating)
                .setOnCancelListener(shown -> resolver.onResolutionFailed(
                        new ConnectionOutcome(ApiAvailability.SERVICE_UPDATING, null), ApiAvailability.SERVICE_UPDATING))
                .create();
        dialog.show();
        return dialog;
    }

    /** Calls onDone once the service package is added or replaced, then stops listening. */
    static void registerUpdateReceiver(Context context, UpdateCompleteCallback callback) {
        IntentFilter filter = new IntentFilter(Intent.ACTION_PACKAGE_ADDED);
        filter.addDataScheme("package");
        BroadcastReceiver receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context received, Intent intent) {
                Uri data = intent.getData();
                if (data != null && ApiAvailability.SERVICE_PACKAGE.equals(data.getSchemeSpecificPart())) {
                    callback.onDone();
                    context.unregisterReceiver(this);
                }
            }
        };
        context.registerReceiver(receiver, filter);
    }
}
