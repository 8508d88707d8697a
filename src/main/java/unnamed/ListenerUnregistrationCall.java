package unnamed;

import android.os.RemoteException;

public abstract class ListenerUnregistrationCall<A extends GoogleApi.ApiClient, L>
{

    /**
     * Removes the listener from the given client and reports through the completion source; may
     * throw on remote failure.
     */
    protected abstract void unregister(A a, TaskCompletionSource<Boolean> taskcompletionsource)
            throws RemoteException;
}
