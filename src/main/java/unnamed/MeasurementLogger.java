package unnamed;

import android.content.Context;
import android.util.Log;
import java.util.Arrays;

/** The measurement client's log, one level at a time, and the id of the app it measures. */
public final class MeasurementLogger {
    private static final String TAG = "Measurement";
    private final Context context;
    private final Level error = new Level(Log.ERROR);
    private final Level warn = new Level(Log.WARN);
    private final Level info = new Level(Log.INFO);
    private final Level debug = new Level(Log.DEBUG);

    MeasurementLogger(Context context) {
        this.context = context;
    }

    /** Logs a message with its arguments at one priority. */
    public static final class Level {
        private final int priority;

        Level(int priority) {
            this.priority = priority;
        }

        public final void log(String message, Object... args) {
            Log.println(priority, TAG, args.length == 0 ? message : message + " " + Arrays.toString(args));
        }
    }

    public final Level error() {
        return error;
    }

    public final Level warn() {
        return warn;
    }

    public final Level info() {
        return info;
    }

    public final Level debug() {
        return debug;
    }

    /** The id of the app being measured: its package name. */
    public final String getAppInfo() {
        return context.getPackageName();
    }
}
