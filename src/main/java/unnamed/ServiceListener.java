/*
 * Callback for a service client connecting, which hands over the client, and for disconnecting.
 */
package unnamed;

public interface ServiceListener {
    void onConnected(ServiceClient serviceClient);

    void onDisconnected();
}
