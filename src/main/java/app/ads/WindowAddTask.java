/*
 * Builds an AdMob or Audience Network banner view from a name and id and starts its load. It then
 * puts the view into a fresh RelativeLayout kept in AdConfig.bannerLayout and adds that layout to
 * the window manager. The window is added before the load answers, so a later failure reaches only
 * onFailed.
 */
package app.ads;

import android.content.Context;
import android.view.View;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

// Shows a network's banner in a new AdConfig.bannerLayout window, in place of the one shown before
class WindowAddTask implements Runnable
{
    /**
     * Package-visible so that subclasses can use the same context and window manager when a load
     * fails.
     */
    final Context context;
    final WindowManager windowManager;
    private final String id;
    private final String name;
    private final WindowManager.LayoutParams layoutParams;

    WindowAddTask(Context context, WindowManager windowManager, String id, String name, WindowManager.LayoutParams layoutParams)
    {
        this.context = context;
        this.windowManager = windowManager;
        this.id = id;
        this.name = name;
        this.layoutParams = layoutParams;
    }

    @Override
    public void run()
    {
        View banner;
        // Matching ignores case, so 'AdMob' and 'admob' pick the same network.
        if (name.equalsIgnoreCase(AdStrings.get(AdStrings.ADMOB)))
        {
            AdView adView = new AdView(context);
            adView.setAdSize(AdSize.BANNER);
            adView.setAdUnitId(id);
            adView.setAdListener(new AdListener()
            {
                @Override
                public void onAdFailedToLoad(int errorCode)
                {
                    onFailed("error " + errorCode);
                }
            });
            adView.loadAd(new AdRequest.Builder().build());
            banner = adView;
        }
        else if (name.equalsIgnoreCase(AdStrings.get(AdStrings.FACEBOOK)))
        {
            com.facebook.ads.AdView adView = new com.facebook.ads.AdView(context, id, com.facebook.ads.AdSize.BANNER_HEIGHT_50);
            adView.setAdListener(new com.facebook.ads.AdListener()
            {
                @Override
                public void onError(Ad ad, AdError adError)
                {
                    onFailed(adError.getErrorMessage());
                }

                @Override
                public void onAdLoaded(Ad ad)
                {
                }
            });
            adView.loadAd();
            banner = adView;
        }
        else
        {
            // An unknown name returns before the old banner is removed, so the banner already
            // showing stays.
            AdGlobals.log("no banner network " + name);
            return;
        }
        // Removing first keeps a single banner window; the shared reference is then replaced, so
        // later hides target the new layout.
        new BannerHideTask(windowManager).run();
        AdConfig.bannerLayout = new RelativeLayout(context);
        AdConfig.bannerLayout.addView(banner);
        windowManager.addView(AdConfig.bannerLayout, layoutParams);
    }

    /**
     * Called from the network's failure callback, which can come after the banner is attached; the
     * base version only logs under AdGlobals.TAG.
     */
    void onFailed(String reason)
    {
        AdGlobals.log("banner " + id + " failed: " + reason);
    }
}
