/*
 * Pairs the call that registers a listener with the call that removes it. Both are set once in the
 * constructor and exposed as public final fields.
 */
package unnamed;

/**
 * The register and unregister calls of one listener registration.
 */
public final class RegistrationHolder
{
    public final ListenerRegistrationCall<?, ?> registerMethod;
    /**
     * Unregistration is typed to the plain ApiClient, so it can run against
     * RegisterResolutionRequest.getClient without a cast.
     */
    public final ListenerUnregistrationCall<GoogleApi.ApiClient, ?> unregisterMethod;

    public RegistrationHolder(ListenerRegistrationCall<?, ?> registerMethod, ListenerUnregistrationCall<GoogleApi.ApiClient, ?> unregisterMethod)
    {
        this.registerMethod = registerMethod;
        this.unregisterMethod = unregisterMethod;
    }
}
