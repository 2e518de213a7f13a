/*
 * Macro that takes no arguments and returns Build.MODEL, copied into a field when the macro is
 * created.
 */
package unnamed;

import android.os.Build;

public final class DeviceModelMacro implements Macro {
    private final String model = Build.MODEL;

    @Override
    public final Value<?> evaluate(EvaluationContext ctx, Value<?>... args) {
        Preconditions.checkArgument(args != null);
        Preconditions.checkArgument(args.length == 0);
        return new StringValue(this.model);
    }
}
