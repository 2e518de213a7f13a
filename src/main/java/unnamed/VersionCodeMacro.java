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
            // versionCode is widened to double for NumberValue. On lookup failure it logs and
            // returns UNDEFINED, unlike AppNameMacro, which returns "".
            return new NumberValue((double) this.ctx.getPackageManager().getPackageInfo(this.ctx.getPackageName(), 0).versionCode);
        } catch (PackageManager.NameNotFoundException e) {
            String packageName = this.ctx.getPackageName();
            String valueOf = String.valueOf(e.getMessage());
            // Capacity 25 covers the fixed text: "Package name " (13) plus " not found. " (12).
            Logger.warn(new StringBuilder((String.valueOf(packageName).length() + 25) + String.valueOf(valueOf).length()).append("Package name ").append(packageName).append(" not found. ").append(valueOf).toString());
            return Constants.UNDEFINED;
        }
    }
}
