package unnamed;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;

/**
 * Interface for callbacks which handle the result of connecting to a GMS client.
 */
public interface ClientConnectionListener extends GoogleApiClient.ConnectionCallbacks
{

    /**
     * Receives the failure, the api it came from, and whether the helper allows resolution.
     */
    void onApiError(ConnectionResult result, GoogleApi<?> api, boolean allowResolution);
}
