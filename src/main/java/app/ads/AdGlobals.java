/*
 * Holds the package's log tag and writes debug lines under it through android.util.Log.
 */
package app.ads;

import android.util.Log;

final class AdGlobals
{
    static final String TAG = "app.ads";

    static void log(String message)
    {
        Log.d(TAG, message);
    }
}
