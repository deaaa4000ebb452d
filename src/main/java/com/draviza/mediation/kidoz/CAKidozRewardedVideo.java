/*
 * Loads and shows Kidoz rewarded videos for DraviZa, with the same flow as the interstitial
 * adapter but a REWARDED_VIDEO ad type. requestAd uses the Activity stored by initialize to build
 * a fresh KidozInterstitial. That object gets this adapter as both its event listener and its
 * reward listener. Load callbacks set isAdLoaded and report to DraviZa, and the reward callback
 * reports completion separately from the close event.
 */
package com.draviza.mediation.kidoz;

import android.app.Activity;
import android.text.TextUtils;

import com.draviza.mediation.AdNetwork;
import com.draviza.mediation.CALogManager;
import com.draviza.mediation.DraviZa;
import com.draviza.mediation.constants.AdFormat;
import com.draviza.mediation.constants.AdNetworkName;
import com.draviza.mediation.constants.PlaceholderName;
import com.draviza.mediation.constants.RequestState;
import com.kidoz.sdk.api.KidozInterstitial;
import com.kidoz.sdk.api.ui_views.interstitial.BaseInterstitial;

public class CAKidozRewardedVideo extends AdNetwork implements BaseInterstitial.IOnInterstitialEventListener,BaseInterstitial.IOnInterstitialRewardedEventListener
{
    private String TAG = "REWARDED_AD";
    KidozInterstitial mRewarded;
    private Activity activity;

    /**
     * An empty appID, or one equal to "-1" after trimming, skips setup and forces isInitialized
     * false. A valid one stores the activity and starts the shared SDK setup. The method returns
     * true either way.
     */
    @Override
    public boolean initialize(String appName, String platform, boolean testMode, Activity activity)
    {
        if (!TextUtils.isEmpty(adIDs.get("appID")) && !adIDs.get("appID").trim().equals("-1")) {
            this.activity=activity;
            CALogManager.Instance().Log(CALogManager.LogType.INFO, this.getClass().getSimpleName(), "initialize", "called , adunitID : ", adIDs.get("adUnitID"));
            if (!isInitialized) {
                CAKidozManager.Instance().initialize(activity, adIDs.get("appID"), adIDs.get("appKey"), testMode);
            }
        } else {
            CALogManager.Instance().Log(CALogManager.LogType.INFO, this.getClass().getSimpleName(), "initialize", "Failed to call initialize", adIDs.get("appID"));
            isInitialized = false;
        }

        return true;
    }

    /**
     * Each call replaces mRewarded. The activity used here comes from initialize, which sets it
     * only for a valid appID.
     */
    @Override
    public void requestAd(PlaceholderName placeholderName) {
        CALogManager.Instance().Log(CALogManager.LogType.INFO, this.getClass().getSimpleName(), "requestAd", "called ", "");
        mRewarded = new KidozInterstitial(activity, KidozInterstitial.AD_TYPE.REWARDED_VIDEO);
        mRewarded.setOnInterstitialEventListener(this);
        mRewarded.setOnInterstitialRewardedEventListener(this);
        mRewarded.loadAd();
        isAdLoaded=RequestState.Requested;

    }

    /**
     * Ignores its activity argument. Returns false when no ad has been requested or the current
     * one is not yet loaded.
     */
    @Override
    public boolean showAd(Activity activity) {
        if (mRewarded != null && mRewarded.isLoaded()) {
            mRewarded.show();
            return true;
        } else {
            return false;
        }
    }

    @Override
    public boolean isAdAvailable(PlaceholderName placeholderName)
    {
        return mRewarded != null && mRewarded.isLoaded();
    }

    /**
     * Close is reported whether or not onRewardReceived came first. DraviZa learns of a completed
     * view only through onRewardReceived.
     */
    @Override
    public void onClosed() {
        DraviZa.Instance().onAdClosed(AdNetworkName.KIDOZREWARDEDVIDEO,AdFormat.REWARDED);

    }

    @Override
    public void onOpened() {
        DraviZa.Instance().onAdShowSuccess(AdNetworkName.KIDOZREWARDEDVIDEO,AdFormat.REWARDED);

    }

    @Override
    public void onReady() {
        isAdLoaded=RequestState.Completed;
        DraviZa.Instance().onAdLoadSuccess(AdNetworkName.KIDOZREWARDEDVIDEO,AdFormat.REWARDED);

    }

    @Override
    public void onLoadFailed() {
        isAdLoaded=RequestState.Failed;
        DraviZa.Instance().onAdLoadFailed(AdNetworkName.KIDOZREWARDEDVIDEO, AdFormat.REWARDED);
    }

    /**
     * No fill is reported as an ordinary load failure.
     */
    @Override
    public void onNoOffers() {
        isAdLoaded=RequestState.Failed;
        DraviZa.Instance().onAdLoadFailed(AdNetworkName.KIDOZREWARDEDVIDEO, AdFormat.REWARDED);

    }

    /**
     * The only path that reports a completed rewarded view to DraviZa.
     */
    @Override
    public void onRewardReceived() {
        DraviZa.Instance().onRewardedVideoAdCompleted(AdNetworkName.KIDOZREWARDEDVIDEO);
    }



    /**
     * Nothing is forwarded when playback starts; onOpened already reports the show.
     */
    @Override
    public void onRewardedStarted() {

    }
}
