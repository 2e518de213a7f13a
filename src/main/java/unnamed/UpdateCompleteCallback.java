package unnamed;

/** Told once the service package has been updated. */
abstract class UpdateCompleteCallback {
    public abstract void onDone();
}
