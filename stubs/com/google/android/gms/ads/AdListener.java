// Stand-in for AdMob's AdListener (an ad service, not rebuilt here): told when an ad loads or fails.
package com.google.android.gms.ads;

public abstract class AdListener
{
    public void onAdLoaded()
    {
    }

    public void onAdFailedToLoad(int errorCode)
    {
    }
}
