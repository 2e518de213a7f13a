package unnamed;

import android.content.Context;
import java.util.concurrent.Executor;

/** What a tracker runs in: the app's context, its data-collection setting and its executor. */
public final class AppEnvironment {
    final Context context;
    final boolean dataCollectionEnabled;
    private final Executor executor;

    public AppEnvironment(Context context, boolean dataCollectionEnabled, Executor executor) {
        this.context = context;
        this.dataCollectionEnabled = dataCollectionEnabled;
        this.executor = executor;
    }

    public final Executor getExecutor() {
        return executor;
    }

    /** Checks that the environment can send: it has the app's context. */
    public final void ensureReady() {
        Checks.checkState(context != null, "The environment has no context");
    }
}
