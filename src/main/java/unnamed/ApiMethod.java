package unnamed;

import android.os.RemoteException;

/**
 * One API call, written by the app: it runs on the client and completes the source.
 */
public interface ApiMethod<A extends GoogleApi.ApiClient, TResult>
{

    void execute(A client, TaskCompletionSource<TResult> source) throws RemoteException;
}
