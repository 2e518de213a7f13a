/*
 * Collects one connection outcome per API key and completes a shared task once all keys have
 * reported. Each recordResult call fills in a key's outcome and lowers the pending count. At zero,
 * the task fails with an ApiUnavailableException holding the whole map if any outcome failed, and
 * succeeds otherwise.
 */
package unnamed;

import android.support.v4.util.ArrayMap;

import java.util.Set;

public final class ApiAvailabilityTracker {
    private final ArrayMap<ApiKey<?>, ConnectionOutcome> results = new ArrayMap<>();
    private final CompletionSource<Void> taskSource = new CompletionSource<>();
    private boolean anyFailed;
    private int pendingCount;

    public ApiAvailabilityTracker(Iterable<? extends ApiInstance<?>> apis) {
        this.anyFailed = false;
        for (ApiInstance<?> api : apis) {
            this.results.put(api.getApiKey(), null);
        }
        // The count comes from the map's keys, not the iterable, so APIs that share an equal key
        // are counted once.
        this.pendingCount = this.results.keySet().size();
    }

    public final TaskResult<Void> getTask() {
        return this.taskSource.getTaskResult();
    }

    public final Set<ApiKey<?>> getApiKeys() {
        return this.results.keySet();
    }

    public final void signalSuccess() {
        this.taskSource.setResult(null);
    }

    public final void recordResult(ApiKey<?> key, ConnectionOutcome result) {
        this.results.put(key, result);
        --this.pendingCount;
        if (!result.isSuccess()) {
            this.anyFailed = true;
        }
        if (this.pendingCount == 0) {
            if (this.anyFailed) {
                this.taskSource.setException(new ApiUnavailableException(this.results));
                return;
            }
            this.taskSource.setResult(null);
        }
    }

}
