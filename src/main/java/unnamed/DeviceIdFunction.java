/*
 * A script function taking no arguments that returns the device id from a DeviceIdSource as a
 * string value, or SpecialValue.NONE when the source gives null.
 */
package unnamed;

import android.content.Context;

public final class DeviceIdFunction
   implements ScriptFunction
{
   public DeviceIdFunction(Context context) {
      this(DeviceIdSource.getInstance(context));
   }

   @Override
   public final Value<?> execute(Scope scope, Value<?>... args) {
      // Passing any argument fails these checks.
      Preconditions.checkArgument(args != null);
      Preconditions.checkArgument(args.length == 0);
      String deviceId = source.getDeviceId();
      return deviceId == null ? SpecialValue.NONE : new StringValue(deviceId);
   }


   private DeviceIdFunction(DeviceIdSource source) {
      super();
      this.source = source;
   }
   private final DeviceIdSource source;
}
