/*
 * Runnable that, when run, passes its router and stored pending message to
 * MessageRouter.processPendingMessage.
 */
package unnamed;

final class RequestRunnable implements Runnable {
  private MessageRouter router;
  private PendingMessage request;

  RequestRunnable(RouterEvent routerEvent, MessageRouter router, PendingMessage request) {
    this.router = router;
    this.request = request;
  }

  @Override
  public final void run() {
    MessageRouter.processPendingMessage(router, request);
  }
}
