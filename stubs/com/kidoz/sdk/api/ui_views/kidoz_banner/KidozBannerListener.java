// Stand-in for the Kidoz SDK, an ad service that is not rebuilt here: only what the adapters call.
package com.kidoz.sdk.api.ui_views.kidoz_banner;

public interface KidozBannerListener
{
    void onBannerViewAdded();

    void onBannerReady();

    void onBannerError(String error);

    void onBannerClose();

    void onBannerNoOffers();
}
