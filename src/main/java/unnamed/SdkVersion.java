package unnamed;

import android.os.Build;

/** Checks of the running Android version. */
public final class SdkVersion {
    private SdkVersion() {
    }

    public static boolean isAtLeastJellyBean() {
        return Build.VERSION.SDK_INT >= 16;
    }
}
