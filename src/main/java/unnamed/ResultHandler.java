/*
 * Delivers results and timeouts on one looper, which is the main looper by default. Message 1
 * carries a callback and result pair and calls the callback. Message 2 carries a pending result
 * and fails it with RESULT_TIMEOUT. Any other code is logged.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;
import android.util.Pair;

import com.google.android.gms.common.api.Status;

public final class ResultHandler<R extends ResultValue>
        extends Handler {
    public ResultHandler() {
        this(Looper.getMainLooper());
    }

    public ResultHandler(Looper looper) {
        super(looper);
    }

    public final void sendResult(ResultListener<? super R> callback, R object) {
        this.sendMessage(this.obtainMessage(1, new Pair<>(callback, object)));
    }

    @Override
    public final void handleMessage(Message msg) {
        switch (msg.what) {
            case 1: {
                Pair pair = (Pair) msg.obj;
                ResultListener callback = (ResultListener) pair.first;
                ResultValue result = (ResultValue) pair.second;
                try {
                    callback.onResult(result);
                } catch (RuntimeException runtimeException) {
                    // If the callback throws, the result is released before the exception
                    // propagates to the looper.
                    PendingResultBase.releaseResult(result);
                    throw runtimeException;
                }
                break;
            }
            case 2:
                ((PendingResultBase) msg.obj).failWith(Status.RESULT_TIMEOUT);
                break;
            default: {
                Log.wtf("BasePendingResult", "Don't know how to handle message: " + msg.what, new Exception());
                break;
            }
        }
    }
}
