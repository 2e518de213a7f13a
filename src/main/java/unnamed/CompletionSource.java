/*
 * Owns one TaskResult and completes it either with a value and no exception, or with an exception
 * and a null value.
 */
package unnamed;

/** Completes the task it gives out. */
public final class CompletionSource<T> {
    private final TaskResult<T> task = new TaskResult<>();

    public final TaskResult<T> getTaskResult() {
        return task;
    }

    public final void setResult(T result) {
        task.complete(result, null);
    }

    public final void setException(Exception exception) {
        task.complete(null, exception);
    }
}
