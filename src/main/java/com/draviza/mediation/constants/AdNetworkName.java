/*
 * The network named in each DraviZa report, one for each Kidoz adapter.
 */
package com.draviza.mediation.constants;

public enum AdNetworkName
{
    KIDOZBANNER, KIDOZINTERSTITIAL, KIDOZREWARDEDVIDEO
}
