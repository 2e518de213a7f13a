/*
 * Clears the manager's service by calling assignService with null, then calls resetConnection, in
 * that order.
 */
package unnamed;

final class ServiceResetTask implements Runnable {
    private ServiceConnectionListener connection;

    ServiceResetTask(ServiceConnectionListener serviceConnectionListener) {
        this.connection = serviceConnectionListener;
    }

    @Override
    public final void run() {
        AppMeasurementManager.assignService(connection.manager, null);
        connection.manager.resetConnection();
    }
}
