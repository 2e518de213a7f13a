/*
 * Macro that takes no arguments and returns a fixed version string held as a literal.
 */
package unnamed;

public final class SdkVersionMacro implements Macro {
    @Override
    public final Value<?> evaluate(EvaluationContext ctx, Value<?>... args) {
        Preconditions.checkArgument(args != null);
        Preconditions.checkArgument(args.length == 0);
        return new StringValue("5.05");
    }
}
