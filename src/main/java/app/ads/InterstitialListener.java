package app.ads;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.InterstitialAd;

// Shows an AdMob interstitial of loadInterstitial as soon as it has loaded
class InterstitialListener extends AdListener
{
    private final InterstitialAd interstitialAd;

    InterstitialListener(InterstitialAd interstitialAd)
    {
        this.interstitialAd = interstitialAd;
    }

    @Override
    public void onAdLoaded()
    {
        interstitialAd.show();
    }

    @Override
    public void onAdFailedToLoad(int errorCode)
    {
        AdGlobals.log("admob interstitial failed: error " + errorCode);
    }
}
