/*
 * Macro that takes no arguments and returns a BooleanValue that is true when the advertising-id
 * provider reports limit ad tracking as off, and false when it is on.
 */
package unnamed;

import android.content.Context;

public final class AdTrackingOptOutMacro implements Macro {
    private final AdvertisingIdProvider provider;

    /**
     * Gets the provider for this context through AdvertisingIdProvider.getInstance and hands it to
     * the private constructor.
     */
    public AdTrackingOptOutMacro(Context ctx) {
        this(AdvertisingIdProvider.getInstance(ctx));
    }

    private AdTrackingOptOutMacro(AdvertisingIdProvider provider) {
        this.provider = provider;
    }

    @Override
    public final Value<?> evaluate(EvaluationContext ctx, Value<?>... args) {
        Preconditions.checkArgument(args != null);
        Preconditions.checkArgument(args.length == 0);
        return new BooleanValue(!provider.isLimitAdTrackingEnabled());
    }
}
