/*
 * Where a banner sits; AdNetwork.getAdPositon gives each one a gravity.
 */
package com.draviza.mediation.constants;

public enum BannerPosition
{
    Top, TopLeft, TopRight, Bottom, BottomLeft, BottomRight, Center
}
