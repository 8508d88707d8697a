package unnamed;

import android.os.IBinder;

/**
 * The descriptor of one API: its name and the key of the client it runs on.
 */
public final class GoogleApi<O extends GoogleApi.ApiOptions>
{
    private final String name;
    private final ClientKey<?> clientKey;

    public GoogleApi(String name, ClientKey<?> clientKey)
    {
        this.name = name;
        this.clientKey = clientKey;
    }

    public final String getName()
    {
        return name;
    }

    public final ClientKey<?> getClientKey()
    {
        return clientKey;
    }

    /**
     * An API's options; ApiKey compares them with equals.
     */
    public interface ApiOptions
    {
    }

    public interface AnyClient
    {
        IBinder getBinder();
    }

    /**
     * The client that API calls run on.
     */
    public interface ApiClient extends AnyClient
    {
    }

    /**
     * Finds an API's client; keys are compared by identity.
     */
    public static final class ClientKey<C>
    {
    }
}
