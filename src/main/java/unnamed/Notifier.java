package unnamed;

import java.util.Collections;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * Keeps the sources of pending tasks with their flags, weakly, as PendingResultTracker keeps its
 * results.
 */
public class Notifier
{
    private final Map<TaskCompletionSource<?>, Boolean> pendingSources =
            Collections.synchronizedMap(new WeakHashMap<>());

    /**
     * Completed tasks are dropped; the given source is kept while its task is pending.
     */
    public void track(TaskCompletionSource<?> source, boolean flag)
    {
        synchronized (pendingSources)
        {
            pendingSources.keySet().removeIf(pending -> pending.getTask().isComplete());
            if (!source.getTask().isComplete())
                pendingSources.put(source, Boolean.valueOf(flag));
        }
    }
}
