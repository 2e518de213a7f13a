/*
 * Runs pending calls, the message router, the parcelable string, the weak service connection and
 * API keys on Robolectric's main looper, and checks what each one hands on. Each test records what
 * its callbacks and listeners receive, in order, in the shared heard list, then compares that list
 * with the expected sequence. Work that a call or router posts to the main looper shows up only
 * after idle() drains the looper. So assertions made before and after idle() separate what runs at
 * once from what is queued.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Context;
import android.os.Binder;
import android.os.DeadObjectException;
import android.os.Looper;
import android.os.Parcel;
import android.os.RemoteException;
import com.google.android.gms.common.api.Status;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PendingResultsTest {
    /**
     * The client's looper is the main looper, so anything it posts waits until idle() runs.
     */
    private final ApiClient client = new ApiClient(Looper.getMainLooper());
    /**
     * JUnit makes a new instance for each test method, so every test starts with this list empty.
     * The list keeps arrival order, which lets assertions tell which listener ran first.
     */
    private final List<Object> heard = new ArrayList<>();

    /** A caller's call: it answers with the router's context package as its token, or throws failure. */
    private static final class TokenCall extends StatusResultCall<ApiConstants.Result> {
        /**
         * Null in the ordinary case. A test sets it so that doExecute throws it before any result
         * is accepted.
         */
        private RemoteException failure;

        TokenCall(ApiClient client) {
            super(client);
        }

        @Override
        protected ApiConstants.Result createFailedResult(Status status) {
            // This is the result the callback gets when the call fails. Keeping the given status
            // is what lets refused's callback read code 8 in executeDeliversTheCallsResult.
            return new StatusResult(status);
        }

        @Override
        protected void doExecute(MessageRouter router) throws RemoteException {
            if (failure != null) {
                throw failure;
            }
            // The token is the router's package name, so a test can tell that the result came from
            // the router passed to execute.
            accept(new StatusResult(new Status(0), null, null, router.context.getPackageName(), false));
        }
    }

    /** A result that records its release. */
    private final class HeldResult implements ApiConstants.Result, Releasable {
        @Override
        public Status getStatus() {
            return new Status(0);
        }

        @Override
        public void release() {
            // Writes to the outer test's heard list, which is why this class is not static.
            heard.add("released");
        }

        @Override
        public AccountInfo getAccount() {
            return null;
        }

        @Override
        public String getLabel() {
            return null;
        }

        @Override
        public boolean isFromCache() {
            return false;
        }

        @Override
        public String getToken() {
            return null;
        }
    }

    private static void idle() {
        // Runs every task already queued on the main looper, such as a posted result callback.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void resultReachesCallbackOnLooperAndStatusListeners() {
        TokenCall call = new TokenCall(client);
        call.setResultCallback(result -> heard.add(result.getToken()));
        call.addStatusListener(status -> heard.add(status.getStatusCode()));
        call.accept(new StatusResult(new Status(0), null, null, "token", false));
        // Status listeners run inside accept, so only code 0 is in the list at this point. The
        // result callback was posted and has not run yet.
        assertEquals(List.of(0), heard);
        idle();
        assertEquals(List.of(0, "token"), heard);
        // A listener added after the result is in is called straight away with that status, with
        // no idle needed.
        call.addStatusListener(status -> heard.add("late " + status.getStatusCode()));
        assertEquals("late 0", heard.get(2));
        // A call takes one result only, and a second accept throws IllegalStateException.
        assertThrows(IllegalStateException.class, () -> call.accept(new StatusResult(new Status(0))));
    }

    @Test
    public void cancelGivesCanceledResultAndReleasesLateOnes() {
        TokenCall call = new TokenCall(client);
        call.setResultCallback(result -> heard.add(result));
        call.addStatusListener(status -> heard.add(status.getStatusCode()));
        call.cancel();
        idle();
        assertTrue(call.isCanceled());
        // The status listener hears code 16, which is Status.RESULT_CANCELED. The result callback
        // is never run, so even after idle the list holds only 16.
        assertEquals(List.of(16), heard);
        // A result that arrives after cancel is released, not delivered.
        call.accept(new HeldResult());
        assertEquals(List.of(16, "released"), heard);
        TokenCall failed = new TokenCall(client);
        failed.failWith(new Status(7));
        // A call failed with failWith also releases a result that comes later, which adds the
        // second "released".
        failed.accept(new HeldResult());
        assertEquals("released", heard.get(2));
    }

    @Test
    public void executeDeliversTheCallsResult() throws Exception {
        TokenCall call = new TokenCall(client);
        call.setResultCallback(result -> heard.add(result.getToken()));
        Context context = RuntimeEnvironment.getApplication();
        // execute runs doExecute with this router, whose context is the application, so the token
        // is the app's package name.
        call.execute(new MessageRouter(context, Looper.getMainLooper()));
        idle();
        assertEquals(List.of(context.getPackageName()), heard);
        assertEquals(ApiConstants.API.getClientKey(), call.getClientKey());
        TokenCall refused = new TokenCall(client);
        // A success status (code 0) is refused as a failed result with IllegalArgumentException.
        assertThrows(IllegalArgumentException.class, () -> refused.setFailedResult(new Status(0)));
        refused.setResultCallback(result -> heard.add(result.getStatus().getStatusCode()));
        // A failing status goes through createFailedResult and reaches the callback after idle.
        refused.setFailedResult(new Status(8, "remote", null));
        idle();
        assertEquals(8, heard.get(1));
        // A call needs a client, and null throws NullPointerException.
        assertThrows(NullPointerException.class, () -> new TokenCall(null));
    }

    @Test
    public void remoteFailuresAndFailWithCodeGiveFailedResults() throws Exception {
        MessageRouter router = new MessageRouter(RuntimeEnvironment.getApplication(), Looper.getMainLooper());
        TokenCall remote = new TokenCall(client);
        remote.failure = new RemoteException("remote down");
        remote.addStatusListener(status -> heard.add(status.toString()));
        // execute catches a plain RemoteException and turns it into a failed status. The status
        // has code 8, and its message is the exception's message, as the expected "Status{code=8,
        // message=remote down}" shows.
        remote.execute(router);
        TokenCall dead = new TokenCall(client);
        dead.failure = new DeadObjectException("dead");
        dead.addStatusListener(status -> heard.add(status.getStatusCode()));
        // A DeadObjectException still fails the call with code 8 for its listeners, as the 8 in
        // the final list shows, but execute then rethrows it.
        assertThrows(DeadObjectException.class, () -> dead.execute(router));
        for (int code : new int[] {2002, 2005}) {
            TokenCall failed = new TokenCall(client);
            failed.addStatusListener(status -> heard.add(status.getStatusCode()));
            // failWithCode fails the call with exactly the given code, and the listener hears it
            // without any idle.
            failed.failWithCode(code);
        }
        assertEquals(List.of("Status{code=8, message=remote down}", 8, 2002, 2005), heard);
    }

    @Test
    public void routerHandsMessagesResultsAndPendingMessagesOn() {
        Context context = RuntimeEnvironment.getApplication();
        MessageRouter router = new MessageRouter(context, Looper.getMainLooper());
        // Only the "chat" namespace has a handler.
        router.register("chat", (ctx, namespace, message) -> heard.add(namespace + ":" + message));
        router.setResultListener(result -> heard.add("result " + result.getText()));
        RouterEvent events = new RouterEvent(router);
        events.onMessage("chat", "hi");
        events.onMessage("other", "lost");
        events.onResult(new StringParcel("done"));
        events.onPendingMessage(new PendingMessage("chat", "first"));
        events.onPendingMessage(new PendingMessage("chat", "second"));
        // Nothing has been delivered yet: messages and results are posted to the looper, and
        // pending messages are held.
        assertTrue(heard.isEmpty());
        idle();
        // "lost" is dropped because "other" has no handler, and both pending messages are still
        // waiting for onIndex.
        assertEquals(List.of("chat:hi", "result done"), heard);
        // onIndex picks a held pending message by its position in arrival order. Index 1 gives
        // "second" and index 0 gives "first", while 5 is past the two held and delivers nothing.
        events.onIndex(1);
        events.onIndex(5);
        events.onIndex(0);
        idle();
        assertEquals(List.of("chat:hi", "result done", "chat:second", "chat:first"), heard);
    }

    private static StringParcel roundTrip(Parcel parcel) {
        // Writing leaves the position at the end of the data, so it must be rewound before
        // createFromParcel can read the object from the start.
        parcel.setDataPosition(0);
        StringParcel read = StringParcel.CREATOR.createFromParcel(parcel);
        parcel.recycle();
        return read;
    }

    @Test
    public void stringParcelSurvivesAParcel() {
        String longText = "x".repeat(70000);
        // A null, an empty, a short and a 70000-character text must each come back equal, with the
        // same hash code.
        for (String text : new String[] {null, "", "text", longText}) {
            Parcel parcel = Parcel.obtain();
            new StringParcel(text).writeToParcel(parcel, 0);
            StringParcel read = roundTrip(parcel);
            assertEquals(new StringParcel(text), read);
            assertEquals(new StringParcel(text).hashCode(), read.hashCode());
        }
        Parcel parcel = Parcel.obtain();
        // Builds a StringParcel by hand. Field 7 is an id the reader does not know, and field 2
        // holds the text.
        int header = ParcelWriter.beginObjectHeader(parcel);
        ParcelWriter.writeString(parcel, 7, "unknown", false);
        ParcelWriter.writeString(parcel, 2, "known", false);
        ParcelWriter.finishObjectHeader(parcel, header);
        parcel.writeInt(99);
        // The unknown field 7 is skipped and field 2 becomes the text, while the int written after
        // the finished object leaves the text unchanged.
        assertEquals("known", roundTrip(parcel).getText());
        // Text "a" and a null text are not equal, so equals handles a null text on one side.
        assertNotEquals(new StringParcel("a"), new StringParcel(null));
    }

    @Test
    public void weakServiceConnectionForwardsWhileListenerLives() {
        // The test keeps the listener in a local variable until the end, so the connection's weak
        // reference still reaches it and forwards both calls.
        ServiceListener listener = new ServiceListener() {
            @Override
            public void onConnected(ServiceClient serviceClient) {
                heard.add(serviceClient.getBinder());
            }

            @Override
            public void onDisconnected() {
                heard.add("disconnected");
            }
        };
        WeakServiceConnection connection = new WeakServiceConnection(listener);
        Binder binder = new Binder();
        ComponentName name = new ComponentName("unnamed.library", "Service");
        connection.onServiceConnected(name, binder);
        connection.onServiceDisconnected(name);
        assertEquals(List.of(binder, "disconnected"), heard);
    }

    @Test
    public void apiKeyEquality() {
        ApiDescriptor.Options options = new ApiDescriptor.Options() {
        };
        ApiKey<ApiDescriptor.Options> withOptions = ApiKey.forApiWithOption(ApiConstants.API, options);
        // Two keys for the same API and the same options object are equal and hash alike.
        assertEquals(withOptions, ApiKey.forApiWithOption(ApiConstants.API, options));
        assertEquals(withOptions.hashCode(), ApiKey.forApiWithOption(ApiConstants.API, options).hashCode());
        // A different options instance, even an empty one, gives an unequal key.
        assertNotEquals(withOptions, ApiKey.forApiWithOption(ApiConstants.API, new ApiDescriptor.Options() {
        }));
        ApiKey<ApiDescriptor.Options> plain = ApiKey.forApi(ApiConstants.API);
        assertEquals(plain, plain);
        // Keys made by forApi equal only themselves, so a second forApi key for the same API is
        // not equal.
        assertNotEquals(plain, ApiKey.forApi(ApiConstants.API));
        assertFalse(plain.equals(withOptions));
        assertEquals("MessageRouter", plain.getApiName());
    }
}
