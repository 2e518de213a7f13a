package unnamed;

/**
 * Defers deliverResult for one result to whichever thread runs this.
 */
final class ResponseRunnable implements Runnable {
  private MessageRouter instance;
  private StringParcel result;

  ResponseRunnable(RouterEvent routerEvent, MessageRouter instance, StringParcel result) {
    this.instance = instance;
    this.result = result;
  }

  @Override
  public final void run() {
    MessageRouter.deliverResult(instance, result);
  }
}
