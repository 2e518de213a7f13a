package unnamed;

/** A function a script calls by name. */
public interface ScriptFunction {
    Value<?> execute(Scope scope, Value<?>... args);
}
