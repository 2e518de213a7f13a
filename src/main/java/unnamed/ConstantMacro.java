/*
 * Macro that ignores the evaluation context and returns the one Value given at construction, where
 * checkNotNull checks it; it accepts no arguments.
 */
package unnamed;

public final class ConstantMacro implements Macro {
    private final Value<?> value;

    public ConstantMacro(Value<?> value) {
        this.value = Preconditions.checkNotNull(value);
    }

    @Override
    public final Value<?> evaluate(EvaluationContext ctx, Value<?>... args) {
        Preconditions.checkArgument(args != null);
        Preconditions.checkArgument(args.length == 0);
        return this.value;
    }
}
