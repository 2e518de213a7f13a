/*
 * Delivers one message to the listener registered under its namespace in the router's listener
 * map, passing along the router's context. When no listener is found, it logs a warning and drops
 * the message.
 */
package unnamed;

final class NamespaceMessageRunnable implements Runnable {
  private MessageRouter router;
  private String namespace;
  private String message;

  NamespaceMessageRunnable(RouterEvent routerEvent, MessageRouter router, String namespace, String message) {
    this.router = router;
    this.namespace = namespace;
    this.message = message;
  }

  @Override
  public final void run() {
    ApiConstants.Listener listener;
    // The shared map is locked only for the lookup, so the listener runs after the lock is
    // released.
    synchronized (router.listeners) {
      listener = router.listeners.get(namespace);
    }
    if (listener != null) {
      listener.onMessage(router.context, namespace, message);
      return;
    }
    MessageRouter.LOG.w("Discarded message for unknown namespace '%s'", namespace);
  }
}
