/*
 * Macro that takes no arguments and returns the value under gtm.globals.eventName in the
 * evaluation context, or Constants.NULL when that key is absent.
 */
package unnamed;

public final class EventNameMacro implements Macro {
    @Override
    public final Value<?> evaluate(EvaluationContext ctx, Value<?>... args) {
        Preconditions.checkArgument(args != null);
        Preconditions.checkArgument(args.length == 0);
        return ctx.has("gtm.globals.eventName") ? ctx.get("gtm.globals.eventName") : Constants.NULL;
    }
}
