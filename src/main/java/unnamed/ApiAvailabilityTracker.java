/*
 * Collects one connection outcome per API key and completes a single task once every key has
 * reported. The constructor registers each key with a null result and starts a countdown, and each
 * onApiResult call stores the result and message and counts down. At zero, the task fails with an
 * AvailabilityException over all results if any result failed, and otherwise succeeds with the
 * message map.
 */
package unnamed;

import android.util.ArrayMap;

import com.google.android.gms.common.ConnectionResult;

import java.util.Map;
import java.util.Set;

public final class ApiAvailabilityTracker
{
    private final ArrayMap<ApiKey<?>, String> errorMessages = new ArrayMap<>();
    private final TaskCompletionSource<Map<ApiKey<?>, String>> resultSource = new TaskCompletionSource<Map<ApiKey<?>, String>>();
    private boolean hasFailure = false;
    private final ArrayMap<ApiKey<?>, ConnectionResult> results = new ArrayMap<>();
    private int remaining;

    public ApiAvailabilityTracker(Iterable<? extends HasApiKey<?>> apis)
    {
        for (HasApiKey<?> api : apis)
        {
            results.put(api.getApiKey(), null);
        }

        // Equal keys collapse in the map, so the count is the number of distinct keys, which can
        // be fewer than the APIs passed in.
        remaining = results.keySet().size();
    }

    public final Task<Map<ApiKey<?>, String>> getTask()
    {
        return resultSource.getTask();
    }

    public final void onApiResult(ApiKey<?> key, ConnectionResult result, String msg)
    {
        results.put(key, result);
        errorMessages.put(key, msg);
        remaining--;
        if (!result.b())
        {
            hasFailure = true;
        }
        if (remaining == 0)
        {
            if (hasFailure)
            {
                resultSource.setException(new AvailabilityException(results));
            } else
            {
                resultSource.setResult(errorMessages);
            }
        }
    }

    public final Set<ApiKey<?>> getApiKeys()
    {
        return results.keySet();
    }
}
