package unnamed;

import com.google.android.gms.common.api.Status;

/**
 * Converts a failed Status into an exception.
 */
public final class StatusExceptionConverter implements ExceptionFactory
{
    /**
     * Builds the exception for a status through StatusExceptions.
     */
    @Override
    public final Exception toException(Status status)
    {
        return StatusExceptions.fromStatus(status);
    }
}
