package app.ads;

import android.content.Context;
import android.view.WindowManager;

// A banner of showBanner: when it fails it is taken away and tried once more through displayBanner
class BannerShowTask extends WindowAddTask
{
    private final int gravity;

    BannerShowTask(Context context, WindowManager windowManager, String id, String name, WindowManager.LayoutParams layoutParams, int gravity)
    {
        super(context, windowManager, id, name, layoutParams);
        this.gravity = gravity;
    }

    @Override
    void onFailed(String reason)
    {
        super.onFailed(reason);
        new BannerHideTask(windowManager).run();
        AdConfig.displayBanner(context, gravity);
    }
}
