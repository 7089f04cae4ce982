// Stand-in for Audience Network's AdSettings (an ad service, not rebuilt here): keeps the
// test devices that the app registers.
package com.facebook.ads;

import android.util.Log;

import java.util.LinkedHashSet;
import java.util.Set;

public class AdSettings
{
    private static final Set<String> testDevices = new LinkedHashSet<>();

    public static void addTestDevice(String deviceIdHash)
    {
        testDevices.add(deviceIdHash);
        Log.d("AdSettings", "test devices: " + testDevices);
    }

    static boolean fits(String placementId)
    {
        return placementId != null && placementId.matches("\\d+_\\d+");
    }
}
