/*
 * Tracks in-flight BasePendingResults in a weakly keyed, synchronized set. track adds a result and
 * registers a callback that removes it on completion. dispatchPendingResults walks a snapshot and,
 * for each result, does one of three things: leaves it tracked, hands it to a BinderDeathListener,
 * or calls a() on it. In the last two cases it also stops tracking the result. failAllPending
 * passes the connection-lost status to each tracked result.
 */
package unnamed;

import android.os.IBinder;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BasePendingResult;

import java.util.Collections;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

/**
 * Keeps track of pending result operations
 */
public final class PendingResultTracker
{
    public static final Status connectionLostStatus =
            new Status(8, "The connection to Google Play services was lost");
    private static final BasePendingResult<?>[] emptyResultArray = new BasePendingResult[0];
    /**
     * Weak keys let a result nothing else references drop out without an explicit remove. The
     * synchronized wrapper covers concurrent add and remove, while loops iterate a toArray
     * snapshot.
     */
    final Set<BasePendingResult<?>> pendingResults =
            Collections.synchronizedSet(Collections.newSetFromMap(new WeakHashMap<>()));
    private final PendingResultListener removalCallback = new ResultRemovalCallback(this);
    private final Map<GoogleApi.ClientKey<?>, GoogleApi.AnyClient> apiClients;
    /**
     * Told to release the id of a result cancelled below; this tracker has none, as its
     * BinderDeathListeners have none, so the release is skipped.
     */
    private final ResultListener resultListener = null;

    public PendingResultTracker(Map<GoogleApi.ClientKey<?>, GoogleApi.AnyClient> apiClients)
    {
        this.apiClients = apiClients;
    }

    public final void dispatchPendingResults()
    {
        // A snapshot lets entries be removed during the loop, here or by the completion callback,
        // without modifying the set being iterated.
        for (BasePendingResult result : pendingResults.toArray(emptyResultArray))
        {
            result.a((PendingResultListener) null);
            handled:
            {
                // A result with a null c() and a false e() is skipped by continue and stays
                // tracked. With a non-null c(), or a true e(), the result reaches the remove
                // below.
                if (result.c() == null)
                {
                    if (!result.e())
                    {
                        continue;
                    }
                }
                else
                {
                    result.a((PendingResultCallback) null);
                    // The cast and lookup require the result to be an ApiMethodImpl whose client
                    // key is present in apiClients; the binder itself may be null.
                    IBinder binder = apiClients.get(((ApiMethodImpl) result).getClientKey()).getBinder();
                    if (result.d())
                    {
                        // When d() is true the death listener is attached but never linked to the
                        // binder.
                        result.a(new BinderDeathListener(result, null, binder));
                    }
                    else
                    {
                        if (binder != null && binder.isBinderAlive())
                        {
                            BinderDeathListener deathListener = new BinderDeathListener(result, null, binder);
                            result.a(deathListener);
                            try
                            {
                                binder.linkToDeath(deathListener, 0);
                                // After a successful link the result is not cancelled; the
                                // attached listener cleans up when the binder dies or the result
                                // completes.
                                break handled;
                            }
                            catch (RemoteException e)
                            {
                                // Linking failed: fall through and cancel the result
                            }
                        }
                        else
                        {
                            result.a((PendingResultListener) null);
                        }
                        // Reached only when the binder is null, not alive, or linkToDeath threw.
                        result.a();
                        if (resultListener != null)
                        {
                            resultListener.release(result.c());
                        }
                    }
                }
            }
            // Every result reaching here leaves the set, whether it was handed to a death listener
            // or had a() called.
            pendingResults.remove(result);
        }
    }

    final void track(BasePendingResult<? extends ApiResult> result)
    {
        pendingResults.add(result);
        result.a(removalCallback);
    }

    // Fails every pending result with the connection-lost status.
    public final void failAllPending()
    {
        for (BasePendingResult<?> result : pendingResults.toArray(emptyResultArray))
        {
            result.a(connectionLostStatus);
        }

    }
}
