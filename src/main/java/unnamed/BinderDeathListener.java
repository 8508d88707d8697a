/*
 * Performs one cleanup when either the remote binder dies or the pending result completes: it
 * releases the result's c() value through the listener and unlinks itself from the binder's death
 * notifications. All three references are weak, so this object keeps none of them alive. A null or
 * collected referent skips only its own part of the cleanup.
 */
package unnamed;

import android.os.IBinder;

import com.google.android.gms.common.api.internal.BasePendingResult;

import java.lang.ref.WeakReference;
import java.util.NoSuchElementException;

/**
 * Used to forward remote death notifications to a ResultListener regarding a given BasePendingResult.
 */
final class BinderDeathListener
        implements IBinder.DeathRecipient, PendingResultListener
{
    private final WeakReference<ResultListener> callbackRef; // Could be null
    private final WeakReference<BasePendingResult<?>> resultRef;
    private final WeakReference<IBinder> binderRef; // Could be null

    BinderDeathListener(BasePendingResult<?> result, ResultListener callback, IBinder binder)
    {
        callbackRef = new WeakReference<ResultListener>(callback);
        resultRef = new WeakReference<BasePendingResult<?>>(result);
        binderRef = new WeakReference<IBinder>(binder);
    }

    private void unlinkAndNotify()
    {
        BasePendingResult<?> result = resultRef.get();
        ResultListener callback = callbackRef.get();
        // Release needs both the listener and the result to still be reachable.
        if (callback != null && result != null)
            callback.release(result.c());
        IBinder binder = binderRef.get();
        if (binder != null)
        {
            try
            {
                // Unlinking when no longer linked throws NoSuchElementException, which is ignored,
                // so cleanup can run from both callbacks.
                binder.unlinkToDeath(this, 0);
            }
            catch (NoSuchElementException e)
            {
                // Not linked (any more); nothing to undo
            }
        }
    }

    @Override
    public final void binderDied()
    {
        unlinkAndNotify();
    }

    @Override
    public final void onResultComplete(BasePendingResult<?> result)
    {
        unlinkAndNotify();
    }
}
