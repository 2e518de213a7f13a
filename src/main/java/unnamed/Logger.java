/*
 * Sends warnings to the Android log under one fixed tag.
 */
package unnamed;

import android.util.Log;

/** The library's log. */
public final class Logger {
    private static final String TAG = "unnamed";

    private Logger() {
    }

    public static void warn(String message) {
        Log.w(TAG, message);
    }
}
