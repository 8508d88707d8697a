// Stand-in for Play services' BasePendingResult, written from this project's calls alone.
package com.google.android.gms.common.api.internal;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Status;

import unnamed.PendingResultCallback;
import unnamed.PendingResultListener;

public abstract class BasePendingResult<R>
{
    private boolean ready;
    private boolean cancelled;
    private Integer resultId;
    private PendingResultListener listener;
    private PendingResultCallback<? super R> callback;

    protected BasePendingResult(GoogleApiClient client)
    {
    }

    /** The failed result for the given status. */
    protected abstract R b(Status status);

    /** Sets the result once, then hands it to the callback and tells the listener. */
    public final void a(R r)
    {
        PendingResultListener listenerNow;
        PendingResultCallback<? super R> callbackNow;
        synchronized (this)
        {
            if (ready)
                return;
            ready = true;
            listenerNow = listener;
            callbackNow = callback;
        }
        if (callbackNow != null)
            callbackNow.onResult(r);
        if (listenerNow != null)
            listenerNow.onResultComplete(this);
    }

    /** Fails it with b(status), unless a result is already set. */
    public final void a(Status status)
    {
        if (!d())
            a(b(status));
    }

    /** Cancels it, unless a result is already set. */
    public final void a()
    {
        synchronized (this)
        {
            if (ready)
                return;
            cancelled = true;
        }
        a(b(new Status(16, "Cancelled")));
    }

    /** The result id, or null. */
    public final synchronized Integer c()
    {
        return resultId;
    }

    public final synchronized void setResultId(Integer id)
    {
        resultId = id;
    }

    /** Whether the result is set. */
    public final synchronized boolean d()
    {
        return ready;
    }

    /** Whether it was cancelled. */
    public final synchronized boolean e()
    {
        return cancelled;
    }

    /** Sets, or with null clears, the listener told on completion. */
    public final synchronized void a(PendingResultListener resultListener)
    {
        listener = resultListener;
    }

    /** Sets, or with null clears, the callback that gets the result. */
    public final synchronized void a(PendingResultCallback<? super R> resultCallback)
    {
        callback = resultCallback;
    }
}
