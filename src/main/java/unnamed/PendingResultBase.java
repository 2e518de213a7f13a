/*
 * Holds the single result of an asynchronous operation until it is taken once. A result arrives
 * through accept, failWith or cancel, all under one lock, and ends in storeResult. storeResult
 * opens the latch that isReady reads. It then either posts the consumed result to a waiting
 * callback on the handler's looper, or keeps it. A releasable result kept with no callback gets a
 * finalizer-based releaser. Status listeners receive the status once it is ready.
 */
package unnamed;

import android.os.Looper;
import android.util.Log;

import com.google.android.gms.common.api.Status;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicReference;

public abstract class PendingResultBase<R extends ResultValue> extends PendingOperation<R> {
    /**
     * Read by checkCalledOnMain; a thread that has set it to true makes that call record a use of
     * this result.
     */
    static final ThreadLocal<Boolean> callbackAllowed = new BooleanThreadLocal();
    private final Object lock = new Object();
    private final CountDownLatch readyLatch = new CountDownLatch(1);
    private final ArrayList<PendingOperation.StatusListener> statusListeners = new ArrayList<>();
    private final AtomicReference<ResultConsumedObserver> resultObserver = new AtomicReference<>();
    /**
     * Package-visible so ReleaseFinalizer can release it, and set to null once consumed.
     */
    R result;
    private ResultListener<? super R> resultCallback;
    private volatile ResultTransformer<R> pendingTransform;
    private boolean failed;
    private boolean canceled;
    private volatile boolean consumed;
    /**
     * Once true it stays true. While it is false, cancelIfUnused cancels.
     */
    private boolean calledOnMain = false;
    private ResultHandler<R> handler;
    private WeakReference<ApiClient> clientRef;
    private Status status;
    private CancelToken cancelToken;
    private ReleaseFinalizer releaser;

    @Deprecated
    PendingResultBase() {
        this.handler = new ResultHandler<>(Looper.getMainLooper());
        this.clientRef = new WeakReference<>(null);
    }

    @Deprecated
    protected PendingResultBase(Looper looper) {
        this.handler = new ResultHandler<>(looper);
        this.clientRef = new WeakReference<>(null);
    }

    protected PendingResultBase(ApiClient apiClient) {
        // With a null client, the main looper is used and the weak reference is empty, so
        // cancelIfUnused always cancels.
        Looper looper = apiClient != null ? apiClient.getLooper() : Looper.getMainLooper();
        this.handler = new ResultHandler<>(looper);
        this.clientRef = new WeakReference<>(apiClient);
    }

    private final R consumeResult() {
        R r;
        synchronized (this.lock) {
            // A result can be taken only once and only when ready; a second or early call fails
            // these state checks.
            Checks.checkState(!this.consumed, "Result has already been consumed.");
            Checks.checkState(this.isReady(), "Result is not ready.");
            r = this.result;
            this.result = null;
            this.resultCallback = null;
            this.consumed = true;
        }
        // getAndSet makes the observer fire at most once, and it is called after the lock is
        // released.
        ResultConsumedObserver observer = this.resultObserver.getAndSet(null);
        if (observer != null) {
            observer.onConsumed(this);
        }
        return r;
    }

    public static void releaseResult(ResultValue result) {
        // Only Releasable results are released, so null and plain results are ignored. A
        // RuntimeException from release is logged, not thrown.
        if (result instanceof Releasable) {
            try {
                ((Releasable)result).release();
            }
            catch (RuntimeException runtimeException) {
                Log.w("BasePendingResult", "Unable to release " + result, runtimeException);
            }
        }
    }

    private final void storeResult(R result) {
        this.result = result;
        this.cancelToken = null;
        // Counting down before the branches lets consumeResult's readiness check pass when a
        // callback is already waiting.
        this.readyLatch.countDown();
        this.status = this.result.getStatus();
        // A canceled result is stored but never delivered, and its callback is dropped.
        if (this.canceled) {
            this.resultCallback = null;
        } else if (this.resultCallback == null) {
            if (this.result instanceof Releasable) {
                this.releaser = new ReleaseFinalizer(this);
            }
        } else {
            // Messages with what 2 make ResultHandler fail this result with a timeout, so they are
            // removed once a real result exists.
            this.handler.removeMessages(2);
            ResultListener<? super R> callback = this.resultCallback;
            this.handler.sendResult(callback, this.consumeResult());
        }
        for (PendingOperation.StatusListener listener : this.statusListeners) {
            listener.onComplete(this.status);
        }
        this.statusListeners.clear();
    }

    protected abstract R createFailedResult(Status status);

    public void cancel() {
        synchronized (this.lock) {
            // Cancel does nothing after an earlier cancel or after the result has been taken.
            if (this.canceled || this.consumed) return;
            if (this.cancelToken != null) {
                this.cancelToken.cancel();
            }
            // A stored result is released before a RESULT_CANCELED failure replaces it. With
            // nothing stored, the null passed here is ignored.
            PendingResultBase.releaseResult(this.result);
            this.canceled = true;
            this.storeResult(this.createFailedResult(Status.RESULT_CANCELED));
        }
    }

    public boolean isCanceled() {
        synchronized (this.lock) {
            return this.canceled;
        }
    }

    @Override
    public final void addStatusListener(PendingOperation.StatusListener listener) {
        Checks.checkArgument(listener != null, "Callback cannot be null.");
        synchronized (this.lock) {
            if (this.isReady()) {
                listener.onComplete(this.status);
            } else {
                this.statusListeners.add(listener);
            }
        }
    }

    public final void accept(R result) {
        synchronized (this.lock) {
            // After a failure or cancel, late results are released and dropped instead of stored.
            if (this.failed || this.canceled) {
                PendingResultBase.releaseResult(result);
                return;
            }
            Checks.checkState(!this.isReady(), "Results have already been set");
            Checks.checkState(!this.consumed, "Result has already been consumed");
            this.storeResult(result);
        }
    }

    @Override
    public final void setResultCallback(ResultListener<? super R> callback) {
        synchronized (this.lock) {
            // A null callback only clears the current one and skips every check.
            if (callback == null) {
                this.resultCallback = null;
                return;
            }
            Checks.checkState(!this.consumed, "Result has already been consumed.");
            Checks.checkState(this.pendingTransform == null, "Cannot set callbacks if then() has been called.");
            if (this.isCanceled()) return;
            // A ready result is consumed now but posted to the looper, so the callback never runs
            // inside this call.
            if (this.isReady()) {
                this.handler.sendResult(callback, this.consumeResult());
                return;
            }
            this.resultCallback = callback;
        }
    }

    public final void setResultObserver(ResultConsumedObserver observer) {
        this.resultObserver.set(observer);
    }

    public final boolean isReady() {
        return this.readyLatch.getCount() == 0;
    }

    public final void checkCalledOnMain() {
        this.calledOnMain = this.calledOnMain || callbackAllowed.get();
    }

    public final void failWith(Status status) {
        synchronized (this.lock) {
            // failed is set after accept, so this failure result is stored while any later accept
            // is released.
            if (!this.isReady()) {
                this.accept(this.createFailedResult(status));
                this.failed = true;
            }
        }
    }

    public final boolean cancelIfUnused() {
        synchronized (this.lock) {
            ApiClient apiClient = this.clientRef.get();
            // Cancels when the client has been collected or no use was recorded, then reports
            // whether the result is canceled.
            if (apiClient == null || !this.calledOnMain) {
                this.cancel();
            }
            return this.isCanceled();
        }
    }

    @Override
    public final Integer getPriority() {
        return null;
    }
}
