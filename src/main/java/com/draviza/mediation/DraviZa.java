package com.draviza.mediation;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.draviza.mediation.constants.AdFormat;
import com.draviza.mediation.constants.AdNetworkName;

/**
 * The mediation core as the adapters see it: it places their banner view and hears their events,
 * each logged as one line under the tag DraviZa.
 */
public class DraviZa
{
    private static final String TAG = "DraviZa";
    private static DraviZa _instance;
    private View bannerView;

    public static DraviZa Instance()
    {
        if (_instance == null) {
            _instance = new DraviZa();
        }
        return _instance;
    }

    /**
     * Puts the banner over the content of the activity it was inflated in, at the gravity that
     * position holds (-1: none, so only the view's own margins place it). It takes the place of
     * the banner placed before.
     */
    public void setConsoliBannerView(View view, int position)
    {
        if (bannerView != null && bannerView.getParent() != null) {
            ((ViewGroup) bannerView.getParent()).removeView(bannerView);
        }
        ViewGroup.LayoutParams own = view.getLayoutParams();
        FrameLayout.LayoutParams params = own instanceof ViewGroup.MarginLayoutParams
                ? new FrameLayout.LayoutParams((ViewGroup.MarginLayoutParams) own)
                : new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.gravity = position;
        ((Activity) view.getContext()).addContentView(view, params);
        bannerView = view;
    }

    public void onAdNetworkInitialized(AdNetworkName networkName, boolean success, boolean isFirst)
    {
        log("onAdNetworkInitialized", networkName + " success : " + success + " first : " + isFirst);
    }

    public void onAdLoadSuccess(AdNetworkName networkName, AdFormat adFormat)
    {
        log("onAdLoadSuccess", networkName + " " + adFormat);
    }

    public void onAdLoadFailed(AdNetworkName networkName, AdFormat adFormat)
    {
        log("onAdLoadFailed", networkName + " " + adFormat);
    }

    public void onAdShowSuccess(AdNetworkName networkName, AdFormat adFormat)
    {
        log("onAdShowSuccess", networkName + " " + adFormat);
    }

    public void onAdClosed(AdNetworkName networkName, AdFormat adFormat)
    {
        log("onAdClosed", networkName + " " + adFormat);
    }

    public void onRewardedVideoAdCompleted(AdNetworkName networkName)
    {
        log("onRewardedVideoAdCompleted", networkName.toString());
    }

    private void log(String event, String value)
    {
        CALogManager.Instance().Log(CALogManager.LogType.INFO, TAG, event, "network :", value);
    }
}
