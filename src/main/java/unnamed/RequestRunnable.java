package unnamed;

/**
 * Defers processPendingMessage for one request to whichever thread runs this runnable.
 */
final class RequestRunnable implements Runnable {
  private MessageRouter instance;
  private PendingMessage request;

  RequestRunnable(RouterEvent routerEvent, MessageRouter instance, PendingMessage request) {
    this.instance = instance;
    this.request = request;
  }

  @Override
  public final void run() {
    MessageRouter.processPendingMessage(instance, request);
  }
}
