// Stand-in for Audience Network's AdListener (an ad service, not rebuilt here): told when an ad loads or fails.
package com.facebook.ads;

public interface AdListener
{
    void onError(Ad ad, AdError adError);

    void onAdLoaded(Ad ad);
}
