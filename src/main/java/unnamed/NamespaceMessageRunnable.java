package unnamed;

final class NamespaceMessageRunnable implements Runnable {
  private MessageRouter instance;
  private String namespace;
  private String message;

  NamespaceMessageRunnable(RouterEvent routerEvent, MessageRouter instance, String namespace, String message) {
    this.instance = instance;
    this.namespace = namespace;
    this.message = message;
  }

  @Override
  public final void run() {
    MessageRouter router = instance;
    ApiConstants.Listener listener;
    // Only the lookup holds the lock, and onMessage is called after it is released.
    synchronized (router.listeners) {
      String str = namespace;
      listener = (ApiConstants.Listener) router.listeners.get(str);
    }
    if (listener != null) {
      ApiConstants.Listener listener2 = listener;
      listener2.onMessage(instance.context, namespace, message);
      return;
    }
    // With no listener registered, the message is dropped with a warning.
    MessageRouter.LOG.w("Discarded message for unknown namespace '%s'", namespace);
  }
}
