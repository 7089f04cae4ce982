/*
 * Removes the shared AdConfig.bannerLayout from the given WindowManager when run.
 */
package app.ads;

import android.view.WindowManager;

// Takes the banner window away when one is shown
class BannerHideTask implements Runnable
{
    private final WindowManager windowManager;

    BannerHideTask(WindowManager windowManager)
    {
        this.windowManager = windowManager;
    }

    @Override
    public void run()
    {
        // Skips when no banner was made or it is already detached, so running it twice does
        // nothing.
        if (AdConfig.bannerLayout != null && AdConfig.bannerLayout.getParent() != null)
            windowManager.removeViewImmediate(AdConfig.bannerLayout);
    }
}
