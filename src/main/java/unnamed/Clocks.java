/*
 * Supplies one shared Clock whose time is the wall clock in milliseconds and whose level is the
 * battery charge in percent, read on each call from the sticky battery broadcast.
 */
package unnamed;

import android.app.ActivityThread;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.BatteryManager;

/** The clock that reads the real system. */
public final class Clocks {
    private static final Clock SYSTEM = new Clock() {
        @Override
        public long now() {
            return System.currentTimeMillis();
        }

        /** From the running application's sticky battery broadcast. */
        @Override
        public int getLevel() {
            Intent battery = ActivityThread.currentApplication()
                    .registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
            if (battery == null) {
                return -1;
            }
            int level = battery.getIntExtra(BatteryManager.EXTRA_LEVEL, -1);
            int scale = battery.getIntExtra(BatteryManager.EXTRA_SCALE, -1);
            // A missing or negative level, or a scale of zero or less, gives -1; otherwise the
            // percent rounds down, so level 37 of scale 50 gives 74.
            return level < 0 || scale <= 0 ? -1 : level * 100 / scale;
        }
    };

    private Clocks() {
    }

    public static Clock system() {
        return SYSTEM;
    }
}
