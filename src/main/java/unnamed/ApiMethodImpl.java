package unnamed;

import android.os.DeadObjectException;
import android.os.RemoteException;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BasePendingResult;

/**
 * An API call whose result is delivered through a BasePendingResult.
 */
public abstract class ApiMethodImpl<R extends ApiResult, A extends GoogleApi.ApiClient> extends BasePendingResult<R> implements ResultConsumer<R>
{

    private final GoogleApi<?> api;
    private final GoogleApi.ClientKey<A> clientKey;

    /**
     * Both arguments must be non-null; the client key is read from the api once and kept.
     */
    protected ApiMethodImpl(GoogleApi<?> api, GoogleApiClient client)
    {
        super(Preconditions.checkNotNull(client, "GoogleApiClient must not be null"));
        Preconditions.checkNotNull(api, "Api must not be null");
        clientKey = (GoogleApi.ClientKey<A>) api.getClientKey();
        this.api = api;
    }

    /**
     * A remote failure becomes a failed status carrying the exception's message.
     */
    private void failWithRemoteException(RemoteException e)
    {
        setFailure(new Status(8, e.getLocalizedMessage(), null));
    }

    /**
     * Runs the operation with the given client. A DeadObjectException fails the result and is
     * rethrown; other remote errors only fail the result.
     */
    public final void execute(A client) throws DeadObjectException
    {
        // A ClientWrapper is replaced by the client it wraps before the call runs.
        GoogleApi.ApiClient unwrapped = client instanceof ClientWrapper ? ((ClientWrapper) client).getClient() : client;
        try
        {
            doExecute((A) unwrapped);
            return;
        }
        catch (DeadObjectException e)
        {
            failWithRemoteException(e);
            throw e;
        }
        catch (RemoteException e)
        {
            failWithRemoteException(e);
            return;
        }
    }

    /**
     * Subclasses issue the actual call; a RemoteException thrown here fails this result.
     */
    protected abstract void doExecute(A client)
            throws RemoteException;

    /**
     * Accepts only a status that is not success; the check throws otherwise.
     */
    public final void setFailure(Status status)
    {
        Preconditions.checkArgument(!status.d(), "Failed result must not be success");
        a(b(status));
    }

    public final GoogleApi.ClientKey<A> getClientKey()
    {
        return clientKey;
    }

    public final GoogleApi<?> getApi()
    {
        return api;
    }
}
