package unnamed;

import com.google.android.gms.common.api.Status;

/** A result that arrives later: a callback for the result, and listeners for its status. */
public abstract class PendingOperation<R extends ResultValue> {
    /** Told the status once the result is set. */
    public interface StatusListener {
        void onComplete(Status status);
    }

    public abstract void addStatusListener(StatusListener listener);

    /** The callback gets the result on the looper of the pending result. */
    public abstract void setResultCallback(ResultListener<? super R> callback);

    public abstract Integer getPriority();
}
