package com.adjust.sdk;

/** Stand-in for the Adjust SDK's attribution data (the SDK is not rebuilt); only the fields the project reads. */
public class AdjustAttribution {
    public String network;
    public String campaign;
    public String adgroup;
    public String creative;
    public String fbInstallReferrer;
}
