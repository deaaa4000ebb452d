package com.draviza.mediation.constants;

/** Banner is 320x50; MediumRectangle (300x250) is not served by every network. */
public enum BannerSize
{
    Banner, MediumRectangle
}
