/*
 * Adapts a GoogleApiClient's connection callbacks and failure listener to one
 * ClientConnectionListener. Each failure is tagged with this helper's api and allowResolution
 * flag. setCallbacks must run before the client connects; every callback checks for an attached
 * listener first and throws if none is present.
 */
package unnamed;

import android.os.Bundle;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;

public final class ConnectionCallbacksHelper
        implements GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener
{
    public final GoogleApi<?> api;
    private final boolean allowResolution;
    private ClientConnectionListener callbacks;

    public ConnectionCallbacksHelper(GoogleApi<?> api, boolean allowResolution)
    {
        this.api = api;
        this.allowResolution = allowResolution;
    }

    private void checkCallbacksAttached()
    {
        Preconditions.checkNotNull(callbacks, "Callbacks must be attached to a ClientConnectionHelper instance before connecting the client.");
    }

    @Override
    public final void onConnectionSuspended(int cause)
    {
        checkCallbacksAttached();
        callbacks.onConnectionSuspended(cause);
    }

    @Override
    public final void onConnected(Bundle bundle)
    {
        checkCallbacksAttached();
        callbacks.onConnected(bundle);
    }

    @Override
    public final void onConnectionFailed(ConnectionResult result)
    {
        checkCallbacksAttached();
        // ConnectionResult alone does not name the api, so the helper adds its own api and flag
        // here.
        callbacks.onApiError(result, api, allowResolution);
    }

    /**
     * Replaces any earlier listener; callbacks arriving before this call fail the null check.
     */
    public final void setCallbacks(ClientConnectionListener callbacks)
    {
        this.callbacks = callbacks;
    }
}
