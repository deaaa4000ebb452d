/*
 * Loads and shows Kidoz interstitials for DraviZa. initialize must first run with a valid appID,
 * because it stores the Activity that requestAd later uses to build a new KidozInterstitial. The
 * SDK's listener callbacks move isAdLoaded from Requested to Completed or Failed and forward each
 * event to DraviZa. Availability and showing ask the SDK object's isLoaded rather than isAdLoaded.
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

public class CAKidozInterstitial extends AdNetwork implements BaseInterstitial.IOnInterstitialEventListener
{
    private String TAG = "INT_AD";
    KidozInterstitial mInterstitial;
    private Activity activity;

    /**
     * An empty appID, or "-1" after trimming, means unset: isInitialized is forced false and the
     * activity is not stored. The method returns true in both branches.
     */
    @Override
    public boolean initialize(String appName, String platform, boolean testMode, Activity activity) {
        if (!TextUtils.isEmpty(adIDs.get("appID")) && !adIDs.get("appID").trim().equals("-1"))
        {

            this.activity=activity;
            CALogManager.Instance().Log(CALogManager.LogType.INFO, this.getClass().getSimpleName(), "initialize", "called , adunitID : ", adIDs.get("adUnitID"));


            if (!isInitialized)
            {
                CAKidozManager.Instance().initialize(activity, adIDs.get("appID"), adIDs.get("appKey"), testMode);
            }
        }
        else
        {
            CALogManager.Instance().Log(CALogManager.LogType.INFO, this.getClass().getSimpleName(), "initialize", "Failed to call initialize", adIDs.get("appID"));
            isInitialized=false;
        }

        return true;
    }

    /**
     * Each call replaces mInterstitial with a fresh object, so availability depends only on the
     * newest request. The state is marked Requested right after loadAd is called.
     */
    @Override
    public void requestAd(PlaceholderName placeholderName) {
        CALogManager.Instance().Log(CALogManager.LogType.INFO, this.getClass().getSimpleName(), "requestAd", "called ", "");
        mInterstitial = new KidozInterstitial(activity, KidozInterstitial.AD_TYPE.INTERSTITIAL);
        mInterstitial.setOnInterstitialEventListener(this);
        mInterstitial.loadAd();
        isAdLoaded = RequestState.Requested;
    }

    /**
     * The activity argument is not used; the ad was built with the Activity stored by initialize.
     * Returns false if nothing was requested or loading has not finished.
     */
    @Override
    public boolean showAd(Activity activity) {
         if (mInterstitial != null && mInterstitial.isLoaded()) {
            mInterstitial.show();
            return true;
        } else {
            return false;
        }
    }

    @Override
    public boolean isAdAvailable(PlaceholderName placeholderName)
    {
        return mInterstitial != null && mInterstitial.isLoaded();
    }

    @Override
    public void onClosed() {
        DraviZa.Instance().onAdClosed(AdNetworkName.KIDOZINTERSTITIAL,AdFormat.INTERSTITIAL);
    }

    @Override
    public void onOpened() {
        DraviZa.Instance().onAdShowSuccess(AdNetworkName.KIDOZINTERSTITIAL,AdFormat.INTERSTITIAL);

    }

    @Override
    public void onReady() {
        isAdLoaded=RequestState.Completed;
        DraviZa.Instance().onAdLoadSuccess(AdNetworkName.KIDOZINTERSTITIAL,AdFormat.INTERSTITIAL);
    }

    @Override
    public void onLoadFailed() {
        isAdLoaded=RequestState.Failed;
        DraviZa.Instance().onAdLoadFailed(AdNetworkName.KIDOZINTERSTITIAL, AdFormat.INTERSTITIAL);
    }

    /**
     * No fill is handled the same way as a load failure.
     */
    @Override
    public void onNoOffers() {
        isAdLoaded=RequestState.Failed;
        DraviZa.Instance().onAdLoadFailed(AdNetworkName.KIDOZINTERSTITIAL, AdFormat.INTERSTITIAL);

    }

}
