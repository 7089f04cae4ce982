/*
 * Static helpers that test whether text parses as a JSON object and read fields that fall back to
 * a default.
 */
package app.ads;

import org.json.JSONException;
import org.json.JSONObject;

final class AdJsonUtil
{
    static boolean isValidJson(String text)
    {
        try
        {
            new JSONObject(text);
            return true;
        }
        catch (JSONException e)
        {
            return false;
        }
    }

    static String getString(JSONObject json, String key, String defaultValue)
    {
        // A null object gives the default as well, so callers can pass an absent entry straight
        // through.
        return json == null ? defaultValue : json.optString(key, defaultValue);
    }

    static int getInt(JSONObject json, String key, int defaultValue)
    {
        return json == null ? defaultValue : json.optInt(key, defaultValue);
    }
}
