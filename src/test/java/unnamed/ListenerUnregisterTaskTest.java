/*
 * Checks ListenerUnregisterTask against a RegisterResolutionRequest holding one listener
 * registration. For a registered ListenerHolder, the task calls the registration's unregister call
 * with the request's client and the task's own completion source, then clears the holder's
 * listener and removes the registration. A key with no registration, including one just
 * unregistered, completes the task with FALSE without reaching unregister. A RemoteException from
 * unregister fails the task, and the registration is still removed.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.os.IBinder;
import android.os.RemoteException;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ListenerUnregisterTaskTest
{
    /**
     * A client with a null binder is enough, as no call here goes through a binder.
     */
    private final GoogleApi.ApiClient client = () -> (IBinder) null;
    private final RegisterResolutionRequest request = new RegisterResolutionRequest(client);
    private final ListenerHolder<Runnable> holder = new ListenerHolder<>(() -> { });
    private final List<Object> unregistered = new ArrayList<>();
    /**
     * When set, the unregister call below throws it instead of completing its source, which drives
     * the failure path.
     */
    private RemoteException unregisterFailure;

    private void register()
    {
        // The register side has an empty body because only unregistration is run in these tests.
        ListenerRegistrationCall<GoogleApi.ApiClient, Runnable> registerCall = new ListenerRegistrationCall<GoogleApi.ApiClient, Runnable>(holder)
        {
            @Override
            protected void registerListener(GoogleApi.ApiClient a, TaskCompletionSource<Boolean> source)
            {
            }
        };
        ListenerUnregistrationCall<GoogleApi.ApiClient, Runnable> unregisterCall = new ListenerUnregistrationCall<GoogleApi.ApiClient, Runnable>()
        {
            @Override
            protected void unregister(GoogleApi.ApiClient a, TaskCompletionSource<Boolean> source) throws RemoteException
            {
                unregistered.add(a);
                unregistered.add(source);
                if (unregisterFailure != null)
                    throw unregisterFailure;
                source.setResult(Boolean.TRUE);
            }
        };
        // Keyed by the holder itself, which is what the task is given to look the registration up.
        request.getRegistrations().put(holder, new RegistrationHolder(registerCall, unregisterCall));
    }

    private Task<Boolean> unregister(ListenerHolder<?> key) throws Exception
    {
        TaskCompletionSource<Boolean> source = new TaskCompletionSource<>();
        new ListenerUnregisterTask(key, source).runTask(request);
        // The task is returned straight after runTask, so callers rely on it having completed
        // during the run.
        return source.getTask();
    }

    @Test
    public void unregistersTheListenerOnTheClientAndClearsIt() throws Exception
    {
        register();
        TaskCompletionSource<Boolean> source = new TaskCompletionSource<>();
        new ListenerUnregisterTask(holder, source).runTask(request);
        assertSame(client, unregistered.get(0));
        assertSame(source, unregistered.get(1));
        assertEquals(Boolean.TRUE, source.getTask().getResult());
        assertNull(holder.getListener());
        assertTrue(request.getRegistrations().isEmpty());
    }

    @Test
    public void aKeyNoLongerOrNeverRegisteredCompletesWithFalse() throws Exception
    {
        register();
        unregister(holder);
        // The first unregister removed the registration, so a second one for the same holder finds
        // nothing and completes with FALSE.
        assertEquals(Boolean.FALSE, unregister(holder).getResult());
        assertEquals(Boolean.FALSE, unregister(new ListenerHolder<>("unknown")).getResult());
        // Only the first unregister added entries (client and source), so neither unregistered key
        // reached the unregister call.
        assertEquals(2, unregistered.size());
    }

    @Test
    public void remoteExceptionFromUnregisterFailsTheTask() throws Exception
    {
        register();
        unregisterFailure = new RemoteException("gone");
        Task<Boolean> task = unregister(holder);
        assertTrue(task.isComplete());
        // The failure's message is the RemoteException's text after the code 8 and a colon.
        assertEquals("8: gone", task.getException().getMessage());
        // The registration is dropped even though unregister threw.
        assertFalse(request.getRegistrations().containsKey(holder));
    }
}
