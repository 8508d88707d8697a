/*
 * Builds its message each time getMessage runs, from the per-API connection results it was given,
 * keeping a reference to that map.
 */
package unnamed;

import android.util.ArrayMap;

import com.google.android.gms.common.ConnectionResult;

import java.util.Map;

/**
 * Fails ApiAvailabilityTracker's task when an API is not available; names each API that failed.
 */
public final class AvailabilityException extends Exception
{
    private final ArrayMap<ApiKey<?>, ConnectionResult> results;

    public AvailabilityException(ArrayMap<ApiKey<?>, ConnectionResult> results)
    {
        this.results = results;
    }

    @Override
    public String getMessage()
    {
        StringBuilder message = new StringBuilder();
        for (Map.Entry<ApiKey<?>, ConnectionResult> entry : results.entrySet())
        {
            // Entries whose b() is true add nothing; every other entry adds its API name, ": " and
            // c(), with "; " only between parts (ApiKeyTest expects "Drive: 2"). If every entry is
            // skipped, the message is empty.
            if (entry.getValue().b())
                continue;
            if (message.length() > 0)
                message.append("; ");
            message.append(entry.getKey().getApiName()).append(": ").append(entry.getValue().c());
        }
        return message.toString();
    }
}
