/*
 * Runnable that, when run, passes its router and stored string parcel to
 * MessageRouter.deliverResult.
 */
package unnamed;

final class ResponseRunnable implements Runnable {
  private MessageRouter router;
  private StringParcel result;

  ResponseRunnable(RouterEvent routerEvent, MessageRouter router, StringParcel result) {
    this.router = router;
    this.result = result;
  }

  @Override
  public final void run() {
    MessageRouter.deliverResult(router, result);
  }
}
