/*
 * The kind of ad that a DraviZa report names after the network.
 */
package com.draviza.mediation.constants;

public enum AdFormat
{
    BANNER, INTERSTITIAL, REWARDED
}
