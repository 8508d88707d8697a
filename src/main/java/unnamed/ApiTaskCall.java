/*
 * Runs an ApiMethod against the client from a request and routes the outcome into a
 * TaskCompletionSource. A remote error other than a dead object becomes a Status, and the supplied
 * ExceptionFactory turns that Status into the task's exception. A runtime error fails the task
 * directly. A DeadObjectException is rethrown to the caller.
 */
package unnamed;

import android.os.DeadObjectException;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;

/**
 * ApiTaskBase implementation for running ApiMethods
 */
public final class ApiTaskCall<TResult> extends ApiTaskBase
{
    private final ApiMethod<GoogleApi.ApiClient, TResult> apiMethod;
    private final TaskCompletionSource<TResult> completionSource;
    private final ExceptionFactory exceptionConverter;

    public ApiTaskCall(int id, ApiMethod<GoogleApi.ApiClient, TResult> apiMethod, TaskCompletionSource<TResult> completionSource, ExceptionFactory exceptionConverter)
    {
        super(id);
        this.completionSource = completionSource;
        this.apiMethod = apiMethod;
        this.exceptionConverter = exceptionConverter;
    }

    @Override
    public final void onFailure(Status status)
    {
        completionSource.trySetException(exceptionConverter.toException(status));
    }

    @Override
    public final void notifyCompletion(Notifier notifier, boolean flag)
    {
        notifier.track(completionSource, flag);
    }

    /**
     * Running the ApiTaskCall will run the ApiMethod using the given ApiClient.
     */
    @Override
    public final void runTask(RegisterResolutionRequest request)
            throws DeadObjectException
    {
        try
        {
            apiMethod.execute(request.getClient(), completionSource);
            return;
        }
        catch (DeadObjectException e)
        {
            // The task is not completed here; the dead-object error goes to the caller unchanged.
            throw e;
        }
        catch (RemoteException e)
        {
            onFailure(ApiTaskBase.statusFromRemoteException(e));
            return;
        }
        catch (RuntimeException e)
        {
            // Exceptions thrown by the ApiMethod itself are delivered to the task rather than
            // escaping to the caller.
            completionSource.trySetException(e);
        }
    }
}
