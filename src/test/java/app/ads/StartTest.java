/*
 * Launches UnityPlayerActivity, whose onCreate sets a default AdMob entry and calls loadAndShowAds
 * for its slot. The test then idles the looper and expects the latest dialog to be the AdMob
 * interstitial with that unit id.
 */
package app.ads;

import static org.junit.Assert.assertEquals;

import com.unity3d.player.UnityPlayerActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

// The start: Robolectric launches the app's launcher activity, which makes the game's calls
@RunWith(RobolectricTestRunner.class)
public class StartTest
{
    @Test
    public void launchingTheGameShowsItsSlotsInterstitial()
    {
        Robolectric.buildActivity(UnityPlayerActivity.class).setup();
        ShadowLooper.idleMainLooper();
        assertEquals("AdMob interstitial\n" + UnityPlayerActivity.AD_UNIT_ID, AdConfigTest.shownAd());
    }
}
