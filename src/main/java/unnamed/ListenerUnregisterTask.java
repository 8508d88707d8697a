/*
 * Removes the listener holder's entry from the request's registration map. If an entry existed, it
 * runs that entry's unregister method with this task's completion source and clears the register
 * side's listener. Otherwise it completes the task with false.
 */
package unnamed;

import android.os.RemoteException;

/**
 * Removes a registered listener and unregisters it with the client.
 */
public final class ListenerUnregisterTask extends RegistrationTask<Boolean>
{
    private ListenerHolder<?> listenerKey;

    public ListenerUnregisterTask(ListenerHolder<?> listenerHolder, TaskCompletionSource<Boolean> completionSource)
    {
        super(4, completionSource);
        listenerKey = listenerHolder;
    }

    /**
     * Empty, so the notifier never tracks this task's completion source.
     */
    @Override
    public final void notifyCompletion(Notifier notifier, boolean flag)
    {
    }

    @Override
    public final void unregisterListener(RegisterResolutionRequest request)
            throws RemoteException
    {
        RegistrationHolder registration = request.getRegistrations().remove(listenerKey);
        if (registration != null)
        {
            registration.unregisterMethod.unregister(request.getClient(), completionSource);
            registration.registerMethod.clear();
            return;
        } else
        {
            completionSource.trySetResult(false);
            return;
        }
    }
}
