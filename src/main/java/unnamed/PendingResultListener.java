package unnamed;

import com.google.android.gms.common.api.internal.BasePendingResult;

/**
 * Listens to the completion of a BasePendingResult.
 */
public interface PendingResultListener
{

    /**
     * Called with the result that completed.
     */
    void onResultComplete(BasePendingResult<?> result);
}
