/*
 * Runs once a service update completes: tells the runnable's owning resolver the service was
 * updated, then dismisses the updating dialog if it is still showing.
 */
package unnamed;

import android.app.Dialog;

final class DialogDismissCallback extends UpdateCompleteCallback {
    private ResolutionRunnable runnable;
    private Dialog dialog;

    DialogDismissCallback(ResolutionRunnable runnable, Dialog dialog) {
        this.runnable = runnable;
        this.dialog = dialog;
    }

    @Override
    public final void onDone() {
        this.runnable.owner.onServiceUpdated();
        if (this.dialog.isShowing()) {
            this.dialog.dismiss();
        }
    }
}
