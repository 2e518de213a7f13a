/*
 * Base for one API call run against a client of the type named by the API's client key. Subclasses
 * implement doExecute. execute turns a RemoteException into a failed result with status code 8 and
 * the exception's message, and that result goes through setFailedResult and accept in
 * PendingResultBase.
 */
package unnamed;

import android.os.DeadObjectException;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;

public abstract class ApiMethodImpl<R extends ResultValue, A extends ApiDescriptor.Client>
        extends PendingResultBase<R> implements ResultConsumer<R> {
    private final ApiDescriptor<?> api;
    private final ApiDescriptor.ClientKey<A> clientKey;

    protected ApiMethodImpl(ApiDescriptor<?> api, ApiClient apiClient) {
        super(Checks.checkNotNull(apiClient, "GoogleApiClient must not be null"));
        // The cast is unchecked, so A must match the client type that the descriptor's key stands
        // for.
        this.clientKey = (ApiDescriptor.ClientKey<A>) api.getClientKey();
        this.api = api;
    }

    private final void handleRemoteException(RemoteException remoteException) {
        Status status = new Status(8, remoteException.getLocalizedMessage(), null);
        this.setFailedResult(status);
    }

    protected abstract void doExecute(A client) throws RemoteException;

    public final ApiDescriptor.ClientKey<A> getClientKey() {
        return this.clientKey;
    }

    public final ApiDescriptor<?> getApi() {
        return this.api;
    }

    public final void setFailedResult(Status result) {
        // Rejects a successful status. The failed result then goes through accept like
        // any other.
        Checks.checkArgument(!result.isSuccess(), "Failed result must not be success");
        this.accept(this.createFailedResult(result));
    }

    public final void execute(A client) throws DeadObjectException {
        try {
            this.doExecute(client);
        }
        catch (DeadObjectException deadObjectException) {
            this.handleRemoteException(deadObjectException);
            // A DeadObjectException is recorded as a failed result and then rethrown to the
            // caller, while any other RemoteException is only recorded.
            throw deadObjectException;
        }
        catch (RemoteException remoteException) {
            this.handleRemoteException(remoteException);
            return;
        }
    }
}
