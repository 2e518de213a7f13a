package unnamed;

import android.content.Context;

/** The message API: its descriptor, the listener of a namespace, and the result of its calls. */
public final class ApiConstants {
    public static final ApiDescriptor<ApiDescriptor.Options> API =
            new ApiDescriptor<>("MessageRouter", new ApiDescriptor.ClientKey<MessageRouter>());

    private ApiConstants() {
    }

    /** Receives the messages of one namespace. */
    public interface Listener {
        void onMessage(Context context, String namespace, String message);
    }

    /** The result of a call on the API. */
    public interface Result extends ResultValue {
        AccountInfo getAccount();

        String getLabel();

        boolean isFromCache();

        String getToken();
    }
}
