package unnamed;

import android.os.Build;

public final class DeviceNameMacro implements Macro {
    private final String manufacturer = Build.MANUFACTURER;
    private final String model = Build.MODEL;

    @Override
    public final Value<?> evaluate(EvaluationContext ctx, Value<?>... args) {
        Preconditions.checkArgument(args != null);
        Preconditions.checkArgument(args.length == 0);
        String str = this.model;
        String str2 = this.manufacturer;
        // Prefix the manufacturer unless the model already starts with it.
        if (!str.startsWith(str2) && !str2.equals("unknown")) {
            str = new StringBuilder((String.valueOf(str2).length() + 1) + String.valueOf(str).length()).append(str2).append(" ").append(str).toString();
        }
        return new StringValue(str);
    }
}
