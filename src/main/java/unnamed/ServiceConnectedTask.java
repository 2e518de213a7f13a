/*
 * Same steps as the remote variant but logs at debug level. Under the connection's lock it cancels
 * the timeout and installs the service on the manager unless isConnecting() returns true.
 */
package unnamed;

final class ServiceConnectedTask implements Runnable {
    private ServiceConnectionListener connection;
    private IMeasurementService service;

    ServiceConnectedTask(ServiceConnectionListener serviceConnectionListener, IMeasurementService measurementService) {
        this.connection = serviceConnectionListener;
        this.service = measurementService;
    }

    @Override
    public final void run() {
        // Locking the connection serialises this with other tasks that lock the same connection
        // object.
        synchronized (connection) {
            connection.cancelTimeout(false);
            if (!connection.manager.isConnecting()) {
                connection.manager.getLogger().debug().log("Connected to service");
                connection.manager.setService(service);
            }
        }
    }
}
