/*
 * Subclasses supply unregisterListener. runTask calls it with the connection and settles the
 * shared completionSource when the call fails; on success the subclass must complete the source
 * itself.
 */
package unnamed;

import android.os.DeadObjectException;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;

/**
 * ApiTaskBase for listener registrations, completed through its source.
 */
public abstract class RegistrationTask<T> extends ApiTaskBase
{
    protected final TaskCompletionSource<T> completionSource;

    public RegistrationTask(int type, TaskCompletionSource<T> completionSource)
    {
        super(type);
        this.completionSource = completionSource;
    }

    public abstract void unregisterListener(RegisterResolutionRequest request)
            throws RemoteException;

    @Override
    public final void onFailure(Status status)
    {
        // trySetException is used so that a task already completed by the subclass keeps its first
        // outcome.
        completionSource.trySetException(StatusExceptions.fromStatus(status));
    }

    /**
     * Runs unregisterListener; its failures are handled as ApiTaskCall.runTask handles them.
     */
    @Override
    public final void runTask(RegisterResolutionRequest request)
            throws DeadObjectException
    {
        try
        {
            unregisterListener(request);
        }
        catch (DeadObjectException e)
        {
            // DeadObjectException is a RemoteException, so it must be caught first. It is rethrown
            // without completing the source, leaving the task pending for the caller.
            throw e;
        }
        catch (RemoteException e)
        {
            // Any other remote failure becomes status 8 carrying the exception's message, wrapped
            // by StatusExceptions.fromStatus.
            onFailure(ApiTaskBase.statusFromRemoteException(e));
        }
        catch (RuntimeException e)
        {
            // Unchecked exceptions fail the task with the exception object itself, not with a
            // status.
            completionSource.trySetException(e);
        }
    }
}
