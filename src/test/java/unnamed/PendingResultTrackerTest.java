/*
 * Checks how PendingResultTracker manages its pendingResults set of tracked calls. A tracked call
 * leaves the set when it completes, and failAllPending delivers connectionLostStatus to calls
 * still waiting while leaving finished ones alone. dispatchPendingResults drops cancelled calls
 * and keeps those without a result id. Calls with an id leave the set: a finished one simply drops
 * out, a waiting one gets a BinderDeathListener linked to its client's binder, and one whose
 * client has a null binder is cancelled. RecordingBinder serves as every client's binder and
 * counts links and unlinks, which also lets BinderDeathListener be checked on its own.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.os.Binder;
import android.os.IBinder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * PendingResultTracker over ApiMethodImpl results, and the BinderDeathListener it attaches.
 */
@RunWith(RobolectricTestRunner.class)
public class PendingResultTrackerTest
{
    /** Records links and unlinks; unlinking throws once nothing is linked. */
    static final class RecordingBinder extends Binder
    {
        /**
         * Recipients currently linked; unlinking removes them, so tests can see whether a listener
         * is still attached.
         */
        final List<IBinder.DeathRecipient> linked = new ArrayList<>();
        int unlinks;

        @Override
        public void linkToDeath(IBinder.DeathRecipient recipient, int flags)
        {
            linked.add(recipient);
        }

        @Override
        public boolean unlinkToDeath(IBinder.DeathRecipient recipient, int flags)
        {
            unlinks++;
            // Throwing NoSuchElementException for a recipient that isn't linked matches the
            // platform's binder and lets tests check that a listener tolerates unlinking twice.
            if (!linked.remove(recipient))
                throw new NoSuchElementException("not linked");
            return true;
        }
    }

    private final RecordingBinder binder = new RecordingBinder();
    /**
     * The tracker finds each call's client through its client key in this map, which tests change
     * to give a key a null binder.
     */
    private final Map<GoogleApi.ClientKey<?>, GoogleApi.AnyClient> clients = new HashMap<>();
    private final PendingResultTracker tracker = new PendingResultTracker(clients);

    private ApiTasksTest.Call tracked()
    {
        ApiTasksTest.Call call = new ApiTasksTest.Call((c, self) -> { });
        // Registers a client under the call's key whose binder is the shared RecordingBinder,
        // before tracking, so dispatch can find it.
        clients.put(call.getClientKey(), () -> binder);
        tracker.track(call);
        return call;
    }

    private static ApiTasksTest.Outcome done()
    {
        return new ApiTasksTest.Outcome("done", null);
    }

    @Test
    public void trackedResultLeavesTheSetWhenItCompletes()
    {
        ApiTasksTest.Call call = tracked();
        assertTrue(tracker.pendingResults.contains(call));
        call.a(done());
        assertFalse(tracker.pendingResults.contains(call));
    }

    @Test
    public void failAllPendingFailsPendingResultsAndLeavesFinishedOnes()
    {
        ApiTasksTest.Call pending = tracked();
        ApiTasksTest.Call finished = tracked();
        finished.a(done());
        // Completing the call removed it, so it is put back by hand; failAllPending must then skip
        // it, leaving its single "done" delivery.
        tracker.pendingResults.add(finished);
        tracker.failAllPending();
        assertSame(PendingResultTracker.connectionLostStatus, pending.delivered.get(0).status);
        assertEquals(1, finished.delivered.size());
        assertEquals("done", finished.delivered.get(0).value);
    }

    @Test
    public void dispatchKeepsResultsWithoutIdUnlessCancelled()
    {
        ApiTasksTest.Call kept = tracked();
        ApiTasksTest.Call cancelled = tracked();
        // Neither call has an id and neither is cancelled yet, so the first dispatch keeps both.
        tracker.dispatchPendingResults();
        assertEquals(2, tracker.pendingResults.size());
        cancelled.a();
        assertTrue(cancelled.e());
        // After the call named cancelled has gone through a() and e() is true, this dispatch
        // removes it and keeps the other.
        tracker.dispatchPendingResults();
        assertTrue(tracker.pendingResults.contains(kept));
        assertFalse(tracker.pendingResults.contains(cancelled));
    }

    @Test
    public void dispatchHandsResultsWithAnIdToABinderDeathListener()
    {
        ApiTasksTest.Call ready = tracked();
        ready.setResultId(1);
        ready.a(done());
        // A finished call with an id is put back by hand, so dispatch sees both a finished and a
        // waiting call with ids.
        tracker.pendingResults.add(ready);
        ApiTasksTest.Call waiting = tracked();
        waiting.setResultId(2);

        tracker.dispatchPendingResults();
        assertTrue(tracker.pendingResults.isEmpty());
        // Only the waiting call gets a listener, so there is a single link.
        assertEquals(1, binder.linked.size());
        assertTrue(binder.linked.get(0) instanceof BinderDeathListener);
        assertFalse(waiting.d());

        // Completing the waiting result tells its listener, which unlinks from the binder.
        waiting.a(done());
        // The listener unlinks itself on completion: the link list empties and exactly one unlink
        // is counted.
        assertTrue(binder.linked.isEmpty());
        assertEquals(1, binder.unlinks);
    }

    @Test
    public void dispatchCancelsEveryWaitingResultWithAnIdWhoseBinderIsDead()
    {
        ApiTasksTest.Call first = tracked();
        first.setResultId(1);
        ApiTasksTest.Call second = tracked();
        second.setResultId(2);
        // With both clients returning a null binder there is nothing to link to, so dispatch is
        // expected to cancel each waiting call and empty the set.
        clients.put(first.getClientKey(), () -> null);
        clients.put(second.getClientKey(), () -> null);

        tracker.dispatchPendingResults();
        assertTrue(first.e());
        assertTrue(second.e());
        assertTrue(tracker.pendingResults.isEmpty());
    }

    @Test
    public void binderDeathListenerReleasesWhileBothAreThereAndUnlinks()
    {
        List<Integer> released = new ArrayList<>();
        ApiTasksTest.Call call = new ApiTasksTest.Call((c, self) -> { });
        call.setResultId(5);
        // Linked by hand, as the tracker would, with a ResultListener that collects the ids it
        // releases.
        BinderDeathListener listener = new BinderDeathListener(call, released::add, binder);
        binder.linkToDeath(listener, 0);

        // On binder death the listener passes the call's id 5 to the ResultListener and unlinks
        // itself from the binder.
        listener.binderDied();
        assertEquals(List.of(5), released);
        assertTrue(binder.linked.isEmpty());

        // Run again on completion: no longer linked, which it tolerates.
        listener.onResultComplete(call);
        assertEquals(List.of(5, 5), released);
        assertEquals(2, binder.unlinks);

        // Without a ResultListener, as the tracker makes it, it only unlinks.
        new BinderDeathListener(call, null, binder).binderDied();
        assertEquals(List.of(5, 5), released);
        assertEquals(3, binder.unlinks);
    }
}
