// Stand-in for the Kidoz SDK, an ad service that is not rebuilt here: only what the adapters call.
package com.kidoz.sdk.api.ui_views.new_kidoz_banner;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.kidoz.sdk.api.KidozSDK;
import com.kidoz.sdk.api.ui_views.kidoz_banner.KidozBannerListener;

/**
 * The banner view that R.layout.kidoz_view inflates. It loads once the SDK is initialized and
 * tells its listener; after destroy it tells nothing more.
 */
public class KidozBannerView extends FrameLayout
{
    private KidozBannerListener bannerListener;

    public KidozBannerView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }

    public void setLayoutWithoutShowing()
    {
        setVisibility(INVISIBLE);
    }

    public void setKidozBannerListener(KidozBannerListener listener)
    {
        bannerListener = listener;
    }

    public void load()
    {
        KidozSDK.post(() -> {
            if (bannerListener == null) {
                return;
            }
            if (KidozSDK.isInitialized()) {
                bannerListener.onBannerReady();
            } else {
                bannerListener.onBannerError("SDK is not initialized");
            }
        });
    }

    public void show()
    {
        setVisibility(VISIBLE);
        KidozSDK.post(() -> {
            if (bannerListener != null) {
                bannerListener.onBannerViewAdded();
            }
        });
    }

    public void hide()
    {
        setVisibility(GONE);
    }

    public void destroy()
    {
        bannerListener = null;
    }
}
