/*
 * Completes a remote service connection. Under the connection's lock it cancels the pending
 * timeout, then installs the service on the manager unless isConnecting() returns true.
 */
package unnamed;

final class RemoteServiceConnectedTask implements Runnable {
    private ServiceConnectionListener connection;
    private IMeasurementService service;

    RemoteServiceConnectedTask(ServiceConnectionListener serviceConnectionListener, IMeasurementService measurementService) {
        this.connection = serviceConnectionListener;
        this.service = measurementService;
    }

    @Override
    public final void run() {
        synchronized (connection) {
            // The timeout is cancelled first, even when the service ends up not installed.
            connection.cancelTimeout(false);
            if (!connection.manager.isConnecting()) {
                connection.manager.getLogger().info().log("Connected to remote service");
                connection.manager.setService(service);
            }
        }
    }
}
