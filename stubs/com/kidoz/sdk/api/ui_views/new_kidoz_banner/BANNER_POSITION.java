// Stand-in for the Kidoz SDK, an ad service that is not rebuilt here: only what the adapters call.
package com.kidoz.sdk.api.ui_views.new_kidoz_banner;

public enum BANNER_POSITION
{
    TOP_CENTER, TOP_LEFT, TOP_RIGHT, BOTTOM_CENTER, BOTTOM_LEFT, BOTTOM_RIGHT, CENTER
}
