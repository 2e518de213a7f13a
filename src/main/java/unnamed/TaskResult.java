/*
 * Holds one outcome, set by complete. Listeners added before that are queued and told by the
 * completing thread; listeners added later are told at once by the adding thread.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/** A one-shot task: complete once, with a result or an exception. Its CompletionSource sets it. */
public final class TaskResult<T> {
    private final List<ResultListener<TaskResult<T>>> listeners = new ArrayList<>();
    private boolean complete;
    private T result;
    private Exception exception;

    public final synchronized boolean isComplete() {
        return complete;
    }

    public final synchronized boolean isSuccessful() {
        // A completed task whose result is null still counts as successful when no exception was
        // set.
        return complete && exception == null;
    }

    public final synchronized T getResult() {
        return result;
    }

    public final synchronized Exception getException() {
        return exception;
    }

    /** The listener hears the task once it completes, at once if it already has. */
    public final void addOnCompleteListener(ResultListener<TaskResult<T>> listener) {
        synchronized (this) {
            if (!complete) {
                listeners.add(listener);
                return;
            }
        }
        // Runs outside the lock, so listener code never runs while holding this task's monitor.
        listener.onResult(this);
    }

    final void complete(T result, Exception exception) {
        List<ResultListener<TaskResult<T>>> toTell;
        synchronized (this) {
            // Guards against a second completion before any field is changed.
            Checks.checkState(!complete, "Task is already complete");
            this.complete = true;
            this.result = result;
            this.exception = exception;
            // The queue is copied and cleared under the lock and told outside it, so each queued
            // listener is told once.
            toTell = new ArrayList<>(listeners);
            listeners.clear();
        }
        for (ResultListener<TaskResult<T>> listener : toTell) {
            listener.onResult(this);
        }
    }
}
