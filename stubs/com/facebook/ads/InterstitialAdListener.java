// Stand-in for Audience Network's InterstitialAdListener (an ad service, not rebuilt here).
package com.facebook.ads;

public interface InterstitialAdListener extends AdListener
{
}
