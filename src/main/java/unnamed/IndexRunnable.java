/*
 * Runnable that, when run, passes its stored index to the dispatch method of the router's handler.
 */
package unnamed;

final class IndexRunnable implements Runnable {
  private MessageRouter router;
  private int index;

  IndexRunnable(RouterEvent routerEvent, MessageRouter router, int index) {
    this.router = router;
    this.index = index;
  }

  @Override
  public final void run() {
    router.handler.dispatch(index);
  }
}
