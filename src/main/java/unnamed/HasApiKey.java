package unnamed;

/**
 * What an app hands to ApiAvailabilityTracker: something with an API key.
 */
public interface HasApiKey<O extends GoogleApi.ApiOptions>
{

    ApiKey<O> getApiKey();
}
