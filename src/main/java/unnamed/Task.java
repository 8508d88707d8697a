package unnamed;

/**
 * The outcome of an operation, completed once by its TaskCompletionSource.
 */
public final class Task<T>
{
    private boolean complete;
    private T result;
    private Exception exception;

    Task()
    {
    }

    /** Completes the task unless it is complete already; returns whether it did. */
    synchronized boolean complete(T value, Exception failure)
    {
        if (complete)
            return false;
        complete = true;
        result = value;
        exception = failure;
        return true;
    }

    public synchronized boolean isComplete()
    {
        return complete;
    }

    public synchronized T getResult()
    {
        return result;
    }

    public synchronized Exception getException()
    {
        return exception;
    }
}
