package unnamed;

/** A named value a tag reads when it fires, computed from the event being evaluated. */
public interface Macro {
    Value<?> evaluate(EvaluationContext ctx, Value<?>... args);
}
