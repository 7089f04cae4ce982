/*
 * Loads and shows one interstitial through AdMob or Audience Network, chosen by the entry's name
 * field. configure fills the primary id and network pair and setDefaultConfig the secondary pair.
 * loadAds loads from the pair that the fallback flag selects and keeps a show action on success.
 * showAds runs that action, or asks for a show and starts a load, and errors go to the shared
 * listener.
 */
package app.ads;

import android.app.Activity;
import android.content.Context;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import org.json.JSONObject;

// One slot's interstitial: the slot's own network and id first, its default entry's after a failure
class AdLoader
{
    /**
     * Static, so every loader shares it: each constructor or setListener call replaces it for all
     * slots.
     */
    private static AdsListener listener;
    private String slotId;
    private String primaryId = "", primaryNetwork = "";
    private String secondaryId = "", secondaryNetwork = "";
    /**
     * loading stops showAds from starting a second load while one is pending, and showWhenLoaded
     * makes onLoaded show at once.
     */
    private boolean fallback, loading, showWhenLoaded;
    /**
     * The loaded ad's show call; showAds clears it before running it, and each loadAds clears it
     * first.
     */
    private Runnable loadedAd;

    AdLoader(JSONObject slotEntry, Activity activity, AdsListener adsListener)
    {
        setListener(adsListener);
        configure(slotEntry, activity, false);
    }

    static void setListener(AdsListener adsListener)
    {
        listener = adsListener;
    }

    // false takes the slot's own entry, true its fallback entry
    void configure(JSONObject entry, Context context, boolean fallbackEntry)
    {
        // A missing key or a null entry gives empty strings, which match no network and end in an
        // error report.
        String id = AdJsonUtil.getString(entry, AdStrings.get(AdStrings.ID_KEY), "");
        String network = AdJsonUtil.getString(entry, AdStrings.get(AdStrings.NAME_KEY), "");
        if (fallbackEntry)
        {
            secondaryId = id;
            secondaryNetwork = network;
        }
        else
        {
            primaryId = id;
            primaryNetwork = network;
        }
    }

    void setDefaultConfig(JSONObject defaultEntry)
    {
        configure(defaultEntry, null, true);
    }

    void setSlot(String slotId)
    {
        this.slotId = slotId;
    }

    String getSlotId()
    {
        return slotId;
    }

    String getPrimaryId()
    {
        return primaryId;
    }

    String getSecondaryId()
    {
        return secondaryId;
    }

    void setFallback(boolean fallback)
    {
        this.fallback = fallback;
    }

    void loadAds(final Activity activity)
    {
        // After a primary failure, fallback is true and stays true, so this load and later ones
        // use the secondary pair until setFallback(false).
        String id = fallback ? secondaryId : primaryId;
        String network = fallback ? secondaryNetwork : primaryNetwork;
        loadedAd = null;
        loading = true;
        if (network.equalsIgnoreCase(AdStrings.get(AdStrings.ADMOB)))
        {
            final InterstitialAd interstitialAd = new InterstitialAd(activity);
            interstitialAd.setAdUnitId(id);
            interstitialAd.setAdListener(new AdListener()
            {
                @Override
                public void onAdLoaded()
                {
                    onLoaded(interstitialAd::show);
                }

                @Override
                public void onAdFailedToLoad(int errorCode)
                {
                    onFailed(activity, "error " + errorCode);
                }
            });
            interstitialAd.loadAd(new AdRequest.Builder().build());
        }
        else if (network.equalsIgnoreCase(AdStrings.get(AdStrings.FACEBOOK)))
        {
            final com.facebook.ads.InterstitialAd interstitialAd = new com.facebook.ads.InterstitialAd(activity, id);
            interstitialAd.setAdListener(new InterstitialAdListener()
            {
                @Override
                public void onAdLoaded(Ad ad)
                {
                    onLoaded(interstitialAd::show);
                }

                @Override
                public void onError(Ad ad, AdError adError)
                {
                    onFailed(activity, adError.getErrorMessage());
                }
            });
            interstitialAd.loadAd();
        }
        else
        {
            loading = false;
            reportError("no ad network " + network + " for " + id);
        }
    }

    void showAds(Activity activity)
    {
        // Nothing is ready, so the request is remembered and a load starts unless one is pending;
        // its onLoaded calls back here.
        if (loadedAd == null)
        {
            showWhenLoaded = true;
            if (!loading)
                loadAds(activity);
            return;
        }
        Runnable show = loadedAd;
        // Cleared before running so that a repeated call cannot show the same ad twice; the next
        // showAds loads anew.
        loadedAd = null;
        showWhenLoaded = false;
        show.run();
    }

    private void onLoaded(Runnable show)
    {
        loading = false;
        loadedAd = show;
        if (showWhenLoaded)
            showAds(null);
    }

    private void onFailed(Activity activity, String reason)
    {
        // The first failure retries once with the secondary pair; a failure while already on it
        // ends with an error.
        if (!fallback)
        {
            fallback = true;
            loadAds(activity);
            return;
        }
        loading = false;
        reportError("no ad loaded: " + reason);
    }

    private void reportError(String message)
    {
        // Clearing the pending request keeps a later successful load from showing an ad that no
        // one is waiting for.
        showWhenLoaded = false;
        if (listener != null)
            listener.onError(slotId, message);
    }
}
