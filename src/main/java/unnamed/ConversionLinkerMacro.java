/*
 * Macro that pulls a parameter out of the string stored under "_ldl" in the container's data
 * layer, but only when that string's "conv" parameter equals the first argument as a string. Any
 * missing piece gives an empty string: no first argument, no stored value, a value that does not
 * convert to a StringValue, or a mismatch. The optional second argument names the parameter to
 * extract; without it, extractParam gets a null name.
 */
package unnamed;

import android.content.Context;

public final class ConversionLinkerMacro extends AbstractMacro {
    private final Context ctx;
    private final ContainerHolder holder;

    public ConversionLinkerMacro(Context context, ContainerHolder containerHolder) {
        this.ctx = Preconditions.checkNotNull(context);
        this.holder = containerHolder;
    }

    @Override
    protected final Value<?> doEvaluate(EvaluationContext ctx, Value<?>... args) {
        Value<?> value;
        // Example: args ("abc") with an _ldl string whose conv parameter is "abc" reaches
        // extraction with a null name, while args ("xyz") falls into the mismatch branch.
        if (args.length == 0 || args[0] == Constants.UNDEFINED) {
            value = new StringValue("");
        } else {
            Object linker = this.holder.getContainer().getDataLayer().get("_ldl");
            if (linker == null) {
                value = new StringValue("");
            } else {
                Value<?> linkerValue = ValueConverter.toValue(linker);
                if (!(linkerValue instanceof StringValue)) {
                    value = new StringValue("");
                } else if (!Conversions.toString(args[0]).equals(Strings.extractParam(((StringValue) linkerValue).getString(), "conv"))) {
                    value = new StringValue("");
                } else {
                    String extractParam;
                    if (args.length <= 1 || args[1] == Constants.UNDEFINED) {
                        extractParam = Strings.extractParam(((StringValue) linkerValue).getString(), null);
                    } else {
                        extractParam = Strings.extractParam(((StringValue) linkerValue).getString(), Conversions.toString(args[1]));
                    }
                    // A null extraction result also becomes an empty string, so every branch
                    // returns a new StringValue.
                    value = extractParam != null ? new StringValue(extractParam) : new StringValue("");
                }
            }
        }
        return value;
    }
}
