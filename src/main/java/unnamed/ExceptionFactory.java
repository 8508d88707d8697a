package unnamed;

import com.google.android.gms.common.api.Status;

/**
 * Turns a failed Status into the exception a task fails with.
 */
public interface ExceptionFactory
{

    Exception toException(Status status);
}
