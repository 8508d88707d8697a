/*
 * Ties one client to the listener registrations made on it. RegistrationTask.runTask receives this
 * object and reaches both through it.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

/**
 * The connection to one client, with the listeners registered on it.
 */
public final class RegisterResolutionRequest
{
    private final GoogleApi.ApiClient client;
    /**
     * getRegistrations returns this live HashMap itself, so callers add and remove entries
     * directly. ListenerHolder does not override equals, so keys match only by identity.
     */
    private final Map<ListenerHolder<?>, RegistrationHolder> registrations = new HashMap<>();

    public RegisterResolutionRequest(GoogleApi.ApiClient client)
    {
        this.client = client;
    }

    public final GoogleApi.ApiClient getClient()
    {
        return client;
    }

    public final Map<ListenerHolder<?>, RegistrationHolder> getRegistrations()
    {
        return registrations;
    }
}
