/*
 * Macro that takes no arguments and returns the app's version code as a number, read from the
 * package manager's entry for the context's own package.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;

public final class VersionCodeMacro implements Macro {
    private final Context ctx;

    public VersionCodeMacro(Context context) {
        this.ctx = Preconditions.checkNotNull(context);
    }

    @Override
    public final Value<?> evaluate(EvaluationContext ctx, Value<?>... args) {
        Preconditions.checkArgument(args != null);
        Preconditions.checkArgument(args.length == 0);
        try {
            return new NumberValue(this.ctx.getPackageManager().getPackageInfo(this.ctx.getPackageName(), 0).versionCode);
        } catch (PackageManager.NameNotFoundException e) {
            // When the package can't be found, a warning with the exception message is logged and
            // UNDEFINED is returned instead of a number.
            Logger.warn("Package name " + this.ctx.getPackageName() + " not found. " + e.getMessage());
            return Constants.UNDEFINED;
        }
    }
}
