/*
 * Drives each full-screen adapter through request, load, show and close. Each step checks its
 * RequestState, its availability and DraviZa's reports. Loads that fail, whether on an SDK whose
 * start failed or on no offers, leave the state Failed.
 */
package com.draviza.mediation.kidoz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.draviza.mediation.constants.PlaceholderName;
import com.draviza.mediation.constants.RequestState;

import java.util.List;

import org.junit.Test;
import org.robolectric.shadows.ShadowLog;

/** The interstitial and the rewarded video, which load and show the same way. */
public class CAKidozFullScreenTest extends KidozAdapterTest
{
    @Test
    public void anInterstitialLoadsThenShowsOnce()
    {
        CAKidozInterstitial interstitial = started(new CAKidozInterstitial());
        // With nothing requested, showing returns false.
        assertFalse(interstitial.showAd(activity));

        interstitial.requestAd(PlaceholderName.Default);
        // The state is Requested as soon as the call returns, because the SDK answers only on the
        // looper.
        assertEquals(RequestState.Requested, interstitial.isAdLoaded);
        runEvents();
        assertEquals(RequestState.Completed, interstitial.isAdLoaded);
        assertTrue(interstitial.isAdAvailable(PlaceholderName.Default));

        assertTrue(interstitial.showAd(activity));
        runEvents();
        // A shown ad is used up, so it is no longer available.
        assertFalse(interstitial.isAdAvailable(PlaceholderName.Default));
        assertEquals(List.of(
                "onAdLoadSuccess : network : KIDOZINTERSTITIAL INTERSTITIAL",
                "onAdShowSuccess : network : KIDOZINTERSTITIAL INTERSTITIAL",
                "onAdClosed : network : KIDOZINTERSTITIAL INTERSTITIAL"), reports());
    }

    @Test
    public void loadFailuresAndNoOffersLeaveTheAdFailed()
    {
        CAKidozInterstitial interstitial = initialized(new CAKidozInterstitial(), "14562", "");
        ShadowLog.clear();
        interstitial.requestAd(PlaceholderName.Default);
        runEvents();
        // With an empty token the SDK never started, so the load fails and showing still returns
        // false.
        assertEquals(RequestState.Failed, interstitial.isAdLoaded);
        assertFalse(interstitial.showAd(activity));

        interstitial.requestAd(PlaceholderName.Default);
        // Events are not run after this call, so the second failure comes from onNoOffers alone
        // while the new load answer stays queued.
        interstitial.onNoOffers();
        assertEquals(RequestState.Failed, interstitial.isAdLoaded);
        String loadFailed = "onAdLoadFailed : network : KIDOZINTERSTITIAL INTERSTITIAL";
        assertEquals(List.of(loadFailed, loadFailed), reports());
    }

    @Test
    public void aWatchedRewardedVideoGrantsItsRewardOnce()
    {
        CAKidozRewardedVideo rewardedVideo = started(new CAKidozRewardedVideo());
        rewardedVideo.requestAd(PlaceholderName.Default);
        runEvents();
        assertTrue(rewardedVideo.showAd(activity));
        runEvents();

        // The reward is reported once, between the show and the close, because the SDK's show
        // events run in that order.
        assertEquals(List.of(
                "onAdLoadSuccess : network : KIDOZREWARDEDVIDEO REWARDED",
                "onAdShowSuccess : network : KIDOZREWARDEDVIDEO REWARDED",
                "onRewardedVideoAdCompleted : network : KIDOZREWARDEDVIDEO",
                "onAdClosed : network : KIDOZREWARDEDVIDEO REWARDED"), reports());
    }
}
