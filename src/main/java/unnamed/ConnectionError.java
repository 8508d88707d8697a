package unnamed;

import com.google.android.gms.common.ConnectionResult;

/**
 * A connection failure together with the id of the client it came from.
 */
final class ConnectionError
{
    private final int clientId;
    private final ConnectionResult result;

    /**
     * The result must be non-null; the client id may be -1 when no client is known.
     */
    ConnectionError(ConnectionResult result, int clientId)
    {
        Preconditions.checkNotNull(result);
        this.result = result;
        this.clientId = clientId;
    }

    final int getClientId()
    {
        return clientId;
    }

    final ConnectionResult getConnectionResult()
    {
        return result;
    }
}
