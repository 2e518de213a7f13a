/*
 * Macro that takes no arguments and returns Build.BRAND, copied into a field when the macro is
 * created.
 */
package unnamed;

import android.os.Build;

public final class DeviceBrandMacro implements Macro {
    private final String brand = Build.BRAND;

    @Override
    public final Value<?> evaluate(EvaluationContext ctx, Value<?>... args) {
        Preconditions.checkArgument(args != null);
        Preconditions.checkArgument(args.length == 0);
        return new StringValue(this.brand);
    }
}
