package unnamed;

/**
 * The result of an API call run through ApiMethodImpl.
 */
public interface ApiResult
{
}
