/*
 * Drives ResolutionFragment through a Robolectric activity and checks how it reacts to reported
 * connection errors by their code, using a Resolution subclass that records what reaches
 * handleConnectionError and how often onResolutionFinished runs. A result with a resolution starts
 * GoogleApiActivity for request code 1. Codes 1 and 3 show an error dialog whose button starts a
 * store or settings screen for request code 2. Code 18 shows a dialog until a broadcast reports
 * the Play services package added, and other codes go straight to handleConnectionError. The tests
 * also cover activity results for both request codes, saving and restoring the pending error, the
 * stopped state and GoogleApiAvailability's checks.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.PendingIntent;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageInstaller;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.provider.Settings;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiActivity;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class ResolutionFragmentTest
{
    private Activity activity;
    private Resolution fragment;

    /** Records what ResolutionFragment hands to its subclass. */
    static final class Resolution extends ResolutionFragment
    {
        /**
         * Each entry is the reported error code followed by the client id.
         */
        final List<int[]> handled = new ArrayList<>();
        int finished;

        Resolution(LifecycleFragment lifecycleFragment)
        {
            super(lifecycleFragment);
        }

        @Override
        protected void handleConnectionError(ConnectionResult result, int clientId)
        {
            handled.add(new int[] {result.c(), clientId});
        }

        @Override
        protected void onResolutionFinished()
        {
            finished++;
        }
    }

    @Before
    public void setUp()
    {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        fragment = new Resolution(new LifecycleFragment()
        {
            @Override
            public void startActivityForResult(Intent intent, int requestCode)
            {
                activity.startActivityForResult(intent, requestCode);
            }

            @Override
            public Activity getActivity()
            {
                return activity;
            }
        });
        // The same calls AppActivity makes from onCreate with no saved state and from onStart, so
        // each test starts with a fragment ready to act on errors.
        fragment.a((Bundle) null);
        fragment.b();
    }

    private void report(int code, PendingIntent resolution, int clientId)
    {
        fragment.reportConnectionError(new ConnectionResult(code, resolution), clientId);
        // Reported errors are only seen to take effect after the main looper's queued work runs,
        // so every report is followed by idling it.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private PendingIntent resolution()
    {
        // An immutable PendingIntent that serves only as the resolution object carried through to
        // GoogleApiActivity and back from a save.
        return PendingIntent.getActivity(activity, 0, new Intent("fix"), PendingIntent.FLAG_IMMUTABLE);
    }

    /**
     * Installs an enabled package under Play services' name in Robolectric's package manager,
     * after which checkAvailability is expected to return 0.
     */
    private void installPlayServices()
    {
        PackageInfo info = new PackageInfo();
        info.packageName = GoogleApiAvailability.PACKAGE_NAME;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = GoogleApiAvailability.PACKAGE_NAME;
        info.applicationInfo.enabled = true;
        shadowOf(activity.getPackageManager()).installPackage(info);
    }

    /**
     * Opens an install session for Play services' package without committing it; while such a
     * session exists, checkAvailability is expected to return 18.
     */
    private void startUpdatingPlayServices() throws IOException
    {
        PackageInstaller.SessionParams params = new PackageInstaller.SessionParams(PackageInstaller.SessionParams.MODE_FULL_INSTALL);
        params.setAppPackageName(GoogleApiAvailability.PACKAGE_NAME);
        activity.getPackageManager().getPackageInstaller().createSession(params);
    }

    @Test
    public void errorWithResolutionStartsGoogleApiActivity()
    {
        PendingIntent pendingIntent = resolution();
        report(6, pendingIntent, 4);
        ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        // Request code 1 marks the resolution activity, which the activity-result tests below
        // answer.
        assertEquals(1, started.requestCode);
        assertEquals(GoogleApiActivity.class.getName(), started.intent.getComponent().getClassName());
        assertEquals(pendingIntent, started.intent.getParcelableExtra("resolution"));
        assertEquals(4, started.intent.getIntExtra("client_id", -1));
        // Starting the resolution leaves handleConnectionError untouched.
        assertTrue(fragment.handled.isEmpty());
    }

    @Test
    public void userResolvableErrorShowsErrorDialogWhoseButtonStartsTheFixAndCancelReports13()
    {
        // Code 3 with no resolution leads to the error dialog, whose button is expected to open
        // the app-details settings screen.
        report(3, null, 5);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(2, started.requestCode);
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, started.intent.getAction());

        // Cancelling the dialog reports code 13 with the original client id 5, clears the pending
        // error and calls onResolutionFinished once.
        dialog.cancel();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, fragment.handled.size());
        assertEquals(13, fragment.handled.get(0)[0]);
        assertEquals(5, fragment.handled.get(0)[1]);
        assertNull(fragment.pendingResolution.get());
        assertEquals(1, fragment.finished);

        // Code 1 uses the same request code 2, but its button opens the Play services store page
        // instead.
        report(1, null, 3);
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        started = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(2, started.requestCode);
        assertEquals(Uri.parse("market://details?id=com.google.android.gms"), started.intent.getData());
    }

    @Test
    public void updatingShowsDialogUntilPlayServicesIsAdded()
    {
        report(18, null, 2);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertNotNull(fragment.pendingResolution.get());

        // An added-package broadcast for any other package is ignored, and the dialog stays up.
        activity.getApplicationContext().sendBroadcast(new Intent(Intent.ACTION_PACKAGE_ADDED, Uri.parse("package:other.app")));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(dialog.isShowing());

        // Only the broadcast naming Play services' package closes the dialog, clears the pending
        // error and finishes, without reporting anything.
        activity.getApplicationContext().sendBroadcast(new Intent(Intent.ACTION_PACKAGE_ADDED, Uri.parse("package:com.google.android.gms")));
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        assertNull(fragment.pendingResolution.get());
        assertEquals(1, fragment.finished);
        assertTrue(fragment.handled.isEmpty());
    }

    @Test
    public void otherErrorReachesHandleConnectionErrorAndStaysPending()
    {
        // An error with no resolution and no dialog goes straight to handleConnectionError, but it
        // is kept as the pending error.
        report(7, null, 8);
        assertEquals(1, fragment.handled.size());
        assertEquals(7, fragment.handled.get(0)[0]);
        assertEquals(8, fragment.handled.get(0)[1]);
        assertNotNull(fragment.pendingResolution.get());

        // A second report while one is pending is dropped.
        report(7, null, 9);
        assertEquals(1, fragment.handled.size());
        assertEquals(8, fragment.pendingResolution.get().getClientId());
    }

    @Test
    public void nothingRunsWhileStopped()
    {
        // After d() a report is stored as pending but not acted on, so handleConnectionError sees
        // nothing.
        fragment.d();
        report(7, null, 1);
        assertTrue(fragment.handled.isEmpty());
        assertNotNull(fragment.pendingResolution.get());
    }

    @Test
    public void activityResultOfTheResolution()
    {
        report(6, resolution(), 4);
        // RESULT_OK for request code 1 clears the pending error and finishes once.
        fragment.onActivityResult(1, Activity.RESULT_OK, null);
        assertNull(fragment.pendingResolution.get());
        assertEquals(1, fragment.finished);

        report(6, resolution(), 4);
        // RESULT_CANCELED with a detail code of 5 reports 5 for client 4 and replaces the pending
        // error with code 5, without finishing.
        fragment.onActivityResult(1, Activity.RESULT_CANCELED, new Intent().putExtra("<<ResolutionFailureErrorDetail>>", 5));
        assertEquals(5, fragment.handled.get(0)[0]);
        assertEquals(4, fragment.handled.get(0)[1]);
        assertEquals(5, fragment.pendingResolution.get().getConnectionResult().c());

        // RESULT_CANCELED with no data reports code 13 for the same client, and the finish count
        // stays at 1.
        fragment.onActivityResult(1, Activity.RESULT_CANCELED, null);
        assertEquals(13, fragment.handled.get(1)[0]);
        assertEquals(4, fragment.handled.get(1)[1]);
        assertEquals(1, fragment.finished);
    }

    @Test
    public void activityResultOfTheErrorDialogChecksAvailabilityAgain() throws IOException
    {
        report(1, null, 3);
        // A result for request code 2 checks availability again; with Play services still not
        // installed that gives 1, which reaches handleConnectionError, and the error stays
        // pending.
        fragment.onActivityResult(2, Activity.RESULT_OK, null);
        assertEquals(1, fragment.handled.size());
        assertEquals(1, fragment.handled.get(0)[0]);
        assertNotNull(fragment.pendingResolution.get());

        installPlayServices();
        // Once installed, the recheck gives 0: the pending error is cleared and resolution
        // finishes, with nothing new reported.
        fragment.onActivityResult(2, Activity.RESULT_OK, null);
        assertNull(fragment.pendingResolution.get());
        assertEquals(1, fragment.finished);
        assertEquals(1, fragment.handled.size());

        // Error 18 pending and Play services still updating: it stays pending, nothing reported.
        report(18, null, 2);
        startUpdatingPlayServices();
        // The recheck sees the open install session, so error 18 stays pending; nothing is
        // reported and the finish count doesn't change.
        fragment.onActivityResult(2, Activity.RESULT_OK, null);
        assertEquals(18, fragment.pendingResolution.get().getConnectionResult().c());
        assertEquals(1, fragment.handled.size());
        assertEquals(1, fragment.finished);
    }

    @Test
    public void pendingErrorSurvivesSaveAndRestore()
    {
        // Stopped first, so the reported error is stored as pending without being acted on.
        fragment.d();
        PendingIntent pendingIntent = resolution();
        report(6, pendingIntent, 4);
        Bundle saved = new Bundle();
        // b(Bundle) is the save hook, as AppActivity's onSaveInstanceState shows.
        fragment.b(saved);

        // Restoring from a bundle that holds no saved error leaves nothing pending.
        fragment.a(new Bundle());
        assertNull(fragment.pendingResolution.get());
        // Restoring from the saved bundle brings back the code, the same PendingIntent and the
        // client id.
        fragment.a(saved);
        ConnectionError restored = fragment.pendingResolution.get();
        assertEquals(6, restored.getConnectionResult().c());
        assertEquals(pendingIntent, restored.getConnectionResult().d());
        assertEquals(4, restored.getClientId());

        Bundle empty = new Bundle();
        // onCancel clears the pending error, so a later save writes no "resolving_error" entry.
        fragment.onCancel(null);
        fragment.b(empty);
        assertFalse(empty.containsKey("resolving_error"));
    }

    @Test
    public void checkAvailabilityWithPlayServicesMissingInstalledDisabledAndUpdating() throws IOException
    {
        GoogleApiAvailability availability = GoogleApiAvailability.getInstance();
        // Expected codes: 1 with Play services not installed, 0 once installed and enabled, 3 when
        // disabled and 18 while an install session is open.
        assertEquals(1, availability.checkAvailability(activity));
        installPlayServices();
        assertEquals(0, availability.checkAvailability(activity));
        activity.getPackageManager().setApplicationEnabledSetting(GoogleApiAvailability.PACKAGE_NAME,
                PackageManager.COMPONENT_ENABLED_STATE_DISABLED, 0);
        assertEquals(3, availability.checkAvailability(activity));
        startUpdatingPlayServices();
        assertEquals(18, availability.checkAvailability(activity));
    }
}
