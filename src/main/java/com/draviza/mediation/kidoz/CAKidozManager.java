/*
 * Owns the single Kidoz SDK setup shared by the three Kidoz adapters, reached through a lazily
 * created singleton. The first initialize call registers this object as the SDK listener and
 * starts the SDK. Later calls do nothing, even when given other IDs. The SDK's init result is then
 * passed to DraviZa under all three Kidoz network names.
 */
package com.draviza.mediation.kidoz;

import android.app.Activity;

import com.draviza.mediation.DraviZa;
import com.draviza.mediation.constants.AdNetworkName;
import com.kidoz.sdk.api.KidozSDK;
import com.kidoz.sdk.api.interfaces.SDKEventListener;

public class CAKidozManager implements SDKEventListener
{
    private static CAKidozManager _instance;
    private boolean userConsent = true;
    private boolean isInitialized = false;

    public static CAKidozManager Instance()
    {
        if (_instance == null) {
            _instance = new CAKidozManager();
        }
        return _instance;
    }

    public void initialize(Activity activity, String publisherID, String token, boolean isTestmode) {

        // Shared by the banner, interstitial and rewarded adapters; the SDK is set up only once
        if (!isInitialized) {
            KidozSDK.setSDKListener(this);
            KidozSDK.initialize(activity, publisherID, token);
            isInitialized = true;
        }
    }

    public void setUserConsent(boolean hasConsent) {
        this.userConsent = hasConsent;
    }

    /**
     * Reports success for all three names. The third argument is true only for the interstitial
     * entry.
     */
    @Override
    public void onInitSuccess() {
        DraviZa.Instance().onAdNetworkInitialized(AdNetworkName.KIDOZINTERSTITIAL, true, true);
        DraviZa.Instance().onAdNetworkInitialized(AdNetworkName.KIDOZREWARDEDVIDEO, true, false);
        DraviZa.Instance().onAdNetworkInitialized(AdNetworkName.KIDOZBANNER, true, false);
    }

    @Override
    public void onInitError(String error)
    {
        DraviZa.Instance().onAdNetworkInitialized(AdNetworkName.KIDOZINTERSTITIAL, false, false);
        DraviZa.Instance().onAdNetworkInitialized(AdNetworkName.KIDOZREWARDEDVIDEO, false, false);
        DraviZa.Instance().onAdNetworkInitialized(AdNetworkName.KIDOZBANNER, false, false);
    }
}
