/*
 * The only placeholder an ad request can name: Default.
 */
package com.draviza.mediation.constants;

public enum PlaceholderName
{
    Default
}
