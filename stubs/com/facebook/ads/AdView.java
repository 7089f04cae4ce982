// Stand-in for Audience Network's banner view (an ad service, not rebuilt here). A load answers
// on the main looper; a loaded banner is a plain blue strip that shows its placement id.
package com.facebook.ads;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.widget.TextView;

public class AdView extends TextView implements Ad
{
    private final String placementId;
    private AdListener adListener;

    public AdView(Context context, String placementId, AdSize adSize)
    {
        super(context);
        this.placementId = placementId;
        setMinHeight((int) (adSize.height * getResources().getDisplayMetrics().density));
    }

    public void setAdListener(AdListener adListener)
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
                boolean loaded = AdSettings.fits(placementId);
                if (loaded)
                {
                    setText(placementId);
                    setTextColor(Color.WHITE);
                    setBackgroundColor(0xff1b4f9c);
                }
                if (adListener == null)
                    return;
                if (loaded)
                    adListener.onAdLoaded(AdView.this);
                else
                    adListener.onError(AdView.this, new AdError("malformed placement id " + placementId));
            }
        });
    }
}
