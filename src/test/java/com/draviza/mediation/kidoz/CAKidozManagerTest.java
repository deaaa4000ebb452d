/*
 * Checks how the SDK start reaches DraviZa: there is one start per run, it is reported to all
 * three Kidoz networks, and nothing starts without an app ID.
 */
package com.draviza.mediation.kidoz;

import static org.junit.Assert.assertEquals;

import java.util.List;

import org.junit.Test;

public class CAKidozManagerTest extends KidozAdapterTest
{
    @Test
    public void twoAdaptersStartTheSdkOnceAndAllThreeNetworksHearIt()
    {
        initialized(new CAKidozBanner(), "14562", "token");
        initialized(new CAKidozInterstitial(), "14562", "token");

        // The second adapter starts nothing more, so there are three reports rather than six, and
        // first is true only for the interstitial.
        assertEquals(List.of(
                "onAdNetworkInitialized : network : KIDOZINTERSTITIAL success : true first : true",
                "onAdNetworkInitialized : network : KIDOZREWARDEDVIDEO success : true first : false",
                "onAdNetworkInitialized : network : KIDOZBANNER success : true first : false"), reports());
    }

    @Test
    public void anEmptyTokenGivesInitErrorsToAllThreeNetworks()
    {
        initialized(new CAKidozRewardedVideo(), "14562", "");

        // An empty token fails the start for all three networks, and none of them is first.
        assertEquals(List.of(
                "onAdNetworkInitialized : network : KIDOZINTERSTITIAL success : false first : false",
                "onAdNetworkInitialized : network : KIDOZREWARDEDVIDEO success : false first : false",
                "onAdNetworkInitialized : network : KIDOZBANNER success : false first : false"), reports());
    }

    @Test
    public void anUnconfiguredAppIdStartsNothing()
    {
        initialized(new CAKidozBanner(), "", "token");
        initialized(new CAKidozInterstitial(), " -1 ", "token");
        initialized(new CAKidozRewardedVideo(), "-1", "token");

        // Empty, padded -1 and plain -1 all count as unconfigured: initialize still returns true,
        // yet nothing is reported.
        assertEquals(List.of(), reports());
    }
}
