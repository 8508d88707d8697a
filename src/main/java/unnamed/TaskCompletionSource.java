/*
 * Creates one Task and completes it, through Task.complete, with either a result or an exception.
 * Any later attempt is refused.
 */
package unnamed;

/**
 * Completes its task once, with a result or an exception.
 */
public final class TaskCompletionSource<T>
{
    private final Task<T> task = new Task<T>();

    public final Task<T> getTask()
    {
        return task;
    }

    public final void setResult(T result)
    {
        // The set methods throw IllegalStateException on a second completion, while the try
        // methods just return false.
        if (!trySetResult(result))
            throw new IllegalStateException("Task is already complete");
    }

    public final void setException(Exception exception)
    {
        if (!trySetException(exception))
            throw new IllegalStateException("Task is already complete");
    }

    public final boolean trySetResult(T result)
    {
        // A null result is accepted, so a task can be complete with both its result and its
        // exception null.
        return task.complete(result, null);
    }

    public final boolean trySetException(Exception exception)
    {
        return task.complete(null, exception);
    }
}
