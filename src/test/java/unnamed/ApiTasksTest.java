/*
 * Drives an ApiMethodImpl subclass and ApiTaskCall through their success and failure paths on a
 * client whose binder is null. Call feeds each test's Body lambda into doExecute and records the
 * clients it ran on and the outcomes its callback received. runTask wraps an ApiMethod lambda in
 * ApiTaskCall with a StatusExceptionConverter and returns the source whose task the test reads.
 * Remote failures are expected as status 8 with the exception's message. DeadObjectException is
 * expected to propagate, runtime exceptions become the task's own exception, and a completed task
 * is expected to stay unchanged by later failures.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.os.DeadObjectException;
import android.os.IBinder;
import android.os.RemoteException;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Status;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * API calls: ApiMethodImpl into a pending result, ApiTaskCall into a task, and the
 * StatusExceptionConverter that names a failed status.
 */
@RunWith(RobolectricTestRunner.class)
public class ApiTasksTest
{
    /**
     * A success from a Body fills value, and a failure built by b(Status) fills only status. Each
     * test reads the field its path sets.
     */
    static final class Outcome implements ApiResult
    {
        final String value;
        final Status status;

        Outcome(String value, Status status)
        {
            this.value = value;
            this.status = status;
        }
    }

    interface Body
    {
        void run(GoogleApi.ApiClient client, Call call) throws RemoteException;
    }

    /**
     * Outcomes arrive in delivered in order, and the tests read the first one, index 0.
     */
    static final class Call extends ApiMethodImpl<Outcome, GoogleApi.ApiClient>
    {
        final List<GoogleApi.ApiClient> clients = new ArrayList<>();
        final List<Outcome> delivered = new ArrayList<>();
        private final Body body;

        Call(Body body)
        {
            super(new GoogleApi<>("Drive", new GoogleApi.ClientKey<>()), new GoogleApiClient()
            {
            });
            this.body = body;
            // delivered::add is handed to a as a PendingResultCallback, so outcomes can be read
            // back without blocking.
            a((PendingResultCallback<Outcome>) delivered::add);
        }

        @Override
        protected void doExecute(GoogleApi.ApiClient client) throws RemoteException
        {
            // The client is recorded before body runs, so it is captured even when body throws.
            clients.add(client);
            body.run(client, this);
        }

        @Override
        protected Outcome b(Status status)
        {
            // Every failure path builds its Outcome here, with a null value.
            return new Outcome(null, status);
        }
    }

    /**
     * This client's binder is null, and tests compare it only by identity.
     */
    private final GoogleApi.ApiClient client = () -> (IBinder) null;

    @Test
    public void executeDeliversTheResultToThePendingResult() throws Exception
    {
        Call call = new Call((c, self) -> self.a(new Outcome("done", null)));
        call.execute(client);
        assertTrue(call.d());
        assertEquals("done", call.delivered.get(0).value);
        assertSame(client, call.clients.get(0));
    }

    @Test
    public void executeUnwrapsAClientWrapper() throws Exception
    {
        Call call = new Call((c, self) -> { });
        call.execute(new ClientWrapper(client));
        // The inner client, not the wrapper, must reach doExecute.
        assertSame(client, call.clients.get(0));
    }

    @Test
    public void remoteExceptionFailsWithStatus8AndItsMessage() throws Exception
    {
        Call call = new Call((c, self) -> { throw new RemoteException("gone"); });
        call.execute(client);
        Status status = call.delivered.get(0).status;
        assertEquals(8, status.getStatusCode());
        // Code 8 with the exception's message matches ApiTaskBase.statusFromRemoteException.
        assertEquals("gone", status.getStatusMessage());
    }

    @Test
    public void deadObjectExceptionFailsAndIsRethrown()
    {
        Call call = new Call((c, self) -> { throw new DeadObjectException("dead"); });
        // The call both delivers a status-8 failure and lets the DeadObjectException propagate.
        assertThrows(DeadObjectException.class, () -> call.execute(client));
        assertEquals(8, call.delivered.get(0).status.getStatusCode());
    }

