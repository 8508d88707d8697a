/*
 * Identifies an API, optionally with options, for use as a map key; the two factory methods choose
 * which kind is built. Keys with options compare and hash by api and options together. A key
 * without options hashes by identity and matches only itself.
 */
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

    private ApiKey(GoogleApi<O> api)
    {
        hasNoOptions = true;
        this.api = api;
        options = null;
        // An identity hash agrees with identity-only equality, so two optionless keys for the same
        // api land in separate map entries.
        cachedHash = System.identityHashCode(this);
    }

    private ApiKey(GoogleApi<O> api, O options)
    {
        hasNoOptions = false;
        this.api = api;
        this.options = options;
        // Hashing exactly the two fields that equals compares keeps equal keys with options on the
        // same hash.
        cachedHash = Arrays.hashCode(new Object[] {
                api, options
        });
    }

    public static <O extends GoogleApi.ApiOptions> ApiKey<O> forApi(GoogleApi<O> api)
    {
        return new ApiKey<O>(api);
    }

    public static <O extends GoogleApi.ApiOptions> ApiKey<O> forApiWithOptions(GoogleApi<O> api, O options)
    {
        return new ApiKey<O>(api, options);
    }

    @Override
    public final boolean equals(Object obj)
    {
        if (obj == this)
            return true;
        if (!(obj instanceof ApiKey))
            return false;
        ApiKey<?> other = (ApiKey<?>) obj;
        return !hasNoOptions && !other.hasNoOptions
                && ObjectUtil.equal(api, other.api)
                && ObjectUtil.equal(options, other.options);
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
