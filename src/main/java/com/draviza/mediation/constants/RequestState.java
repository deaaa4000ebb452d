package com.draviza.mediation.constants;

/** Where an ad request stands: sent, loaded, or failed. */
public enum RequestState
{
    Requested, Completed, Failed
}
