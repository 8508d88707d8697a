/*
 * Runs on the main thread after an error is reported and chooses how to resolve it. It does
 * nothing if the owner is not started. If the result passes a(), it launches the error's
 * resolution intent with request code 1. Codes the availability object reports as user-resolvable
 * get its error dialog with request code 2, and code 18 gets a dialog plus a dismiss callback. Any
 * other error goes to handleConnectionError.
 */
package unnamed;

import android.app.Dialog;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiActivity;

final class ResolutionRunnable
        implements Runnable
{
    final ResolutionFragment owner;
    private final ConnectionError error;

    ResolutionRunnable(ResolutionFragment owner, ConnectionError error)
    {
        this.owner = owner;
        this.error = error;
    }

    @Override
    public final void run()
    {
        // Returning here leaves the error pending, so no new report can start until something
        // clears it.
        if (!owner.started)
        {
            return;
        }
        ConnectionResult result = error.getConnectionResult();
        if (result.a())
        {
            owner.a.startActivityForResult(GoogleApiActivity.a(owner.a(), result.d(), error.getClientId(), false), 1);
            return;
        }
        if (owner.availability.isUserResolvable(result.c()))
        {
            owner.availability.showErrorDialog(owner.a(), owner.a, result.c(), 2, owner);
            return;
        } else if (result.c() == 18)
        {
            Dialog dialog = GoogleApiAvailability.createDialog(owner.a(), owner);
            GoogleApiAvailability.registerCallback(owner.a().getApplicationContext(), new DialogDismissCallback(this, dialog));
            return;
        } else
        {
            owner.handleConnectionError(result, error.getClientId());
            return;
        }
    }
}
