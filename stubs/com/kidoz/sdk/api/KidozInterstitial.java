// Stand-in for the Kidoz SDK, an ad service that is not rebuilt here: only what the adapters call.
package com.kidoz.sdk.api;

import android.app.Activity;

import com.kidoz.sdk.api.ui_views.interstitial.BaseInterstitial;

/**
 * A full-screen ad. It loads once the SDK is initialized; showing it opens it, rewards a rewarded
 * video, closes it, and uses it up.
 */
public class KidozInterstitial extends BaseInterstitial
{
    public enum AD_TYPE
    {
        INTERSTITIAL, REWARDED_VIDEO
    }

    private final AD_TYPE adType;
    private IOnInterstitialEventListener eventListener;
    private IOnInterstitialRewardedEventListener rewardedListener;
    private boolean loaded;

    public KidozInterstitial(Activity activity, AD_TYPE adType)
    {
        this.adType = adType;
    }

    public void setOnInterstitialEventListener(IOnInterstitialEventListener listener)
    {
        eventListener = listener;
    }

    public void setOnInterstitialRewardedEventListener(IOnInterstitialRewardedEventListener listener)
    {
        rewardedListener = listener;
    }

    public void loadAd()
    {
        KidozSDK.post(() -> {
            loaded = KidozSDK.isInitialized();
            if (loaded) {
                eventListener.onReady();
            } else {
                eventListener.onLoadFailed();
            }
        });
    }

    public boolean isLoaded()
    {
        return loaded;
    }

    public void show()
    {
        if (!loaded) {
            return;
        }
        loaded = false;
        KidozSDK.post(() -> {
            eventListener.onOpened();
            if (adType == AD_TYPE.REWARDED_VIDEO && rewardedListener != null) {
                rewardedListener.onRewardedStarted();
                rewardedListener.onRewardReceived();
            }
            eventListener.onClosed();
        });
    }
}
