/*
 * Forwards service connect and disconnect callbacks to a ServiceListener that is held only through
 * a weak reference, so this connection doesn't keep the listener reachable. Once the listener has
 * been garbage-collected, both events are dropped without effect.
 */
package unnamed;

import android.content.ComponentName;

import java.lang.ref.WeakReference;

public final class WeakServiceConnection extends ServiceConnectionBase {
    private WeakReference<ServiceListener> listener;

    public WeakServiceConnection(ServiceListener serviceListener) {
        this.listener = new WeakReference<>(serviceListener);
    }

    @Override
    public final void onServiceConnected(ComponentName componentName, ServiceClient serviceClient) {
        // The referent is read once into a local, so the null check and the call use the same
        // object even if collection happens in between.
        ServiceListener serviceListener = this.listener.get();
        if (serviceListener != null) {
            serviceListener.onConnected(serviceClient);
        }
    }

    @Override
    public final void onServiceDisconnected(ComponentName componentName) {
        ServiceListener serviceListener = this.listener.get();
        if (serviceListener != null) {
            serviceListener.onDisconnected();
        }
    }
}
