package unnamed;

/** Told when the app goes to the background (true) or comes back (false). */
public interface BackgroundStateListener {
    void onBackgroundStateChanged(boolean background);
}
