package unnamed;

import android.os.IBinder;

/**
 * An ApiClient that wraps another; ApiMethodImpl unwraps it before a call runs.
 */
public class ClientWrapper implements GoogleApi.ApiClient
{
    private final GoogleApi.ApiClient client;

    public ClientWrapper(GoogleApi.ApiClient client)
    {
        this.client = client;
    }

    public final GoogleApi.ApiClient getClient()
    {
        return client;
    }

    @Override
    public IBinder getBinder()
    {
        return client.getBinder();
    }
}
