// Stand-in for Audience Network's interstitial (an ad service, not rebuilt here). A load answers
// on the main looper: loaded when the placement id has the form <digits>_<digits>. A loaded one
// shows as a plain dialog that names the network and the placement id.
package com.facebook.ads;

import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.TextView;

public class InterstitialAd implements Ad
{
    private final Context context;
    private final String placementId;
    private InterstitialAdListener adListener;
    private boolean loaded;

    public InterstitialAd(Context context, String placementId)
    {
        this.context = context;
        this.placementId = placementId;
    }

    public void setAdListener(InterstitialAdListener adListener)
    {
        this.adListener = adListener;
    }

    public void loadAd()
    {
        new Handler(Looper.getMainLooper()).post(new Runnable()
        {
            @Override
            public void run()
            {
                loaded = AdSettings.fits(placementId);
                if (adListener == null)
                    return;
                if (loaded)
                    adListener.onAdLoaded(InterstitialAd.this);
                else
                    adListener.onError(InterstitialAd.this, new AdError("malformed placement id " + placementId));
            }
        });
    }

    public void show()
    {
        if (!loaded)
            return;
        loaded = false;
        Dialog dialog = new Dialog(context);
        TextView text = new TextView(context);
        text.setText("Audience Network interstitial\n" + placementId);
        dialog.setContentView(text);
        dialog.show();
    }
}
