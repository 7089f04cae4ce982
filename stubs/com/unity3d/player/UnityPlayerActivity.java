// Stand-in for Unity's player activity (the host engine, not rebuilt here). It is the app's
// launcher activity and does the game's part: the calls that the game's scripts make on AdConfig.
package com.unity3d.player;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;

import app.ads.AdConfig;
import app.ads.AdsListener;

public class UnityPlayerActivity extends Activity
{
    private static final String SLOT = "level_end";
    public static final String AD_UNIT_ID = "ca-app-pub-1234567890123456/1234567890";

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        AdConfig.setAdListener(new AdsListener()
        {
            @Override
            public void onError(String slotId, String message)
            {
                Log.w("Unity", slotId + ": " + message);
            }
        });
        AdConfig.setDefaultAds(this, AD_UNIT_ID, "admob", 1, 1, 0, 0, 0, 0);
        AdConfig.loadAndShowAds(SLOT, this);
    }
}
