/*
 * Shows Kidoz banners for the DraviZa mediation layer. Either requestBanner overload checks the
 * configured appID and accepts only the Banner size. It then inflates a KidozBannerView from the
 * kidoz_view layout, registers this object as its listener, hands the view to DraviZa for
 * placement and starts loading. The SDK calls back here: onBannerReady shows the view and reports
 * the load, onBannerViewAdded reports the show, and errors or no offers report a load failure. The
 * single kidozBannerView field is shared by all these steps and is cleared by hideBanner, after
 * which a late ready callback reports nothing.
 */
package com.draviza.mediation.kidoz;

import android.app.Activity;
import android.text.TextUtils;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.draviza.mediation.AdNetwork;
import com.draviza.mediation.CALogManager;
import com.draviza.mediation.DraviZa;
import com.draviza.mediation.constants.AdFormat;
import com.draviza.mediation.constants.AdNetworkName;
import com.draviza.mediation.constants.BannerPosition;
import com.draviza.mediation.constants.BannerSize;
import com.kidoz.sdk.api.ui_views.kidoz_banner.KidozBannerListener;
import com.kidoz.sdk.api.ui_views.new_kidoz_banner.BANNER_POSITION;
import com.kidoz.sdk.api.ui_views.new_kidoz_banner.KidozBannerView;

/**
 * Banner adapter. It inflates a KidozBannerView, hands it to DraviZa for placement, and reports
 * load, show, close and failure events under KIDOZBANNER.
 */
public class CAKidozBanner extends AdNetwork implements KidozBannerListener
{
    /**
     * Current banner view. Each valid request replaces it and hideBanner sets it to null, which is
     * why the callbacks check it for null before touching it.
     */
    private KidozBannerView kidozBannerView;
    private FrameLayout frameLayout;

