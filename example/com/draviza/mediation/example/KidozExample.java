package com.draviza.mediation.example;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.draviza.mediation.AdNetwork;
import com.draviza.mediation.constants.BannerPosition;
import com.draviza.mediation.constants.BannerSize;
import com.draviza.mediation.constants.PlaceholderName;
import com.draviza.mediation.kidoz.CAKidozBanner;
import com.draviza.mediation.kidoz.CAKidozInterstitial;
import com.draviza.mediation.kidoz.CAKidozRewardedVideo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/**
 * The app's and the mediation core's part, run under Robolectric: create the Kidoz adapters, fill
 * their IDs, initialize them, ask for a banner, an interstitial and a rewarded video, show them,
 * hide the banner. Every log line, DraviZa's reports among them, goes to the console.
 */
@RunWith(RobolectricTestRunner.class)
public class KidozExample
{
    @Test
    public void run()
    {
        ShadowLog.stream = System.out;
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

        CAKidozBanner banner = new CAKidozBanner();
        CAKidozInterstitial interstitial = new CAKidozInterstitial();
        CAKidozRewardedVideo rewardedVideo = new CAKidozRewardedVideo();
        for (AdNetwork network : new AdNetwork[] {banner, interstitial, rewardedVideo}) {
            network.adIDs.put("appID", "14562");
            network.adIDs.put("appKey", "example-token");
            network.adIDs.put("adUnitID", network.getClass().getSimpleName());
            network.initialize("KidozExample", "android", true, activity);
        }
        runEvents();

        banner.requestBanner(BannerSize.Banner, BannerPosition.Bottom, activity);
        interstitial.requestAd(PlaceholderName.Default);
        rewardedVideo.requestAd(PlaceholderName.Default);
        runEvents();

        if (interstitial.isAdAvailable(PlaceholderName.Default)) {
            interstitial.showAd(activity);
        }
        if (rewardedVideo.isAdAvailable(PlaceholderName.Default)) {
            rewardedVideo.showAd(activity);
        }
        runEvents();
        banner.hideBanner();
    }

    /** The SDK's events come through the main looper. */
    private static void runEvents()
    {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
