package unnamed;

/**
 * Receives the result of a BasePendingResult.
 */
public interface PendingResultCallback<R>
{

    void onResult(R result);
}
