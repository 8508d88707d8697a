/*
 * Resolves one connection error at a time for a lifecycle-bound host. reportConnectionError stores
 * an error only if none is pending, then posts a ResolutionRunnable to the main thread. That
 * runnable starts a resolution activity or an error dialog, whose outcomes return through
 * onActivityResult; dialog cancellation returns through onCancel. Success clears the pending error
 * and calls onResolutionFinished, while failure goes to handleConnectionError. The pending error
 * is saved to and restored from a Bundle across recreation.
 */
package unnamed;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.internal.LifecycleCallback;

import java.util.concurrent.atomic.AtomicReference;

public abstract class ResolutionFragment extends LifecycleCallback
        implements DialogInterface.OnCancelListener
{
    private final Handler handler;
    /**
     * Set true by b() and false by d(); ResolutionRunnable reads it and does nothing while it is
     * false.
     */
    protected volatile boolean started;
    /**
     * Holds at most one error under resolution, with null meaning none; compareAndSet in
     * reportConnectionError keeps a second error from starting another resolution.
     */
    protected final AtomicReference<ConnectionError> pendingResolution;
    protected final GoogleApiAvailability availability;

    protected ResolutionFragment(LifecycleFragment lifecycleFragment)
    {
        this(lifecycleFragment, GoogleApiAvailability.getInstance());
    }

    private ResolutionFragment(LifecycleFragment lifecycleFragment, GoogleApiAvailability availability)
    {
        super(lifecycleFragment);
        pendingResolution = new AtomicReference<>(null);
        // Posting to the main looper runs resolution UI on the main thread, whatever thread
        // reports the error.
        handler = new Handler(Looper.getMainLooper());
        this.availability = availability;
    }

    /**
     * @param error The error being resolved, or null.
     * @return The client id of the GoogleApi client resulting in the pending resolution, or -1.
     */
    private static int getClientId(ConnectionError error)
    {
        if (error == null)
        {
            return -1;
        } else
        {
            return error.getClientId();
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent intent)
    {
        // resolved stays true only on the success paths, which clear the resolution without
        // reporting an error.
        boolean resolved = true;
        ConnectionError error = pendingResolution.get();
        switch (requestCode)
        {
        // Request code 1 is the resolution activity started by ResolutionRunnable.
        case 1:
            // RESULT_OK leaves resolved true, so the pending error is simply cleared.
            if (resultCode == Activity.RESULT_OK)
            {
                break;
            }
            if (resultCode == Activity.RESULT_CANCELED)
            {
                int statusCode;
                if (intent != null)
                {
                    // The replacement error takes its code from the returned extra, or 13 when the
                    // intent or extra is absent, and keeps the old client id or -1.
                    statusCode = intent.getIntExtra("<<ResolutionFailureErrorDetail>>", 13);
                } else
                {
                    statusCode = 13;
                }
                error = new ConnectionError(new ConnectionResult(statusCode, null), getClientId(error));
                pendingResolution.set(error);
            }
            // fall through

        default:
            // Reached by other result codes for request 1, by the cancelled case through
            // fall-through, and by unknown request codes.
            resolved = false;
            break;

        case 2:
            // Request code 2 comes from the error dialog; availability is checked again, and any
            // nonzero code counts as unresolved.
            int availabilityCode = availability.checkAvailability(a());

            if (availabilityCode != 0)
                resolved = false;
            // With no pending error there is nothing to clear or report.
            if (error == null)
                return;
            // When the stored error and the new check both give 18, the method returns without
            // clearing or reporting, so the error stays pending.
            if (error.getConnectionResult().c() == 18 && availabilityCode == 18)
                return;
            break;
        }
        if (resolved)
        {
            clearResolution();
            return;
        }
        // For example, RESULT_CANCELED with a null intent stores code 13, falls through to
        // resolved = false, and reaches handleConnectionError with code 13 and the old client id.
        if (error != null)
        {
            handleConnectionError(error.getConnectionResult(), error.getClientId());
            return;
        } else
        {
            return;
        }
    }

    @Override
    public final void a(Bundle bundle)
    {
        // Restores the error saved by b(Bundle). A bundle without resolving_error resets the
        // pending error to null, and a missing client id becomes -1.
        super.a(bundle);
        if (bundle != null)
        {
            ConnectionError error;
            if (bundle.getBoolean("resolving_error", false))
            {
                ConnectionResult result = new ConnectionResult(bundle.getInt("failed_status"), bundle.getParcelable("failed_resolution"));
                int clientId = bundle.getInt("failed_client_id", -1);
                error = new ConnectionError(result, clientId);
            } else
            {
                error = null;
            }
            pendingResolution.set(error);
        }
    }

    /**
     * Actually handle a connection error.
     */
    protected abstract void handleConnectionError(ConnectionResult result, int clientId);

    @Override
    public void b()
    {
        super.b();
        started = true;
    }

    @Override
    public final void b(Bundle bundle)
    {
        // Writes the pending error's status, resolution and client id so a(Bundle) can rebuild it;
        // nothing is written when no error is pending.
        super.b(bundle);
        ConnectionError error = pendingResolution.get();
        if (error != null)
        {
            bundle.putBoolean("resolving_error", true);
            bundle.putInt("failed_client_id", error.getClientId());
            bundle.putInt("failed_status", error.getConnectionResult().c());
            bundle.putParcelable("failed_resolution", error.getConnectionResult().d());
        }
    }

    /**
     * Starts resolving the error unless another resolution is already pending.
     */
    public final void reportConnectionError(ConnectionResult result, int clientId)
    {
        ConnectionError error = new ConnectionError(result, clientId);
        // A report arriving while another is pending is dropped, not queued.
        if (pendingResolution.compareAndSet(null, error))
            handler.post(new ResolutionRunnable(this, error));
    }

    @Override
    public void d()
    {
        super.d();
        started = false;
    }

    /**
     * Notify subclasses that the in progress error resolution has finished or been cancelled.
     */
    protected abstract void onResolutionFinished();

    protected final void clearResolution()
    {
        // Clearing before notifying lets a report made from onResolutionFinished start a new
        // resolution.
        pendingResolution.set(null);
        onResolutionFinished();
    }

    @Override
    public void onCancel(DialogInterface dialog)
    {
        // The client id is read before clearResolution, which nulls the pending error and would
        // turn the id into -1.
        handleConnectionError(new ConnectionResult(13, null), getClientId(pendingResolution.get()));
        clearResolution();
    }
}
