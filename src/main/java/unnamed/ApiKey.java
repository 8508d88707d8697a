package unnamed;

import java.util.Arrays;

/**
 * Key identifying a GoogleApi together with its options.
 */
public final class ApiKey<O extends GoogleApi.ApiOptions>
{
    private final int cachedHash;
    private final GoogleApi<O> api;
    private final O options;
    private final boolean hasNoOptions; /* a key made without options is only equal to itself */

    /**
     * Identity hash, consistent with equality by identity for keys created without options.
     */
    private ApiKey(GoogleApi<O> gapi)
    {
        hasNoOptions = true;
        api = gapi;
        options = null;
        cachedHash = System.identityHashCode(this);
    }

    /**
     * Equal api and options give equal hashes, as equals requires.
     */
    private ApiKey(GoogleApi<O> gapi, O o)
    {
        hasNoOptions = false;
        api = gapi;
        options = o;
        cachedHash = Arrays.hashCode(new Object[] {
                api, options
        });
    }

    public static <O extends GoogleApi.ApiOptions> ApiKey<O> forApi(GoogleApi<O> google_api)
    {
        return new ApiKey<O>(google_api);
    }

    public static <O extends GoogleApi.ApiOptions> ApiKey<O> forApiWithOptions(GoogleApi<O> google_api, O o)
    {
        return new ApiKey<O>(google_api, o);
    }

    @Override
    public final boolean equals(Object obj)
    {
        if (obj == this)
            return true;
        if (!(obj instanceof ApiKey))
            return false;
        ApiKey<?> apikey = (ApiKey<?>) obj;
        // A key without options never equals another instance, even one for the same api; only the
        // obj == this check above matches it.
        return !hasNoOptions && !apikey.hasNoOptions
                && ObjectUtil.equal(api, apikey.api)
                && ObjectUtil.equal(options, apikey.options);
    }

    public final String getApiName()
    {
        return api.getName();
    }

    @Override
    public final int hashCode()
    {
        return cachedHash;
    }
}
