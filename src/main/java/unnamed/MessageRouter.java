package unnamed;

import android.content.Context;
import android.os.Looper;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Client of the message API. Routes each namespace's messages to the listener registered for it,
 * hands results to its result listener, and keeps pending messages until an index dispatches one.
 * RouterEvent posts the work to the router's looper.
 */
public final class MessageRouter implements ApiDescriptor.Client {
    static final FormatLog LOG = new FormatLog();
    /** Namespace to listener; locked on itself. */
    final Map<String, ApiConstants.Listener> listeners = new HashMap<>();
    final Context context;
    final Looper looper;
    final Dispatcher handler = new Dispatcher();
    private final List<PendingMessage> pending = new ArrayList<>();
    private volatile ResultListener<StringParcel> resultListener;

    public MessageRouter(Context context, Looper looper) {
        this.context = context;
        this.looper = looper;
    }

    /** Registers the listener of a namespace, or removes it for null. */
    public final void register(String namespace, ApiConstants.Listener listener) {
        synchronized (listeners) {
            if (listener == null) {
                listeners.remove(namespace);
            } else {
                listeners.put(namespace, listener);
            }
        }
    }

    public final void setResultListener(ResultListener<StringParcel> listener) {
        resultListener = listener;
    }

    /** Hands a result to the result listener; with none, the result is dropped with a warning. */
    static void deliverResult(MessageRouter router, StringParcel result) {
        ResultListener<StringParcel> listener = router.resultListener;
        if (listener == null) {
            LOG.w("Discarded result '%s' with no result listener", result.getText());
            return;
        }
        listener.onResult(result);
    }

    /** Keeps the message until an index dispatches it. */
    static void processPendingMessage(MessageRouter router, PendingMessage message) {
        synchronized (router.pending) {
            router.pending.add(message);
        }
    }

    /** Dispatches pending messages by their index in the order they came. */
    final class Dispatcher {
        /** Takes out the pending message at the index and runs it as a namespace message. */
        final void dispatch(int index) {
            PendingMessage message;
            synchronized (pending) {
                if (index < 0 || index >= pending.size()) {
                    LOG.w("No pending message at index %d", index);
                    return;
                }
                message = pending.remove(index);
            }
            new NamespaceMessageRunnable(null, MessageRouter.this, message.namespace, message.message).run();
        }
    }

    /** Logs formatted warnings. */
    static final class FormatLog {
        final void w(String format, Object... args) {
            Logger.warn(String.format(format, args));
        }
    }
}
