package unnamed;

/**
 * Defers router.handler.dispatch(index) to whichever thread runs this runnable.
 */
final class IndexRunnable implements Runnable {
  private MessageRouter instance;
  private int index;

  IndexRunnable(RouterEvent routerEvent, MessageRouter instance, int index) {
    this.instance = instance;
    this.index = index;
  }

  @Override
  public final void run() {
    MessageRouter router = instance;
    router.handler.dispatch(index);
  }
}
