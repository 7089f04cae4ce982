/*
 * Holds one Audience Network interstitial and shows it the moment its load succeeds. A failure is
 * only logged under the package tag, so the code that started the load gets no error callback and
 * no retry.
 */
package app.ads;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

// Shows an Audience Network interstitial of loadInterstitial as soon as it has loaded
class FacebookInterstitialListener implements InterstitialAdListener
{
    private final InterstitialAd interstitialAd;

    FacebookInterstitialListener(InterstitialAd interstitialAd)
    {
        this.interstitialAd = interstitialAd;
    }

    @Override
    public void onAdLoaded(Ad ad)
    {
        interstitialAd.show();
    }

    @Override
    public void onError(Ad ad, AdError adError)
    {
        AdGlobals.log("facebook interstitial failed: " + adError.getErrorMessage());
    }
}
