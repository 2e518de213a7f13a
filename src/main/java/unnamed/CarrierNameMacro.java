/*
 * Macro that takes no arguments and returns the network operator name from the telephony service,
 * looked up from the stored context on each call.
 */
package unnamed;

import android.content.Context;
import android.telephony.TelephonyManager;

public final class CarrierNameMacro implements Macro {
    private final Context ctx;

    public CarrierNameMacro(Context context) {
        // The context is checked at construction, because evaluate uses it with no further checks.
        this.ctx = Preconditions.checkNotNull(context);
    }

    @Override
    public final Value<?> evaluate(EvaluationContext ctx, Value<?>... args) {
        Preconditions.checkArgument(args != null);
        Preconditions.checkArgument(args.length == 0);
        // With no service or a null operator name the result is UNDEFINED; an empty name comes back
        // as "".
        TelephonyManager telephonyManager = (TelephonyManager) this.ctx.getSystemService(Context.TELEPHONY_SERVICE);
        if (telephonyManager != null) {
            String networkOperatorName = telephonyManager.getNetworkOperatorName();
            if (networkOperatorName != null) {
                return new StringValue(networkOperatorName);
            }
        }
        return Constants.UNDEFINED;
    }
}
