package unnamed;

import android.os.Handler;

/** The events that reach a router, each posted to run on the router's looper. */
public final class RouterEvent {
    private final MessageRouter router;
    private final Handler handler;

    public RouterEvent(MessageRouter router) {
        this.router = router;
        this.handler = new Handler(router.looper);
    }

    /** A message for a namespace, handed to its listener or dropped. */
    public final void onMessage(String namespace, String message) {
        handler.post(new NamespaceMessageRunnable(this, router, namespace, message));
    }

    public final void onResult(StringParcel result) {
        handler.post(new ResponseRunnable(this, router, result));
    }

    public final void onPendingMessage(PendingMessage message) {
        handler.post(new RequestRunnable(this, router, message));
    }

    public final void onIndex(int index) {
        handler.post(new IndexRunnable(this, router, index));
    }
}
