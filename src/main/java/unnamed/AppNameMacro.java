/*
 * Macro that takes no arguments and returns the app's user-visible label, found by looking up the
 * context's own package in the package manager.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;

public final class AppNameMacro implements Macro {
    private Context context;

    public AppNameMacro(Context context) {
        this.context = context;
    }

    @Override
    public final Value<?> evaluate(EvaluationContext ctx, Value<?>... args) {
        Preconditions.checkArgument(args != null);
        Preconditions.checkArgument(args.length == 0);
        try {
            PackageManager packageManager = this.context.getPackageManager();
            // getApplicationLabel yields a CharSequence, so toString is needed before it can be
            // wrapped in a StringValue.
            return new StringValue(packageManager.getApplicationLabel(packageManager.getApplicationInfo(this.context.getPackageName(), 0)).toString());
        } catch (PackageManager.NameNotFoundException e) {
            // An unknown package name gives an empty string instead of an exception.
            return new StringValue("");
        }
    }
}
