/*
 * Robolectric tests that drive AdConfig through its public calls. The ad network classes on the
 * classpath answer loads on the main looper and show interstitials as dialogs that name the
 * network and the id. Each test saves or sets a config, makes calls, and then reads back the
 * latest dialog, banner view, log line or toast.
 */
package app.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AdConfigTest
{
    /**
     * Matches the ca-app-pub-<digits>/<digits> form that AdRequest.fits accepts, so AdMob loads
     * with it succeed.
     */
    static final String ADMOB_ID = "ca-app-pub-1111111111111111/2222222222";
    /**
     * Matches the <digits>_<digits> form that AdSettings.fits accepts.
     */
    static final String FACEBOOK_ID = "123456789_987654321";
    /**
     * Fits neither form, so any load with it fails.
     */
    static final String BAD_ID = "not-an-id";

    /**
     * Collects each error as 'slot: message' from the listener set in setUp.
     */
    private final List<String> errors = new ArrayList<>();
    private Activity activity;

    @Before
    public void setUp()
    {
        // AdConfig keeps slots and flags in statics, so they are reset before each test to stop
        // state leaking across tests.
        AdConfig.adSlots.clear();
        AdConfig.trackImpressions = false;
        AdConfig.setAdListener((slotId, message) -> errors.add(slotId + ": " + message));
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    static String shownAd()
    {
        // Runs posted loads and their callbacks first, so an interstitial that is due is shown
        // before the dialog is read.
        ShadowLooper.idleMainLooper();
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog == null || !dialog.isShowing())
            return null;
        // Dismissing makes the next call return null unless a new dialog is shown.
        dialog.dismiss();
        // The interstitial's content is one TextView, such as 'AdMob interstitial' plus a newline
        // and the unit id.
        return ((TextView) ((ViewGroup) dialog.findViewById(android.R.id.content)).getChildAt(0)).getText().toString();
    }

    private void save(String config)
    {
        // Lets tests write JSON with single quotes; each one becomes a double quote before saving.
        AdConfig.saveAdsConfig(activity, config.replace('\'', '"'));
    }

    @Test
    public void localSettingsLoadThenShowTheSlotsInterstitial()
    {
        // The first call names no slot; the menu slot's own AdMob entry from the next call is the
        // one expected to show.
        AdConfig.setDefaultAds(activity, FACEBOOK_ID, "facebook", 1, 1, 0, 0, 0, 0);
        AdConfig.setDefaultAds(activity, "menu", ADMOB_ID, "admob", 1, 1, 0, 0, 0, 0);
        AdConfig.loadAds("menu", activity);
        assertNull(shownAd());
        AdConfig.showAds("menu", activity);
        assertEquals("AdMob interstitial\n" + ADMOB_ID, shownAd());
        assertEquals(List.of(), errors);
    }

    @Test
    public void aSlotShowsFirstAtItsRankThenEveryInterval()
    {
        // Over calls 1 to 6 the first ad comes at call 2, the rank, and the next three calls later
        // at call 5, giving '-x--x-'.
        save("{'ads': {'menu': {'id': '" + ADMOB_ID + "', 'name': 'admob', 'rank': 2, 'interval': 3},"
                + " 'default': {'id': '" + FACEBOOK_ID + "', 'name': 'facebook'}}}");
        StringBuilder shown = new StringBuilder();
        for (int call = 1; call <= 6; call++)
        {
            AdConfig.loadAndShowAds("menu", activity);
            shown.append(shownAd() == null ? '-' : 'x');
        }
        assertEquals("-x--x-", shown.toString());
    }

    @Test
    public void aSlotWhoseNetworkFailsShowsItsDefaultAndReportsWhenBothFail()
    {
        // The menu id fails AdMob's form, so the Facebook default is expected to show with no
        // error.
        save("{'ads': {'menu': {'id': '" + BAD_ID + "', 'name': 'admob'},"
                + " 'default': {'id': '" + FACEBOOK_ID + "', 'name': 'facebook'}}}");
        AdConfig.loadAndShowAds("menu", activity);
        assertEquals("Audience Network interstitial\n" + FACEBOOK_ID, shownAd());
        assertEquals(List.of(), errors);

        // Here '1_x' fails the Facebook form too, so nothing shows and exactly one error is
        // reported.
        save("{'ads': {'menu': {'id': '" + BAD_ID + "', 'name': 'admob'}, 'default': {'id': '1_x', 'name': 'facebook'}}}");
        AdConfig.loadAndShowAds("menu", activity);
        assertNull(shownAd());
        assertEquals(1, errors.size());
    }

    @Test
    public void aSlotWithoutSettingsOrFallbackReportsAnError()
    {
        AdConfig.loadAds("menu", activity);
        AdConfig.setDefaultAds(activity, "pause", ADMOB_ID, "admob", 1, 1, 0, 0, 0, 0);
        AdConfig.loadAndShowAds("pause", activity);
        assertNull(shownAd());
        // Each slot is expected to report through the listener under its own slot id.
        assertTrue(errors.stream().anyMatch(e -> e.startsWith("menu: ")));
        assertTrue(errors.stream().anyMatch(e -> e.startsWith("pause: ")));
    }

    @Test
    public void showAdsShowsWhatLoadAdsPreloadedFromLocalSettingsWhenTheSavedConfigHasNoAds()
    {
        // The saved config has a slot but no ads object, so the ad must come from the local
        // settings of setDefaultAds.
        save("{'slot': {'name': 'menu'}}");
        AdConfig.setDefaultAds(activity, ADMOB_ID, "admob", 1, 1, 0, 0, 0, 0);
        AdConfig.loadAds("menu", activity);
        AdConfig.showAds("menu", activity);
        assertEquals("AdMob interstitial\n" + ADMOB_ID, shownAd());
    }

    @Test
    public void backPressShowsTheAdsOfTheSavedSlot()
    {
        // The saved slot name 'exit' is the one onBackPress is expected to use, so its Facebook
        // entry shows and the AdMob default does not.
        save("{'ads': {'exit': {'id': '" + FACEBOOK_ID + "', 'name': 'facebook'}, 'default': {'id': '" + ADMOB_ID + "', 'name': 'admob'}},"
                + " 'slot': {'name': 'exit'}}");
        AdConfig.onBackPress(activity);
        assertEquals("Audience Network interstitial\n" + FACEBOOK_ID, shownAd());
    }

    @Test
    public void trackedSkippedCallsLeaveTheNextDueLoadToBeShownOnce()
    {
        AdConfig.trackImpressions = true;
        save("{'ads': {'menu': {'id': '" + ADMOB_ID + "', 'name': 'admob', 'rank': 2, 'interval': 1},"
                + " 'default': {'id': '" + FACEBOOK_ID + "', 'name': 'facebook'}}}");
        AdConfig.loadAds("menu", activity);
        AdConfig.loadAds("menu", activity);
        AdConfig.loadAds("menu", activity);
        AdConfig.showAds("menu", activity);
        assertEquals("AdMob interstitial\n" + ADMOB_ID, shownAd());
        // Counts every dialog shown in the test, so an extra show from the three loads would fail
        // here.
        assertEquals(1, ShadowDialog.getShownDialogs().size());
    }

    @Test
    public void loadInterstitialShowsEachNetworksAdAndNoneForAMalformedId()
    {
        AdConfig.loadInterstitial("admob", ADMOB_ID, activity);
        assertEquals("AdMob interstitial\n" + ADMOB_ID, shownAd());
        AdConfig.loadInterstitial("facebook", FACEBOOK_ID, activity);
        assertEquals("Audience Network interstitial\n" + FACEBOOK_ID, shownAd());
        AdConfig.loadInterstitial("admob", BAD_ID, activity);
        AdConfig.loadInterstitial("facebook", BAD_ID, activity);
        assertNull(shownAd());
    }

    @Test
    public void showBannerShowsTheSavedBannerAtItsPlaceAndHideBannerTakesItAway()
    {
        save("{'ads': {'banner': {'id': '" + ADMOB_ID + "', 'name': 'admob'}}}");
        AdConfig.showBanner(activity, 3);
        ShadowLooper.idleMainLooper();
        ViewGroup first = AdConfig.bannerLayout;
        // The second banner, placed with 9, is expected at BOTTOM|RIGHT and must detach the first
        // layout.
        AdConfig.showBanner(activity, 9);
        ShadowLooper.idleMainLooper();
        ViewGroup banner = AdConfig.bannerLayout;
        assertFalse(first.isAttachedToWindow());
        assertTrue(banner.isAttachedToWindow());
        assertEquals(Gravity.BOTTOM | Gravity.RIGHT, ((WindowManager.LayoutParams) banner.getLayoutParams()).gravity);
        assertEquals(ADMOB_ID, ((TextView) banner.getChildAt(0)).getText().toString());

        AdConfig.hideBanner(activity);
        ShadowLooper.idleMainLooper();
        assertFalse(banner.isAttachedToWindow());
    }

    @Test
    public void aBannerThatFailsIsTriedOnceMore()
    {
        // Facebook with BAD_ID always fails; two failure logs mean exactly one retry and no
        // endless loop.
        save("{'ads': {'banner': {'id': '" + BAD_ID + "', 'name': 'facebook'}}}");
        AdConfig.showBanner(activity, 0);
        ShadowLooper.idleMainLooper();
        assertEquals(2, ShadowLog.getLogsForTag(AdGlobals.TAG).stream().filter(log -> log.msg.contains(BAD_ID + " failed")).count());
    }

    @Test
    public void showMessageToastsItsText()
    {
        AdConfig.showMessage(activity, "saved");
        ShadowLooper.idleMainLooper();
        assertEquals("saved", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void addTestDeviceRegistersTheDevice()
    {
        // The Audience Network AdSettings logs its device set under the AdSettings tag, and the
        // assertion reads that line.
        AdConfig.addTestDevice("device-hash");
        assertTrue(ShadowLog.getLogsForTag("AdSettings").get(0).msg.contains("device-hash"));
    }
}
