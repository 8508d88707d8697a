/*
 * Checks that ConnectionCallbacksHelper passes the client's connected, suspended and failed
 * callbacks on to the ClientConnectionListener set on it, adding its own GoogleApi and flag to a
 * failure. It also checks that each callback throws NullPointerException before any listener is
 * set, and that a BooleanThreadLocal reads FALSE on a thread other than the one that set it.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import android.os.Bundle;

import com.google.android.gms.common.ConnectionResult;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ConnectionCallbacksHelperTest
{
    private final GoogleApi<?> api = new GoogleApi<>("Drive", new GoogleApi.ClientKey<>());
    /**
     * The true given here is the allowResolution value that onApiError is expected to receive, the
     * last element of the list asserted below.
     */
    private final ConnectionCallbacksHelper helper = new ConnectionCallbacksHelper(api, true);

    @Test
    public void forwardsEachCallbackToTheListener()
    {
        // Each callback appends its arguments in order, so one list comparison checks both which
        // calls arrived and in what sequence.
        List<Object> calls = new ArrayList<>();
        helper.setCallbacks(new ClientConnectionListener()
        {
            @Override
            public void onConnected(Bundle bundle)
            {
                calls.add(bundle);
            }

            @Override
            public void onConnectionSuspended(int cause)
            {
                calls.add(cause);
            }

            @Override
            public void onApiError(ConnectionResult result, GoogleApi<?> api, boolean allowResolution)
            {
                calls.add(result);
                calls.add(api);
                calls.add(allowResolution);
            }
        });
        Bundle bundle = new Bundle();
        ConnectionResult failure = new ConnectionResult(7, null);
        helper.onConnected(bundle);
        helper.onConnectionSuspended(2);
        helper.onConnectionFailed(failure);
        // Expected order: the bundle, the suspension cause 2, then the failure followed by the
        // helper's own api and its true flag.
        assertEquals(List.of(bundle, 2, failure, api, true), calls);
    }

    @Test
    public void throwsWithItsMessageWhileNoCallbacksAreSet()
    {
        // Only the failure path's message is compared; the connected and suspended paths need only
        // throw the same exception type.
        NullPointerException failure = assertThrows(NullPointerException.class, () -> helper.onConnectionFailed(new ConnectionResult(7, null)));
        assertEquals("Callbacks must be attached to a ClientConnectionHelper instance before connecting the client.", failure.getMessage());
        assertThrows(NullPointerException.class, () -> helper.onConnected(null));
        assertThrows(NullPointerException.class, () -> helper.onConnectionSuspended(1));
    }

    @Test
    public void booleanThreadLocalIsFalseOnEveryNewThread() throws Exception
    {
        BooleanThreadLocal flag = new BooleanThreadLocal();
        // assertSame rather than assertEquals: the initial value must be the Boolean.FALSE
        // instance itself.
        assertSame(Boolean.FALSE, flag.get());
        flag.set(Boolean.TRUE);
        // A one-element array lets the lambda hand back what it read on the other thread, and
        // join() makes that write visible before it is checked.
        Object[] seen = new Object[1];
        Thread thread = new Thread(() -> seen[0] = flag.get());
        thread.start();
        thread.join();
        assertEquals(Boolean.FALSE, seen[0]);
    }
}
