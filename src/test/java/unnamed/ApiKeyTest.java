/*
 * Checks ApiKey equality and ApiAvailabilityTracker. Keys built with options compare by API and
 * options. A key built without options equals only itself. The tracker completes its task only
 * after every distinct key has reported, with a map of messages or an AvailabilityException.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.google.android.gms.common.ConnectionResult;

import java.util.Arrays;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * ApiKey's equality, and ApiAvailabilityTracker over the keys an app hands in.
 */
@RunWith(RobolectricTestRunner.class)
public class ApiKeyTest
{
    /**
     * A record gets equals and hashCode from account, so two separate new Options("a") are equal;
     * the option-equality test relies on this.
     */
    record Options(String account) implements GoogleApi.ApiOptions
    {
    }

    /**
     * Each API gets its own ClientKey. The name "Drive" is what AvailabilityException prints in
     * the failure test.
     */
    private final GoogleApi<Options> drive = new GoogleApi<>("Drive", new GoogleApi.ClientKey<>());
    private final GoogleApi<Options> games = new GoogleApi<>("Games", new GoogleApi.ClientKey<>());

    @Test
    public void keysWithOptionsAreEqualByApiAndOptions()
    {
        ApiKey<Options> key = ApiKey.forApiWithOptions(drive, new Options("a"));
        ApiKey<Options> same = ApiKey.forApiWithOptions(drive, new Options("a"));
        assertEquals(key, same);
        assertEquals(key.hashCode(), same.hashCode());
        assertNotEquals(key, ApiKey.forApiWithOptions(drive, new Options("b")));
        assertNotEquals(key, ApiKey.forApiWithOptions(games, new Options("a")));
    }

    @Test
    public void keyWithoutOptionsEqualsOnlyItself()
    {
        ApiKey<Options> key = ApiKey.forApi(drive);
        assertEquals(key, key);
        assertNotEquals(key, ApiKey.forApi(drive));
        // Even null options do not make forApiWithOptions equal to forApi. Both directions are
        // asserted so that equals stays symmetric.
        assertNotEquals(key, ApiKey.forApiWithOptions(drive, null));
        assertNotEquals(ApiKey.forApiWithOptions(drive, null), key);
    }

    @Test
    public void trackerYieldsTheMessagesOnceTheLastResultIsIn()
    {
        ApiKey<Options> driveKey = ApiKey.forApi(drive);
        ApiKey<Options> gamesKey = ApiKey.forApi(games);
        // HasApiKey has one method, so each lambda hands the tracker a fixed key.
        ApiAvailabilityTracker tracker = new ApiAvailabilityTracker(Arrays.<HasApiKey<Options>>asList(() -> driveKey, () -> gamesKey));
        tracker.onApiResult(driveKey, new ConnectionResult(0, null), "drive ok");
        // One result out of two keys leaves the task pending.
        assertFalse(tracker.getTask().isComplete());
        tracker.onApiResult(gamesKey, new ConnectionResult(0, null), "games ok");
        Map<ApiKey<?>, String> messages = tracker.getTask().getResult();
        assertEquals("drive ok", messages.get(driveKey));
        assertEquals("games ok", messages.get(gamesKey));
    }

    @Test
    public void trackerFailsWithAvailabilityExceptionNamingTheFailedApi()
    {
        ApiKey<Options> driveKey = ApiKey.forApi(drive);
        ApiKey<Options> gamesKey = ApiKey.forApi(games);
        ApiAvailabilityTracker tracker = new ApiAvailabilityTracker(Arrays.<HasApiKey<Options>>asList(() -> driveKey, () -> gamesKey));
        // Drive reports code 2 and Games code 0. Only Drive's entry reaches the message, so no ";
        // " separator appears.
        tracker.onApiResult(driveKey, new ConnectionResult(2, null), null);
        tracker.onApiResult(gamesKey, new ConnectionResult(0, null), null);
        Exception failure = tracker.getTask().getException();
        assertTrue(failure instanceof AvailabilityException);
        assertEquals("Drive: 2", failure.getMessage());
    }

    @Test
    public void trackerCountsTheSameKeyOnce()
    {
        ApiKey<Options> key = ApiKey.forApiWithOptions(drive, new Options("a"));
        ApiKey<Options> equalKey = ApiKey.forApiWithOptions(drive, new Options("a"));
        ApiAvailabilityTracker tracker = new ApiAvailabilityTracker(Arrays.<HasApiKey<Options>>asList(() -> key, () -> equalKey));
        // The two equal keys collapse into one entry, so a single result completes the task.
        assertEquals(1, tracker.getApiKeys().size());
        tracker.onApiResult(equalKey, new ConnectionResult(0, null), "ok");
        assertTrue(tracker.getTask().isComplete());
        // The message stored under equalKey is found under key, because the map looks entries up
        // by equals.
        assertSame("ok", tracker.getTask().getResult().get(key));
    }
}
