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
        Preconditions.checkArgument(true);
        Value<?> value;
        if (args.length == 0 || args[0] == Constants.UNDEFINED) {
            value = new StringValue("");
        } else {
            Object obj = this.holder.getContainer().getDataLayer().get("_ldl");
            if (obj == null) {
                value = new StringValue("");
            } else {
                Value value2 = ValueConverter.toValue(obj);
                // A non-string value under "_ldl" yields "".
                if (!(value2 instanceof StringValue)) {
                    value = new StringValue("");
                } else if (!Conversions.toString(args[0]).equals(Strings.extractParam((String) ((StringValue) value2).getString(), "conv"))) {
                    value = new StringValue("");
                } else {
                    String extractParam;
                    if (args.length <= 1 || args[1] == Constants.UNDEFINED) {
                        extractParam = Strings.extractParam((String) ((StringValue) value2).getString(), null);
                    } else {
                        extractParam = Strings.extractParam((String) ((StringValue) value2).getString(), Conversions.toString(args[1]));
                    }
                    // A null parameter also becomes "", so this macro always returns a string
                    // value.
                    value = extractParam != null ? new StringValue(extractParam) : new StringValue("");
                }
            }
        }
        return value;
    }
}
