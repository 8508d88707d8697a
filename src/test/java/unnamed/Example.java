/*
 * Runs the library the way an app would, printing what happens instead of asserting it.
 * AppActivity passes its lifecycle hooks and activity results to a ResolutionFragment subclass
 * that prints any error it leaves unresolved and the end of each resolution. The test reports Play
 * services' availability code as a connection error and lets the main looper run, so the resulting
 * dialog can be found and its message printed. It then runs an ApiMethod as an ApiTaskCall against
 * an app client and prints the task's result.
 */
package unnamed;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;

import com.google.android.gms.common.ConnectionResult;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

/**
 * How an app uses the library, run alone by `mvn -q test -Dtest=Example`; Robolectric plays the
 * device, on which Play services is not installed.
 */
@RunWith(RobolectricTestRunner.class)
public class Example
{

    /**
     * An app's Activity: it is the LifecycleFragment of its ResolutionFragment and calls its hooks.
     */
    public static class AppActivity extends Activity implements LifecycleFragment
    {
        /**
         * The anonymous subclass supplies the two hooks that ResolutionFragment leaves to the app,
         * and is built with this activity as its LifecycleFragment.
         */
        final ResolutionFragment resolution = new ResolutionFragment(this)
        {
            @Override
            protected void handleConnectionError(ConnectionResult result, int clientId)
            {
                System.out.println("Connection error " + result.c() + " of client " + clientId + " left unresolved");
            }

            @Override
            protected void onResolutionFinished()
            {
                System.out.println("Resolution finished");
            }
        };

        @Override
        public Activity getActivity()
        {
            return this;
        }

        @Override
        protected void onCreate(Bundle savedInstanceState)
        {
            super.onCreate(savedInstanceState);
            // Passing the saved state on lets the fragment bring back an error that was pending
            // before, as ResolutionFragmentTest's save-and-restore test shows.
            resolution.a(savedInstanceState);
        }

        @Override
        protected void onStart()
        {
            super.onStart();
            resolution.b();
        }

        @Override
        protected void onSaveInstanceState(Bundle outState)
        {
            super.onSaveInstanceState(outState);
            resolution.b(outState);
        }

        @Override
        protected void onStop()
        {
            // The fragment hears of the stop before the activity's own onStop runs; while stopped
            // it does not act on reported errors.
            resolution.d();
            super.onStop();
        }

        @Override
        protected void onActivityResult(int requestCode, int resultCode, Intent data)
        {
            // Without this forwarding, the fragment would never learn the outcome of the
            // resolution or error-dialog activity it started.
            resolution.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Test
    public void run() throws Exception
    {
        AppActivity activity = Robolectric.buildActivity(AppActivity.class).setup().get();
        int availability = GoogleApiAvailability.getInstance().checkAvailability(activity);
        System.out.println("Play services availability: " + availability);
        // Client id 0 is what handleConnectionError receives if the error stays unresolved.
        activity.resolution.reportConnectionError(new ConnectionResult(availability, null), 0);
        // Runs the main looper's queued work so that the dialog the error leads to is showing
        // before it is looked up.
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println("Error dialog: " + shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage());

        // An API call run as a task on a client of the app's.
        GoogleApi.ApiClient client = () -> null;
        TaskCompletionSource<String> source = new TaskCompletionSource<>();
        // The method completes its result itself, which is why the task's result can be read just
        // after runTask without waiting.
        ApiMethod<GoogleApi.ApiClient, String> greet = (apiClient, result) -> result.setResult("hello from the client");
        // The RegisterResolutionRequest wraps the client that the call runs against.
        new ApiTaskCall<>(1, greet, source, new StatusExceptionConverter()).runTask(new RegisterResolutionRequest(client));
        System.out.println("Task result: " + source.getTask().getResult());
    }
}
