// Stand-in for the Kidoz SDK, an ad service that is not rebuilt here: only what the adapters call.
package com.kidoz.sdk.api;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.kidoz.sdk.api.interfaces.SDKEventListener;

/**
 * Starts the SDK. It answers later on the main looper, as the service would: success when both the
 * publisher ID and the token are given, an error when one is empty.
 */
public final class KidozSDK
{
    private static SDKEventListener sdkListener;
    private static boolean initialized;

    private KidozSDK()
    {
    }

    public static void setSDKListener(SDKEventListener listener)
    {
        sdkListener = listener;
    }

    public static void initialize(Activity activity, String publisherID, String token)
    {
        post(() -> {
            initialized = !TextUtils.isEmpty(publisherID) && !TextUtils.isEmpty(token);
            if (sdkListener == null) {
                return;
            }
            if (initialized) {
                sdkListener.onInitSuccess();
            } else {
                sdkListener.onInitError("publisher ID or token is empty");
            }
        });
    }

    public static boolean isInitialized()
    {
        return initialized;
    }

    /** Every SDK event comes this way, after the call that caused it has returned. */
    public static void post(Runnable event)
    {
        new Handler(Looper.getMainLooper()).post(event);
    }
}
