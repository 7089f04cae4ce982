/*
 * Runnable that shows its message as a short toast in the given activity, so callers can post it
 * to a looper.
 */
package app.ads;

import android.app.Activity;
import android.widget.Toast;

class ToastTask implements Runnable
{
    private final Activity activity;
    private final String message;

    ToastTask(Activity activity, String message)
    {
        this.activity = activity;
        this.message = message;
    }

    @Override
    public void run()
    {
        Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
    }
}
