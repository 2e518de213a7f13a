/*
 * Macro that takes no arguments and returns the container id of the holder's container, converted
 * to a Value by ValueConverter; it hooks into AbstractMacro through doEvaluate.
 */
package unnamed;

public final class ClientIdMacro extends AbstractMacro {
    private final ContainerHolder provider;

    public ClientIdMacro(ContainerHolder containerHolder) {
        this.provider = containerHolder;
    }

    @Override
    protected final Value<?> doEvaluate(EvaluationContext ctx, Value<?>... args) {
        Preconditions.checkArgument(args.length == 0);
        return ValueConverter.toValue(this.provider.getContainer().getContainerId());
    }
}
