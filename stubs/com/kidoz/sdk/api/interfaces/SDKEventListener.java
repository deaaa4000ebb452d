// Stand-in for the Kidoz SDK, an ad service that is not rebuilt here: only what the adapters call.
package com.kidoz.sdk.api.interfaces;

public interface SDKEventListener
{
    void onInitSuccess();

    void onInitError(String error);
}
