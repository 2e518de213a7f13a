/*
 * Macro that takes no arguments and returns the app's version name as a string, read from the
 * package manager's entry for the context's own package.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;

public final class VersionNameMacro implements Macro {
    private final Context ctx;

    public VersionNameMacro(Context context) {
        this.ctx = Preconditions.checkNotNull(context);
    }

    @Override
    public final Value<?> evaluate(EvaluationContext ctx, Value<?>... args) {
        Preconditions.checkArgument(args != null);
        Preconditions.checkArgument(args.length == 0);
        try {
            return new StringValue(this.ctx.getPackageManager().getPackageInfo(this.ctx.getPackageName(), 0).versionName);
        } catch (PackageManager.NameNotFoundException e) {
            // When the package can't be found, a warning naming the package is logged and
            // UNDEFINED is returned instead of a string.
            Logger.warn("Package name " + this.ctx.getPackageName() + " not found. " + e);
            return Constants.UNDEFINED;
        }
    }
}