    @Test
    public void setFailureRefusesASuccessStatus()
    {
        Call call = new Call((c, self) -> { });
        // Status 0 is refused with IllegalArgumentException and nothing is delivered. A real
        // failure, 7, then goes through.
        IllegalArgumentException refused = assertThrows(IllegalArgumentException.class, () -> call.setFailure(new Status(0, "ok")));
        assertEquals("Failed result must not be success", refused.getMessage());
        assertFalse(call.d());
        call.setFailure(new Status(7, "network"));
        assertEquals(7, call.delivered.get(0).status.getStatusCode());
    }

    /**
     * Type 1 and a fresh RegisterResolutionRequest around client are enough to run the method
     * once. The source is returned so the test can read its task.
     */
    private static TaskCompletionSource<String> runTask(ApiMethod<GoogleApi.ApiClient, String> method, GoogleApi.ApiClient client) throws DeadObjectException
    {
        TaskCompletionSource<String> source = new TaskCompletionSource<>();
        new ApiTaskCall<>(1, method, source, new StatusExceptionConverter()).runTask(new RegisterResolutionRequest(client));
        return source;
    }

    @Test
    public void runTaskCompletesTheTaskWithTheMethodsResult() throws Exception
    {
        // The result is "on client" only if the method received the same client object the request
        // was built with.
        TaskCompletionSource<String> source = runTask((c, s) -> s.setResult(c == client ? "on client" : "elsewhere"), client);
        assertEquals("on client", source.getTask().getResult());
    }

    @Test
    public void runTaskTurnsARemoteExceptionIntoTheFactorysException() throws Exception
    {
        Exception failure = runTask((c, s) -> { throw new RemoteException("gone"); }, client).getTask().getException();
        // "8: gone" is status 8 and the remote message joined by ": ", the format
        // StatusExceptions.fromStatus produces.
        assertEquals("8: gone", failure.getMessage());
    }

    @Test
    public void runTaskFailsTheTaskWithARuntimeExceptionAndRethrowsDeadObject()
    {
        IllegalStateException bug = new IllegalStateException("bug");
        // A runtime exception must not escape runTask, and the very same instance becomes the
        // task's exception.
        TaskCompletionSource<String> source = assertDoesNotThrow(() -> runTask((c, s) -> { throw bug; }, client));
        assertSame(bug, source.getTask().getException());
        // DeadObjectException alone escapes runTask.
        assertThrows(DeadObjectException.class, () -> runTask((c, s) -> { throw new DeadObjectException(); }, client));
    }

    @Test
    public void runTaskLeavesACompletedTaskAsItWas() throws Exception
    {
        TaskCompletionSource<String> source = runTask((c, s) -> {
            s.setResult("first");
            // The late RemoteException is thrown after the task is complete, so it cannot replace
            // "first".
            throw new RemoteException("late");
        }, client);
        assertEquals("first", source.getTask().getResult());
        assertNull(source.getTask().getException());
        assertThrows(IllegalStateException.class, () -> source.setResult("again"));
        // After completion, setResult throws and trySetException returns false.
        assertFalse(source.trySetException(new Exception()));
    }

    @Test
    public void notifyCompletionHandsTheSourceToTheNotifier()
    {
        TaskCompletionSource<String> source = new TaskCompletionSource<>();
        List<Object> tracked = new ArrayList<>();
        // This Notifier overrides track to record its two arguments in place of its weak map, so
        // the source and flag can be checked.
        new ApiTaskCall<>(1, (c, s) -> { }, source, new StatusExceptionConverter()).notifyCompletion(new Notifier()
        {
            @Override
            public void track(TaskCompletionSource<?> trackedSource, boolean flag)
            {
                tracked.add(trackedSource);
                tracked.add(flag);
            }
        }, true);
        assertSame(source, tracked.get(0));
        assertEquals(true, tracked.get(1));
    }

    private interface Throwing<T>
    {
        T get() throws Exception;
    }

    /**
     * Returns the body's value, and turns any exception, checked or not, into an AssertionError
     * carrying it as the cause.
     */
    private static <T> T assertDoesNotThrow(Throwing<T> body)
    {
        try
        {
            return body.get();
        }
        catch (Exception e)
        {
            throw new AssertionError(e);
        }
    }
}
