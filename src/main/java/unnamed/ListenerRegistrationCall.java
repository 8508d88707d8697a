package unnamed;

import android.os.RemoteException;

public abstract class ListenerRegistrationCall<A extends GoogleApi.ApiClient, L>
{

    /**
     * The holder of the listener this call applies to.
     */
    private ListenerHolder<L> listenerHolder;

    protected ListenerRegistrationCall(ListenerHolder<L> listenerHolder)
    {
        this.listenerHolder = listenerHolder;
    }

    /**
     * Drops the listener from its holder.
     */
    public final void clear()
    {
        listenerHolder.clear();
    }

    public final ListenerHolder<L> getListenerHolder()
    {
        return listenerHolder;
    }

    /**
     * Registers a listener with the given client and reports through the completion source; may
     * throw on remote failure.
     */
    protected abstract void registerListener(A client, TaskCompletionSource<Boolean> completionSource)
            throws RemoteException;
}
