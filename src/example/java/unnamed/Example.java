/*
 * One Robolectric test walks the library's parts in turn and prints what each returns: message
 * encoding and decoding, tag macros evaluated against one event, a bitsliced step on a shared word
 * state, a pending result beside a message router, API availability tracking, an analytics event,
 * an expanded menu, and the measurement manager. The parts share only the Robolectric application
 * and its main looper, so work posted to that looper runs only when the test idles it.
 */
package unnamed;

import android.content.ComponentName;
import android.os.Looper;
import android.widget.TextView;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.measurement.AppMeasurementService;
import java.util.Arrays;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

/** The library's example, run under Robolectric: each step prints what it returns. */
@RunWith(RobolectricTestRunner.class)
public class Example {
    @Test
    public void run() throws Exception {
        Label label = new Label();
        label.text = "hello";
        // The bytes are merged into a fresh Label on the next line, so the printed text shows
        // whether the round trip kept the field.
        byte[] labelBytes = Mergeable.toByteArray(label);
        System.out.println("Label bytes: " + Arrays.toString(labelBytes));
        System.out.println("Label decoded: text=" + Mergeable.mergeFrom(new Label(), labelBytes).text);

        ContainerInfo info = new ContainerInfo();
        info.title = "container";
        info.count = 3;
        ProtoLabel item = new ProtoLabel();
        item.label = "item";
        info.items = new ProtoLabel[] {item};
        // The container and its nested item are encoded and parsed back, so items[0] printed below
        // is read from the encoding rather than taken from info.
        ContainerInfo infoDecoded = ContainerInfo.parseFrom(Mergeable.toByteArray(info));
        System.out.println("ContainerInfo decoded: title=" + infoDecoded.title + " count=" + infoDecoded.count
                + " items[0]=" + infoDecoded.items[0].label);

        // A hand-written byte array is decoded and the result re-encoded, so the printed array can
        // be set against the input.
        Credential credential = Mergeable.mergeFrom(new Credential(), new byte[] {8, 5, 18, 1, 'A'});
        System.out.println("Credential decoded: kind=" + credential.kind + " token=" + credential.token
                + " re-encoded=" + Arrays.toString(Mergeable.toByteArray(credential)));
    
        // This one context is passed to all four macro evaluations below.
        EvaluationContext event = new EvaluationContext().put("gtm.globals.eventName", new StringValue("purchase"));
        DataLayer dataLayer = new DataLayer();
        // The entry is pushed before the data layer is handed to the container.
        dataLayer.push("_ldl", "conv=123&gclid=abc");
        ContainerHolder holder = new ContainerHolder(new Container("GTM-EXAMPLE", dataLayer));
        System.out.println("Event name macro: " + new EventNameMacro().evaluate(event));
        System.out.println("Package name macro: " + new PackageNameMacro(RuntimeEnvironment.getApplication()).evaluate(event));
        System.out.println("Client id macro: " + new ClientIdMacro(holder).evaluate(event));
        System.out.println("Conversion linker macro: " + new ConversionLinkerMacro(RuntimeEnvironment.getApplication(), holder)
                .evaluate(event, new NumberValue(123), new StringValue("gclid")));
    
        // The state goes to the step's constructor, and transform gets null for both arguments, so
        // the words are read back from the state afterwards.
        BitsliceState state = new BitsliceState();
        // Bit i of each word is lane i, so these three words set lanes 2 and 3, lanes 1 and 3, and
        // lanes 1 and 2.
        state.w27 = 0b1100;
        state.w28 = 0b1010;
        state.w39 = 0b0110;
        BlockTransform step = new BlockTransform2(state);
        step.transform(null, null);
        // toBinaryString drops leading zeros, so 0b0100 prints as 100 and zero prints as 0.
        System.out.println("BlockTransform2: w27=" + Integer.toBinaryString(state.w27)
                + " w39=" + Integer.toBinaryString(state.w39));
    
        // The anonymous call overrides two hooks: the result to give for a failed status, and the
        // work run against the router.
        StatusResultCall<ApiConstants.Result> call = new StatusResultCall<ApiConstants.Result>(new ApiClient(Looper.getMainLooper())) {
            @Override
            protected ApiConstants.Result createFailedResult(Status status) {
                return new StatusResult(status);
            }

            @Override
            protected void doExecute(MessageRouter router) {
                // The work completes at once with status 0 and the token the callback prints.
                accept(new StatusResult(new Status(0), null, null, "token-1", false));
            }
        };
        // The callback is registered before execute runs doExecute, which accepts the result.
        call.setResultCallback(result -> System.out.println("Pending result callback: token=" + result.getToken()));
        MessageRouter router = new MessageRouter(RuntimeEnvironment.getApplication(), Looper.getMainLooper());
        router.register("chat", (context, namespace, message) -> System.out.println("Router: " + namespace + " got " + message));
        call.execute(router);
        new RouterEvent(router).onMessage("chat", "hello");
        // Runs what was posted to the main looper so far, so deliveries queued by the call and the
        // router can print before the next step.
        Shadows.shadowOf(Looper.getMainLooper()).idle();
    
        // Each instance derives its key from its descriptor and its null options through
        // ApiKey.forApiWithOption.
        ApiInstance<ApiDescriptor.Options> maps = new ApiInstance<>(new ApiDescriptor<>("Maps", new ApiDescriptor.ClientKey<MessageRouter>()), null);
        ApiInstance<ApiDescriptor.Options> drive = new ApiInstance<>(new ApiDescriptor<>("Drive", new ApiDescriptor.ClientKey<MessageRouter>()), null);
        ApiAvailabilityTracker tracker = new ApiAvailabilityTracker(Arrays.asList(maps, drive));
        // Maps reports code 0 and Drive code 2, the code ApiAvailability names
        // SERVICE_UPDATE_REQUIRED; the task is read only after both results are recorded.
        tracker.recordResult(maps.getApiKey(), new ConnectionOutcome(0, null));
        tracker.recordResult(drive.getApiKey(), new ConnectionOutcome(2, null));
        // getException is dereferenced directly, so this line relies on the task having ended with
        // an exception.
        System.out.println("Availability: successful=" + tracker.getTask().isSuccessful()
                + " exception=" + tracker.getTask().getException().getMessage());
    
        // Runnable::run as the executor runs each task on the calling thread at once, so the
        // logged events can be read on the next line.
        new AnalyticsTracker(new AppEnvironment(RuntimeEnvironment.getApplication(), true, Runnable::run)).recordEvent(5, 6, 1000L);
        for (AnalyticsLoggingService.LoggedEvent logged : AnalyticsLoggingService.getEvents()) {
            System.out.println("Analytics service received: package=" + logged.request.packageName + " timestamp="
                    + logged.request.timestamp + " values=" + logged.primaryValue + "," + logged.secondaryValue);
        }
    
        MenuBuilder menu = new MenuBuilder(RuntimeEnvironment.getApplication());
        menu.add("Open");
        menu.setExpandedItem(menu.add("Search"));
        menu.add("Share");
        ExpandedMenuPresenter presenter = new ExpandedMenuPresenter(RuntimeEnvironment.getApplication(), R.layout.menu_item_layout);
        // The rows below are read from the presenter's adapter after initForMenu has given it the
        // menu.
        presenter.initForMenu(RuntimeEnvironment.getApplication(), menu);
        for (int row = 0; row < presenter.getAdapter().getCount(); row++) {
            // getView gets no recycled view and no parent, and its result is cast to TextView, so
            // the row layout's root must be a TextView.
            System.out.println("Menu row " + row + ": " + ((TextView) presenter.getAdapter().getView(row, null, null)).getText());
        }
    
        // The host (Robolectric) answers a bind to the measurement service with the stand-in's binder.
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindService(
                new ComponentName(RuntimeEnvironment.getApplication(), AppMeasurementManager.SERVICE_CLASS),
                new AppMeasurementService.MeasurementBinder());
        // The manager binds only when its first task finds no service, so the binding registered
        // above must exist before logEvent.
        AppMeasurementManager measurement = new AppMeasurementManager(RuntimeEnvironment.getApplication());
        // Both calls wait in the manager's queue until a service is set, then run in the order
        // they were posted.
        measurement.logEvent("purchase", null);
        measurement.setUserAttribute("color", "blue");
        // Polls at most 100 times, 10 ms apart, idling the main looper each time so the connection
        // callback can run and set the volatile service; about one second at most.
        for (int i = 0; i < 100 && measurement.service == null; i++) {
            Thread.sleep(10);
            Shadows.shadowOf(Looper.getMainLooper()).idle();
        }
        // The fetch waits up to FETCH_TIMEOUT_MS, 5 seconds, and prints null when no answer
        // arrives in time.
        System.out.println("Measurement user properties: " + measurement.getUserProperties(false));
    }
}
