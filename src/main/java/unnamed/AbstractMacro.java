package unnamed;

/** A macro whose arguments array is checked here before doEvaluate sees it. */
public abstract class AbstractMacro implements Macro {
    @Override
    public final Value<?> evaluate(EvaluationContext ctx, Value<?>... args) {
        Preconditions.checkArgument(args != null);
        return doEvaluate(ctx, args);
    }

    protected abstract Value<?> doEvaluate(EvaluationContext ctx, Value<?>... args);
}
