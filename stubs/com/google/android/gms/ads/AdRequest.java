// Stand-in for AdMob's AdRequest (an ad service, not rebuilt here). A load answers on the
// main looper: loaded when the unit id has AdMob's form ca-app-pub-<digits>/<digits>.
package com.google.android.gms.ads;

public class AdRequest
{
    public static final int ERROR_CODE_INVALID_REQUEST = 1;

    private AdRequest()
    {
    }

    static boolean fits(String adUnitId)
    {
        return adUnitId != null && adUnitId.matches("ca-app-pub-\\d+/\\d+");
    }

    public static class Builder
    {
        public AdRequest build()
        {
            return new AdRequest();
        }
    }
}