    /**
     * An appID that is empty, or is "-1" once trimmed (for example " -1 "), counts as unset. In
     * that case isInitialized is forced false and only a log line records it. The method returns
     * true either way. A valid appID passes appID and appKey to CAKidozManager, which holds the
     * one SDK setup for all Kidoz adapters.
     */
    @Override
    public boolean initialize(String appName, String platform, boolean testMode, Activity activity)
    {
        if (!TextUtils.isEmpty(adIDs.get("appID")) && !adIDs.get("appID").trim().equals("-1"))
        {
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
     * Places the banner at pixel offsets. x and y are truncated to int margins, so (10.7, 20.2)
     * gives a left margin of 10 and a top margin of 20. The view goes to DraviZa with -1 in place
     * of a mapped position. An unset appID only logs and reports nothing to DraviZa, while an
     * unsupported size reports a load failure.
     */
    @Override
    public void requestBanner(BannerSize adSize, double x, double y, Activity currentActivity)
    {
        if (!TextUtils.isEmpty(adIDs.get("appID")) && !adIDs.get("appID").trim().equals("-1"))
        {

            if (isAdSizeSupported(adSize)) {
                kidozBannerView = (KidozBannerView) currentActivity.getLayoutInflater().inflate(R.layout.kidoz_view, null);
                kidozBannerView.setLayoutWithoutShowing();
                kidozBannerView.setKidozBannerListener(this);
                RelativeLayout.LayoutParams layoutParams=new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT,RelativeLayout.LayoutParams.WRAP_CONTENT);
                layoutParams.setMargins((int)x,(int)y,0,0);
                kidozBannerView.setLayoutParams(layoutParams);
                DraviZa.Instance().setConsoliBannerView(kidozBannerView, -1);
                // Loading starts only after the listener is set and the view is handed to DraviZa,
                // so the ready or failure callback finds kidozBannerView in place. show() comes
                // later, from onBannerReady.
                kidozBannerView.load();
            }
            else
            {
                onBannerFail();
            }
        }
        else
        {
            CALogManager.Instance().Log(CALogManager.LogType.INFO, this.getClass().getSimpleName(), "requestAd", "Failed to call requestAd", adIDs.get("appID"));
        }
    }

    /**
     * Same flow as the offset overload, but no layout params are set and DraviZa receives the
     * position from getAdPositon instead of -1.
     */
    @Override
    public void requestBanner(BannerSize adSize, BannerPosition position, Activity currentActivity) {
        if (!TextUtils.isEmpty(adIDs.get("appID")) && !adIDs.get("appID").trim().equals("-1"))
        {
            if (isAdSizeSupported(adSize)) {
                kidozBannerView = (KidozBannerView) currentActivity.getLayoutInflater().inflate(R.layout.kidoz_view, null);
                kidozBannerView.setLayoutWithoutShowing();
                kidozBannerView.setKidozBannerListener(this);

                DraviZa.Instance().setConsoliBannerView(kidozBannerView, getAdPositon(position));
                kidozBannerView.load();
            }
            else
            {
                onBannerFail();
            }
        }
        else
        {
            CALogManager.Instance().Log(CALogManager.LogType.INFO, this.getClass().getSimpleName(), "requestAd", "Failed to call requestAd", adIDs.get("appID"));
        }
    }

    /**
     * Only BannerSize.Banner is accepted. Any other size makes the caller report a load failure
     * without inflating a new view.
     */
    private boolean isAdSizeSupported(BannerSize bannerSize)
    {
        switch (bannerSize)
        {
            case Banner:
                return true;
            default:
                return false;
        }
    }

    /**
     * Hides the view and drops the reference. A later onBannerReady then skips both showing and
     * reporting the load to DraviZa.
     */
    @Override
    public void hideBanner()
    {
        if(kidozBannerView!=null)
        {
            kidozBannerView.hide();
            kidozBannerView =null;
        }
    }

    /**
     * Left empty because the banner is shown from onBannerReady once the SDK reports it loaded.
     */
    @Override
    public void showBanner()
    {

    }

    /**
     * Maps the mediation position to the Kidoz enum. Top, and any position not listed, give
     * TOP_CENTER.
     */
    private BANNER_POSITION getBannerPositon(BannerPosition adPosition)
    {
        switch (adPosition)
        {
            case Top:
                return BANNER_POSITION.TOP_CENTER;
            case TopLeft:
                return BANNER_POSITION.TOP_LEFT;
            case TopRight:
                return BANNER_POSITION.TOP_RIGHT;
            case Bottom:
                return BANNER_POSITION.BOTTOM_CENTER;
            case BottomLeft:
                return BANNER_POSITION.BOTTOM_LEFT;
            case BottomRight:
                return BANNER_POSITION.BOTTOM_RIGHT;
            case Center:
                return BANNER_POSITION.CENTER;
            default:
                return BANNER_POSITION.TOP_CENTER;
        }
    }


    @Override
    public void onBannerViewAdded()
    {
        DraviZa.Instance().onAdShowSuccess(AdNetworkName.KIDOZBANNER,AdFormat.BANNER);
    }

    /**
     * Shows the banner and reports the load together. If hideBanner already cleared the view,
     * neither happens.
     */
    @Override
    public void onBannerReady()
    {
        if(kidozBannerView!=null)
        {
            kidozBannerView.show();
            DraviZa.Instance().onAdLoadSuccess(AdNetworkName.KIDOZBANNER,AdFormat.BANNER);
        }
    }

    /**
     * Shared failure path for unsupported sizes and SDK errors. It hides and empties the current
     * view if there is one, and in every case reports a load failure to DraviZa.
     */
    private void onBannerFail()
    {
        if(kidozBannerView!=null)
        {
            kidozBannerView.hide();
            kidozBannerView.removeAllViews();
        }
        DraviZa.Instance().onAdLoadFailed(AdNetworkName.KIDOZBANNER,AdFormat.BANNER);
    }

    @Override
    public void onBannerError(String error)
    {
        onBannerFail();
    }

    @Override
    public void onBannerClose()
    {
        DraviZa.Instance().onAdClosed(AdNetworkName.KIDOZBANNER,AdFormat.BANNER);
    }

    /**
     * On no fill the view is destroyed rather than hidden, but the reference is kept. A load
     * failure is then reported, as in onBannerFail.
     */
    @Override
    public void onBannerNoOffers()
    {
        if(kidozBannerView!=null)
        {
            kidozBannerView.destroy();
            kidozBannerView.removeAllViews();
        }
        DraviZa.Instance().onAdLoadFailed(AdNetworkName.KIDOZBANNER,AdFormat.BANNER);
    }
}
