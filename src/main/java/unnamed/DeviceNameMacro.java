/*
 * Macro that takes no arguments and builds a device name from Build.MODEL, with Build.MANUFACTURER
 * put in front when needed.
 */
package unnamed;

import android.os.Build;

public final class DeviceNameMacro implements Macro {
    private final String manufacturer = Build.MANUFACTURER;
    private final String model = Build.MODEL;

    @Override
    public final Value<?> evaluate(EvaluationContext ctx, Value<?>... args) {
        Preconditions.checkArgument(args != null);
        Preconditions.checkArgument(args.length == 0);
        String name = this.model;
        // Prefix the manufacturer unless the model already starts with it.
        if (!name.startsWith(this.manufacturer) && !this.manufacturer.equals("unknown")) {
            name = this.manufacturer + " " + name;
        }
        return new StringValue(name);
    }
}
