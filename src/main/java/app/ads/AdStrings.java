/*
 * Maps each integer constant to the string at that index in VALUES, used as JSON keys and network
 * names, so the array must keep the constants' order; a key outside 0 to 10 throws.
 */
package app.ads;

final class AdStrings
{
    static final int ADS_KEY = 0;
    static final int SLOT_KEY = 1;
    static final int ID_KEY = 2;
    static final int NAME_KEY = 3;
    static final int PRIORITY_KEY = 4;
    static final int INTERVAL_KEY = 5;
    static final int TYPE_KEY = 6;
    static final int PREF_COUNTER_KEY = 7;
    static final int ADMOB = 8;
    static final int FACEBOOK = 9;
    static final int OTHER_NETWORK = 10;

    private static final String[] VALUES = {"ads", "slot", "id", "name", "rank", "interval", "type", "count_", "admob", "facebook", "none"};

    static String get(int key)
    {
        return VALUES[key];
    }
}
