/*
 * When notified that it was dismissed, clears the owning fragment's pending resolution. It then
 * dismisses the held dialog if it is still showing.
 */
package unnamed;

import android.app.Dialog;

final class DialogDismissCallback extends Callback
{
    private ResolutionRunnable parent;
    private Dialog dialog;

    DialogDismissCallback(ResolutionRunnable parent, Dialog dialog)
    {
        super();
        this.parent = parent;
        this.dialog = dialog;
    }

    @Override
    public final void onDismissed()
    {
        parent.owner.clearResolution();
        if (dialog.isShowing())
        {
            dialog.dismiss();
        }
    }
}
