/*
 * Exercises macros and one function under Robolectric. Each test sets a device, manifest, service
 * or data-layer input, evaluates a macro through the value helper and compares the unwrapped Java
 * result. The shared EvaluationContext carries event data from put to evaluate. The
 * AdvertisingIdService statics are restored after every test, so a test that changes them does not
 * leak into the next.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import android.content.Context;
import android.content.Intent;
import android.os.BatteryManager;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowBuild;

@RunWith(RobolectricTestRunner.class)
public class MacrosTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final EvaluationContext event = new EvaluationContext();

    @After
    public void resetService() {
        // The id and flag are static and outlive a single test; these are the values the
        // ad-tracking test expects at its start.
        AdvertisingIdService.setAdvertisingId("id");
        AdvertisingIdService.setLimitAdTracking(false);
    }

    /**
     * Passes the arguments through and unwraps the result, so assertions compare plain Java values
     * rather than Value objects.
     */
    private Object value(Macro macro, Value<?>... args) {
        return macro.evaluate(event, args).getValue();
    }

    @Test
    public void deviceMacrosReadTheDevice() {
        ShadowBuild.setManufacturer("Maker");
        ShadowBuild.setModel("Phone 2");
        ShadowBuild.setBrand("Brand");
        assertEquals("Maker Phone 2", value(new DeviceNameMacro()));
        // Once the model already begins with the manufacturer, the device name is the model alone,
        // not the manufacturer written twice.
        ShadowBuild.setModel("Maker Phone 3");
        assertEquals("Maker Phone 3", value(new DeviceNameMacro()));
        assertEquals("Maker Phone 3", value(new DeviceModelMacro()));
        assertEquals(Build.BRAND, value(new DeviceBrandMacro()));
        assertEquals("5.05", value(new SdkVersionMacro()));
        Settings.Secure.putString(context.getContentResolver(), "android_id", "a1b2");
        assertEquals("a1b2", value(new AndroidIdMacro(context)));
        Shadows.shadowOf((TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE))
                .setNetworkOperatorName("Carrier");
        assertEquals("Carrier", value(new CarrierNameMacro(context)));
    }

    @Test
    public void appMacrosReadTheManifest() {
        assertEquals("unnamed.library", value(new PackageNameMacro(context)));
        assertEquals("Unnamed", value(new AppNameMacro(context)));
        assertEquals("1.0", value(new VersionNameMacro(context)));
        // The version code comes back as the double 1.0, not an int.
        assertEquals(1.0, value(new VersionCodeMacro(context)));
    }

    @Test
    public void adTrackingAndDeviceIdAskTheService() {
        // The opt-out macro reports the opposite of the service's limit flag: false gives true,
        // and true gives false.
        assertEquals(true, value(new AdTrackingOptOutMacro(context)));
        AdvertisingIdService.setLimitAdTracking(true);
        assertEquals(false, value(new AdTrackingOptOutMacro(context)));
        DeviceIdFunction function = new DeviceIdFunction(context);
        assertEquals("id", function.execute(new Scope()).getValue());
        AdvertisingIdService.setAdvertisingId(null);
        // With no advertising id, the function returns the NONE special value itself rather than a
        // wrapped null.
        assertSame(SpecialValue.NONE, function.execute(new Scope()));
    }

    @Test
    public void eventNameComesFromTheEvent() {
        // Before any event name is put, the macro returns the shared NULL constant.
        assertSame(Constants.NULL, new EventNameMacro().evaluate(event));
        event.put("gtm.globals.eventName", new StringValue("purchase"));
        assertEquals("purchase", value(new EventNameMacro()));
    }

    @Test
    public void containerMacrosReadTheContainer() {
        DataLayer dataLayer = new DataLayer();
        ContainerHolder holder = new ContainerHolder(new Container("GTM-1", dataLayer));
        assertEquals("GTM-1", value(new ClientIdMacro(holder)));
        ConversionLinkerMacro linker = new ConversionLinkerMacro(context, holder);
        NumberValue conversion = new NumberValue(123);
        // Gives an empty string while the data layer has nothing stored under _ldl.
        assertEquals("", value(linker, conversion));
        dataLayer.push("_ldl", "conv=123&gclid=abc");
        // A key argument selects that parameter from the stored query string, here gclid giving
        // abc. This works only when the conv parameter matches the number argument, so 124 against
        // the stored 123 gives an empty string.
        assertEquals("abc", value(linker, conversion, new StringValue("gclid")));
        // With no key, the whole stored string is returned.
        assertEquals("conv=123&gclid=abc", value(linker, conversion));
        assertEquals("", value(linker, conversion, new StringValue("other")));
        assertEquals("", value(linker, new NumberValue(124), new StringValue("gclid")));
        assertEquals("", value(linker, Constants.UNDEFINED));
        assertEquals("", value(linker));
        dataLayer.push("_ldl", "gclid=abc");
        // A stored string without a conv parameter and a non-string value such as 5 both give the
        // empty string.
        assertEquals("", value(linker, conversion));
        dataLayer.push("_ldl", 5);
        assertEquals("", value(linker, conversion));
    }

    @Test
    public void constantAndBatteryMacros() {
        StringValue constant = new StringValue("c");
        assertSame(constant, new ConstantMacro(constant).evaluate(event));
        Intent battery = new Intent(Intent.ACTION_BATTERY_CHANGED)
                .putExtra(BatteryManager.EXTRA_LEVEL, 21).putExtra(BatteryManager.EXTRA_SCALE, 50);
        context.sendStickyBroadcast(battery);
        BatteryLevelMacro macro = new BatteryLevelMacro();
        // Level 21 on scale 50 gives 21 / 50 × 100 = 42.0 percent, read from the sticky broadcast.
        assertEquals(42.0, value(macro));
        // Once a battery source is injected, its getLevel is returned unscaled, so 7 becomes 7.0.
        macro.setBatteryInfo(new Clock() {
            @Override
            public long now() {
                return 0;
            }

            @Override
            public int getLevel() {
                return 7;
            }
        });
        assertEquals(7.0, value(macro));
        assertThrows(NullPointerException.class, () -> macro.setBatteryInfo(null));
    }

    @Test
    public void argumentsAreRefused() {
        StringValue argument = new StringValue("x");
        // Macros that take no arguments refuse both one argument and a null array with
        // IllegalArgumentException.
        assertThrows(IllegalArgumentException.class, () -> new EventNameMacro().evaluate(event, argument));
        assertThrows(IllegalArgumentException.class, () -> new EventNameMacro().evaluate(event, (Value<?>[]) null));
        ContainerHolder holder = new ContainerHolder(new Container("GTM-1", new DataLayer()));
        assertThrows(IllegalArgumentException.class, () -> new ClientIdMacro(holder).evaluate(event, argument));
        assertThrows(IllegalArgumentException.class,
                () -> new ClientIdMacro(holder).evaluate(event, (Value<?>[]) null));
        assertThrows(IllegalArgumentException.class, () -> new DeviceIdFunction(context).execute(null, argument));
        assertThrows(NullPointerException.class, () -> new ConstantMacro(null));
    }
}
