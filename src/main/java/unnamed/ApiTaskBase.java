package unnamed;

import android.os.DeadObjectException;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;

/**
 * A task run on the connection to one client.
 */
public abstract class ApiTaskBase
{
    public final int type;

    public ApiTaskBase(int type)
    {
        this.type = type;
    }

    /**
     * A remote failure as a failed status carrying the exception's message.
     */
    public static Status statusFromRemoteException(RemoteException e)
    {
        return new Status(8, e.getLocalizedMessage());
    }

    public abstract void onFailure(Status status);

    public abstract void notifyCompletion(Notifier notifier, boolean flag);

    public abstract void runTask(RegisterResolutionRequest request) throws DeadObjectException;
}
