package unnamed;

import android.app.Dialog;

final class DialogDismissCallback extends Callback
{
    private ResolutionRunnable parent;
    private Dialog dialog;

    DialogDismissCallback(ResolutionRunnable resolutionrunnable, Dialog dialog1)
    {
        super();
        parent = resolutionrunnable;
        dialog = dialog1;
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
