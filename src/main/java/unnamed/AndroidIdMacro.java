/*
 * Macro that takes no arguments and returns the device's ANDROID_ID secure setting as a string,
 * read through the stored context's content resolver on each call.
 */
package unnamed;

import android.content.Context;
import android.provider.Settings;

public final class AndroidIdMacro implements Macro {
    private final Context ctx;

    public AndroidIdMacro(Context context) {
        this.ctx = context;
    }

    @Override
    public final Value<?> evaluate(EvaluationContext ctx, Value<?>... args) {
        Preconditions.checkArgument(args != null);
        Preconditions.checkArgument(args.length == 0);
        String androidId = Settings.Secure.getString(this.ctx.getContentResolver(), Settings.Secure.ANDROID_ID);
        // A missing setting becomes an empty string, so callers get a StringValue either way.
        if (androidId == null) {
            androidId = "";
        }
        return new StringValue(androidId);
    }
}
