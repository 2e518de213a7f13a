/*
 * Macro that takes no arguments and returns, as a NumberValue, what getLevel() reports on the held
 * Clock, which starts as Clocks.system() and can be replaced through setBatteryInfo.
 */
package unnamed;

public final class BatteryLevelMacro implements Macro {
    private Clock batteryInfo = Clocks.system();

    public final void setBatteryInfo(Clock clock) {
        this.batteryInfo = Preconditions.checkNotNull(clock);
    }

    @Override
    public final Value<?> evaluate(EvaluationContext ctx, Value<?>... args) {
        Preconditions.checkArgument(args != null);
        Preconditions.checkArgument(args.length == 0);
        return new NumberValue(this.batteryInfo.getLevel());
    }
}
