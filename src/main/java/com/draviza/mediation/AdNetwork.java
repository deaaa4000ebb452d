package com.draviza.mediation;

import android.app.Activity;
import android.view.Gravity;

import com.draviza.mediation.constants.BannerPosition;
import com.draviza.mediation.constants.BannerSize;
import com.draviza.mediation.constants.PlaceholderName;
import com.draviza.mediation.constants.RequestState;

import java.util.HashMap;

/**
 * Base of every network adapter. The core fills adIDs (appID, appKey, adUnitID) from its
 * configuration, calls initialize, then asks for ads; a format that an adapter does not serve
 * keeps the do-nothing default here.
 */
public abstract class AdNetwork
{
    public HashMap<String, String> adIDs = new HashMap<>();
    public boolean isInitialized = false;
    public RequestState isAdLoaded;

    public abstract boolean initialize(String appName, String platform, boolean testMode, Activity activity);

    public void requestBanner(BannerSize adSize, double x, double y, Activity currentActivity)
    {
    }

    public void requestBanner(BannerSize adSize, BannerPosition position, Activity currentActivity)
    {
    }

    public void hideBanner()
    {
    }

    public void showBanner()
    {
    }

    public void requestAd(PlaceholderName placeholderName)
    {
    }

    public boolean showAd(Activity activity)
    {
        return false;
    }

    public boolean isAdAvailable(PlaceholderName placeholderName)
    {
        return false;
    }

    /**
     * The gravity by which DraviZa.setConsoliBannerView places a banner at this position.
     */
    protected int getAdPositon(BannerPosition position)
    {
        switch (position)
        {
            case TopLeft:
                return Gravity.TOP | Gravity.LEFT;
            case TopRight:
                return Gravity.TOP | Gravity.RIGHT;
            case Bottom:
                return Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
            case BottomLeft:
                return Gravity.BOTTOM | Gravity.LEFT;
            case BottomRight:
                return Gravity.BOTTOM | Gravity.RIGHT;
            case Center:
                return Gravity.CENTER;
            case Top:
            default:
                return Gravity.TOP | Gravity.CENTER_HORIZONTAL;
        }
    }
}
