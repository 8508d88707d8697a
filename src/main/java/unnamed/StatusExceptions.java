package unnamed;

import com.google.android.gms.common.api.Status;

public final class StatusExceptions
{

    /**
     * An exception whose message gives the status code and message.
     */
    public static Exception fromStatus(Status status)
    {
        return new Exception(status.getStatusCode() + ": " + status.getStatusMessage());
    }
}
