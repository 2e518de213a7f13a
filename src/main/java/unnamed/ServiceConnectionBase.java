package unnamed;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

/** A service connection that hands the connected service on as a ServiceClient. */
public abstract class ServiceConnectionBase implements ServiceConnection {
    @Override
    public final void onServiceConnected(ComponentName componentName, IBinder binder) {
        onServiceConnected(componentName, new ServiceClient(binder));
    }

    public abstract void onServiceConnected(ComponentName componentName, ServiceClient serviceClient);
}
