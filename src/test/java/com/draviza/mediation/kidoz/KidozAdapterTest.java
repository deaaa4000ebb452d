package com.draviza.mediation.kidoz;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.draviza.mediation.AdNetwork;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.lang.reflect.Field;
import java.util.List;
import java.util.stream.Collectors;

/**
 * What the adapter tests share: a fresh SDK start and an activity for each test, adapters joined
 * as the core joins them, and what DraviZa reported.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class KidozAdapterTest
{
    protected Activity activity;

    @Before
    public void startFresh() throws Exception
    {
        // The manager is a singleton, and Robolectric keeps static state from test to test.
        Field instance = CAKidozManager.class.getDeclaredField("_instance");
        instance.setAccessible(true);
        instance.set(null, null);
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    /** Fills adIDs as the core does, initializes the adapter and lets the SDK answer. */
    protected <T extends AdNetwork> T initialized(T adapter, String appID, String appKey)
    {
        adapter.adIDs.put("appID", appID);
        adapter.adIDs.put("appKey", appKey);
        adapter.adIDs.put("adUnitID", "unit");
        assertTrue(adapter.initialize("KidozTest", "android", true, activity));
        runEvents();
        return adapter;
    }

    /** An adapter initialized on a started SDK, with the log of its start cleared. */
    protected <T extends AdNetwork> T started(T adapter)
    {
        initialized(adapter, "14562", "token");
        ShadowLog.clear();
        return adapter;
    }

    /** The SDK's events come through the main looper. */
    protected static void runEvents()
    {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** DraviZa's log lines, one an event. */
    protected static List<String> reports()
    {
        return ShadowLog.getLogsForTag("DraviZa").stream().map(log -> log.msg).collect(Collectors.toList());
    }
}
