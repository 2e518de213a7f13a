/*
 * Macro that takes no arguments and returns, as a string, the package name of the context given at
 * construction; the evaluation context is not used.
 */
package unnamed;

import android.content.Context;

public final class PackageNameMacro implements Macro {
    private final Context ctx;

    public PackageNameMacro(Context context) {
        this.ctx = context;
    }

    @Override
    public final Value<?> evaluate(EvaluationContext ctx, Value<?>... args) {
        Preconditions.checkArgument(args != null);
        Preconditions.checkArgument(args.length == 0);
        return new StringValue(this.ctx.getPackageName());
    }
}
