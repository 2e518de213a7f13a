/*
 * Checks how connection outcomes are gathered and how failures are resolved.
 * ApiAvailabilityTracker is fed one outcome per API key and completes its task once all distinct
 * keys have reported. If any outcome failed, the task fails with every collected outcome.
 * ConnectionErrorResolver reports into the outcomes list and acts only after onStart, and its work
 * must be drained from the main looper. Depending on the outcome, it starts an activity for a
 * result, shows a dialog, waits for a package to be added, or reports the outcome unchanged.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.PendingIntent;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import com.google.android.gms.common.api.GoogleApiActivity;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class ResolutionTest {
    /**
     * Every outcome the resolver reports, in order.
     */
    private final List<ConnectionOutcome> outcomes = new ArrayList<>();
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    private final ConnectionErrorResolver resolver = new ConnectionErrorResolver(activity, outcomes::add);

    private static ApiInstance<ApiDescriptor.Options> api(String name) {
        // Options are null, and the name is what tells the API keys apart.
        return new ApiInstance<>(new ApiDescriptor<>(name, new ApiDescriptor.ClientKey<MessageRouter>()), null);
    }

    @Test
    public void trackerCompletesOnceEveryKeyReported() {
        ApiInstance<ApiDescriptor.Options> first = api("first");
        ApiInstance<ApiDescriptor.Options> second = api("second");
        // first is listed twice but counts once, so reporting first and second is enough to
        // complete the task.
        ApiAvailabilityTracker tracker = new ApiAvailabilityTracker(List.of(first, second, first));
        List<TaskResult<Void>> heard = new ArrayList<>();
        tracker.getTask().addOnCompleteListener(heard::add);
        tracker.recordResult(first.getApiKey(), new ConnectionOutcome(0, null));
        assertFalse(tracker.getTask().isComplete());
        tracker.recordResult(second.getApiKey(), new ConnectionOutcome(0, null));
        assertTrue(tracker.getTask().isSuccessful());
        // The complete listener ran exactly once.
        assertEquals(1, heard.size());

        ApiAvailabilityTracker failing = new ApiAvailabilityTracker(List.of(first, second));
        ConnectionOutcome failure = new ConnectionOutcome(7, null);
        failing.recordResult(first.getApiKey(), failure);
        failing.recordResult(second.getApiKey(), new ConnectionOutcome(0, null));
        // One failed outcome fails the task even though the other key succeeded.
        assertFalse(failing.getTask().isSuccessful());
        ApiUnavailableException exception = (ApiUnavailableException) failing.getTask().getException();
        assertEquals(failure, exception.getOutcomes().get(first.getApiKey()));
        // The exception's map holds an outcome for every key, the successful one included.
        assertEquals(2, exception.getOutcomes().size());

        ApiAvailabilityTracker empty = new ApiAvailabilityTracker(List.of());
        // With no keys, no report can complete the task, so it stays open until signalSuccess.
        assertFalse(empty.getTask().isComplete());
        empty.signalSuccess();
        assertTrue(empty.getTask().isSuccessful());
    }

    private void resolve(ConnectionOutcome outcome, int errorCode) {
        resolver.resolve(outcome, errorCode);
        // The resolver posts its work to the main looper, so the looper is drained before anything
        // is checked.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void stoppedResolverDoesNothing() {
        // onStart was never called, so the resolver ignores the outcome completely.
        resolve(new ConnectionOutcome(99, null), 99);
        assertNull(shadowOf(activity).getNextStartedActivityForResult());
        assertTrue(outcomes.isEmpty());
    }

    @Test
    public void resolutionStartsTheActivity() {
        resolver.onStart();
        PendingIntent resolution = PendingIntent.getActivity(activity, 0, new Intent(), PendingIntent.FLAG_IMMUTABLE);
        // An outcome that carries a PendingIntent starts GoogleApiActivity for a result, with
        // request code 1 and the error code 4 as an extra.
        resolve(new ConnectionOutcome(4, resolution), 4);
        ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(1, started.requestCode);
        assertEquals(GoogleApiActivity.class.getName(), started.intent.getComponent().getClassName());
        assertEquals(4, started.intent.getIntExtra(GoogleApiActivity.EXTRA_ERROR_CODE, 0));
    }

    @Test
    public void resolvableErrorShowsTheDialog() {
        resolver.onStart();
        // SERVICE_UPDATE_REQUIRED without a resolution shows an AlertDialog, even though the
        // errorCode passed is 0.
        resolve(new ConnectionOutcome(ApiAvailability.SERVICE_UPDATE_REQUIRED, null), 0);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The dialog's positive button starts an activity for a result with request code 2.
        assertEquals(2, shadowOf(activity).getNextStartedActivityForResult().requestCode);
    }

    @Test
    public void updatingWaitsForTheServiceUpdate() {
        resolver.onStart();
        resolve(new ConnectionOutcome(18, null), 18);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        activity.sendBroadcast(new Intent(Intent.ACTION_PACKAGE_ADDED, Uri.fromParts("package", "other", null)));
        shadowOf(Looper.getMainLooper()).idle();
        // A package added under any other name leaves the dialog showing.
        assertTrue(dialog.isShowing());
        activity.sendBroadcast(new Intent(Intent.ACTION_PACKAGE_ADDED,
                Uri.fromParts("package", ApiAvailability.SERVICE_PACKAGE, null)));
        shadowOf(Looper.getMainLooper()).idle();
        // Only the service package being added dismisses the dialog and reports a successful
        // outcome.
        assertFalse(dialog.isShowing());
        assertTrue(outcomes.get(0).isSuccess());
    }

    @Test
    public void otherErrorsAreReportedAsFailed() {
        resolver.onStart();
        ConnectionOutcome outcome = new ConnectionOutcome(99, null);
        resolve(outcome, 99);
        // Code 99 without a resolution is reported as the very same outcome object.
        assertEquals(List.of(outcome), outcomes);
    }
}
