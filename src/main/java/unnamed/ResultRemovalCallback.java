/*
 * Removes a completed result from the owning PendingResultTracker's set; track registers this
 * callback on each result it adds.
 */
package unnamed;

import com.google.android.gms.common.api.internal.BasePendingResult;

final class ResultRemovalCallback
        implements PendingResultListener
{

    private PendingResultTracker owner;

    ResultRemovalCallback(PendingResultTracker owner)
    {
        this.owner = owner;
    }

    @Override
    public final void onResultComplete(BasePendingResult<?> result)
    {
        owner.pendingResults.remove(result);
    }
}
