// Stand-in for the Kidoz SDK, an ad service that is not rebuilt here: only what the adapters call.
package com.kidoz.sdk.api.ui_views.interstitial;

/** Holds the listeners of full-screen ads. */
public abstract class BaseInterstitial
{
    public interface IOnInterstitialEventListener
    {
        void onClosed();

        void onOpened();

        void onReady();

        void onLoadFailed();

        void onNoOffers();
    }

    public interface IOnInterstitialRewardedEventListener
    {
        void onRewardReceived();

        void onRewardedStarted();
    }
}
