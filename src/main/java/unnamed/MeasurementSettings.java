/*
 * Keeps the app instance id and the enabled flag in a private preferences file named
 * "measurement"; the writes use apply, so they reach disk asynchronously.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/** The measurement client's stored settings: the app instance id and the enabled flag. */
public final class MeasurementSettings {
    private final SharedPreferences preferences;

    MeasurementSettings(Context context) {
        this.preferences = context.getSharedPreferences("measurement", Context.MODE_PRIVATE);
    }

    public final void setAppInstanceId(String appInstanceId) {
        preferences.edit().putString("app_instance_id", appInstanceId).apply();
    }

    public final boolean isMeasurementEnabled() {
        // Measurement counts as enabled when no value is stored.
        return preferences.getBoolean("measurement_enabled", true);
    }

    public final void setMeasurementEnabled(boolean enabled) {
        preferences.edit().putBoolean("measurement_enabled", enabled).apply();
    }
}
