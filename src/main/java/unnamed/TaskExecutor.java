package unnamed;

import android.os.Handler;
import android.os.HandlerThread;

/** One worker thread that runs the measurement client's work in order, now or after a delay. */
public final class TaskExecutor {
    final Handler handler;

    public TaskExecutor(String name) {
        HandlerThread thread = new HandlerThread(name);
        thread.start();
        this.handler = new Handler(thread.getLooper());
    }

    public final void execute(Runnable task) {
        handler.post(task);
    }
}
