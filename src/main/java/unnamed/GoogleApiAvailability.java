package unnamed;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInstaller;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.Settings;

/**
 * Checks that Play services is installed and enabled, and shows the dialogs that help the user
 * fix it. The codes are ConnectionResult's: 0 success, 1 missing, 2 update required, 3 disabled,
 * 9 invalid, 18 updating.
 */
public class GoogleApiAvailability
{
    static final String PACKAGE_NAME = "com.google.android.gms";
    private static final GoogleApiAvailability instance = new GoogleApiAvailability();

    public static GoogleApiAvailability getInstance()
    {
        return instance;
    }

    /**
     * 18 while the package installer holds a session for Play services, else 0 when the package
     * is installed and enabled, 1 when it is missing, 3 when it is disabled.
     */
    public int checkAvailability(Context context)
    {
        PackageManager packagemanager = context.getPackageManager();
        for (PackageInstaller.SessionInfo session : packagemanager.getPackageInstaller().getAllSessions())
            if (PACKAGE_NAME.equals(session.getAppPackageName()))
                return 18;
        ApplicationInfo info;
        try
        {
            info = packagemanager.getApplicationInfo(PACKAGE_NAME, PackageManager.MATCH_DISABLED_COMPONENTS);
        }
        catch (PackageManager.NameNotFoundException e)
        {
            return 1;
        }
        int setting = packagemanager.getApplicationEnabledSetting(PACKAGE_NAME);
        if (!info.enabled || setting == PackageManager.COMPONENT_ENABLED_STATE_DISABLED
                || setting == PackageManager.COMPONENT_ENABLED_STATE_DISABLED_USER)
            return 3;
        return 0;
    }

    public boolean isUserResolvable(int code)
    {
        return code == 1 || code == 2 || code == 3 || code == 9;
    }

    /**
     * Shows a dialog that names the problem; its button starts, through the fragment and with the
     * request code, the screen that fixes it, and its cancel goes to the listener.
     */
    public void showErrorDialog(Activity activity, final LifecycleFragment fragment, int code, final int requestCode, DialogInterface.OnCancelListener cancelListener)
    {
        String message;
        String button;
        switch (code)
        {
        case 1:
            message = "Play services is not installed.";
            button = "Install";
            break;
        case 2:
            message = "Play services needs an update.";
            button = "Update";
            break;
        case 3:
            message = "Play services is disabled.";
            button = "Enable";
            break;
        default:
            message = "Play services is not valid here.";
            button = "Reinstall";
            break;
        }
        final Intent intent = code == 3
                ? new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", PACKAGE_NAME, null))
                : new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + PACKAGE_NAME));
        new AlertDialog.Builder(activity)
                .setMessage(message)
                .setPositiveButton(button, new DialogInterface.OnClickListener()
                {
                    @Override
                    public void onClick(DialogInterface dialog, int which)
                    {
                        fragment.startActivityForResult(intent, requestCode);
                    }
                })
                .setOnCancelListener(cancelListener)
                .show();
    }

    /**
     * Shows and returns a dialog saying that Play services is updating (code 18).
     */
    public static Dialog createDialog(Activity activity, DialogInterface.OnCancelListener cancelListener)
    {
        return new AlertDialog.Builder(activity)
                .setMessage("Play services is updating.")
                .setOnCancelListener(cancelListener)
                .show();
    }

    /**
     * Calls the callback once the Play services package is added or replaced, then stops
     * listening.
     */
    public static void registerCallback(final Context context, final Callback callback)
    {
        IntentFilter filter = new IntentFilter(Intent.ACTION_PACKAGE_ADDED);
        filter.addAction(Intent.ACTION_PACKAGE_REPLACED);
        filter.addDataScheme("package");
        context.registerReceiver(new BroadcastReceiver()
        {
            @Override
            public void onReceive(Context receiverContext, Intent intent)
            {
                Uri data = intent.getData();
                if (data != null && PACKAGE_NAME.equals(data.getSchemeSpecificPart()))
                {
                    context.unregisterReceiver(this);
                    callback.onDismissed();
                }
            }
        }, filter);
    }
}
