/*
 * Exercises interstitial pacing in GoogleInterstitialAds, the exit bottom sheet, the more-apps
 * banner, the exit dialog and the required-update dialog. Pacing counters and limits live in the
 * singletons GoogleInterstitialAds.INSTANCE and AdsConstant.INSTANCE, which outlive a single test.
 * For that reason resetPacing restores them before each test, and clearMoreApps resets the
 * more-apps, update and exit flags, the remote-config property and the shared EventsDatabase
 * afterwards. Splash-based tests write their settings to a properties file named by the
 * miagenda.remote_config system property, wait for the background load, then advance the main
 * looper.
 */
package com.ralrazo.event.miagenda;

import static com.ralrazo.event.miagenda.TestWaits.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.ralrazo.event.miagenda.Activity.MainAct;
import com.ralrazo.event.miagenda.Activity.SplashAct;
import com.ralrazo.event.miagenda.Ads.Util.AdsConstant;
import com.ralrazo.event.miagenda.Ads.api.moredata.MoreAppsServer;
import com.ralrazo.event.miagenda.Ads.dialog.AppUpdateDialog;
import com.ralrazo.event.miagenda.DB.EventsDatabase;
import com.ralrazo.event.miagenda.Ads.adsload.GoogleInterstitialAds;
import com.ralrazo.event.miagenda.Ads.model.moredata.MoreAppData;
import com.ralrazo.event.miagenda.Dialogs.ExitDialogWithAd;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/**
 * Interstitial pacing and the exit bottom sheet with the ad stand-ins, where every
 * load ends in "No fill.".
 */
@RunWith(RobolectricTestRunner.class)
public class AdsFlowTest {
    /**
     * JUnit makes a new test instance per test method, so each test gets its own freshly set-up
     * activity.
     */
    private final AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
    private final GoogleInterstitialAds inter = GoogleInterstitialAds.INSTANCE;

    /**
     * Each test gets a fresh directory that is removed afterwards, so startSplash can create
     * remote_config.properties by the same name in every test.
     */
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    /** A filled interstitial, as the real SDK would hand one out; it only counts its shows. */
    private static final class FilledAd extends InterstitialAd {
        /**
         * Kept so the test can end the ad itself through onAdDismissedFullScreenContent, the way
         * the SDK reports a closed ad.
         */
        FullScreenContentCallback callback;
        int shows;

        @Override
        public void setFullScreenContentCallback(FullScreenContentCallback callback) {
            this.callback = callback;
        }

        @Override
        public void show(Activity activity) {
            // show needs setFullScreenContentCallback to have been called first, because it
            // reports onAdShowedFullScreenContent to that callback straight away.
            shows++;
            callback.onAdShowedFullScreenContent();
        }
    }

    @Before
    public void resetPacing() {
        // The values below are what filledAdsFollowGapTimerAndMaximum traces: a gap of 2 triggers,
        // a 30000 ms timer and at most 2 shows.
        inter.setOriginalAdsShow(0);
        inter.setAdsClick(0);
        inter.setAdsShowIntervalTime(false);
        inter.setInterstitialAd(null);
        AdsConstant.INSTANCE.setIs_InterAds_Showing(false);
        AdsConstant.INSTANCE.setMaxInterAdsShow(2);
        AdsConstant.INSTANCE.setInterAdsGap(2);
        AdsConstant.INSTANCE.setInterAdsTimer(30000L);
    }

    @After
    public void clearMoreApps() {
        AdsConstant.INSTANCE.setMoreAppDataList(new ArrayList<>());
        AdsConstant.INSTANCE.setAdCounter(-1);
        AdsConstant.INSTANCE.setUpdateApp("no");
        AdsConstant.INSTANCE.setCan_Show_Only_MoreApp_Banner_Mainact("no");
        AdsConstant.INSTANCE.setWant_Show_Native_ExitDialog("yes");
        // Cleared so that a later test does not read a file from a temporary folder that has
        // already been deleted.
        System.clearProperty("miagenda.remote_config");
        // The database is held statically. Closing it and setting it to null makes the next test
        // open a new one against its own application.
        if (EventsDatabase.instance != null) {
            EventsDatabase.instance.close();
            EventsDatabase.instance = null;
        }
    }

    /** Starts the splash after the first run, with the remote-config stand-in serving these settings. */
    private SplashAct startSplash(String... settings) throws Exception {
        File file = tmp.newFile("remote_config.properties");
        Files.write(file.toPath(), Arrays.asList(settings));
        // Set before the activity is built, because setup() runs the whole create, start and
        // resume sequence at once.
        System.setProperty("miagenda.remote_config", file.getPath());
        PreferencesHolder.getInstance().prefs.edit().putBoolean("IS_FIRST_INSTALL_APP", false).commit();
        return Robolectric.buildActivity(SplashAct.class).setup().get();
    }


    @Test
    public void withNoFillTheShowPathLetsTheCallerGoOnAtOnce() {
        inter.googleInterstitial(activity);
        // Idling delivers the load result posted to the main looper; with no fill, the ad stays
        // null.
        ShadowLooper.idleMainLooper();
        assertNull(inter.getInterstitialAd());

        inter.googleInterstitialShow(activity, "dayitemclick_mainact");

        // Nothing is showing, so the caller's next step (the day view, the review prompt) runs now.
        assertFalse(AdsConstant.INSTANCE.getIs_InterAds_Showing());
        // The trigger is counted as a click (AdsClick 1) but not as a show (OriginalAdsShow 0).
        assertEquals(0, inter.getOriginalAdsShow());
        assertEquals(1, inter.getAdsClick());
    }

    @Test
    public void filledAdsFollowGapTimerAndMaximum() {
        FilledAd first = new FilledAd();
        // With AdsClick at 0 and no shows yet, the first trigger shows the ad at once.
        inter.setInterstitialAd(first);
        inter.googleInterstitialShow(activity, "a");
        assertEquals(1, first.shows);
        assertTrue(AdsConstant.INSTANCE.getIs_InterAds_Showing());
        // Ending the ad clears the showing flag that its show set.
        first.callback.onAdDismissedFullScreenContent();
        assertFalse(AdsConstant.INSTANCE.getIs_InterAds_Showing());

        FilledAd second = new FilledAd();
        inter.setInterstitialAd(second);
        inter.googleInterstitialShow(activity, "b"); // second trigger: inside the gap
        inter.googleInterstitialShow(activity, "c"); // third: gap reached, but the timer runs
        assertEquals(0, second.shows);
        // Advancing the main looper by exactly InterAdsTimer (30000 ms) runs the delayed task that
        // lifts the timer block.
        ShadowLooper.idleMainLooper(30000L, TimeUnit.MILLISECONDS);
        inter.setInterstitialAd(second);
        inter.googleInterstitialShow(activity, "d"); // fourth: inside the gap
        inter.googleInterstitialShow(activity, "e"); // fifth: shown
        assertEquals(1, second.shows);
        second.callback.onAdDismissedFullScreenContent();
        // Running out the timer again leaves only MaxInterAdsShow able to hold back the third ad.
        ShadowLooper.idleMainLooper(30000L, TimeUnit.MILLISECONDS);

        FilledAd third = new FilledAd();
        inter.setInterstitialAd(third);
        inter.googleInterstitialShow(activity, "f");
        inter.googleInterstitialShow(activity, "g"); // gap reached, but MaxInterAdsShow is 2
        // Two ads have already been shown, which equals the maximum of 2, so the third stays
        // unshown even with the gap and timer clear.
        assertEquals(0, third.shows);
    }

    @Test
    public void exitSheetFallsBackToTheMoreAppsCardAndTapToExitFinishes() {
        // A single more-apps entry; because native loads end in no fill here, the sheet fills
        // flNative with this entry's card instead.
        AdsConstant.INSTANCE.setMoreAppDataList(new ArrayList<>(Arrays.asList(
                new MoreAppData("Other App", null, null, "An app", "https://example.com/app"))));
        ExitDialogWithAd.Companion.newInstance(AdUnitIds.NATIVE_AD_ID, AdUnitIds.NATIVE_AD_ID_ALT)
                .show(activity.getSupportFragmentManager(), "ExitDialogWithAd");
        // Idling lets the show transaction and the native-load callback run before the sheet is
        // looked up.
        ShadowLooper.idleMainLooper();

        ExitDialogWithAd sheet = (ExitDialogWithAd) activity.getSupportFragmentManager().findFragmentByTag("ExitDialogWithAd");
        FrameLayout flNative = sheet.requireView().findViewById(R.id.flNative);
        assertEquals("Other App", ((TextView) flNative.findViewById(R.id.adNameClone)).getText().toString());

        sheet.requireView().findViewById(R.id.btnTapToExit).performClick();
        // Tapping btnTapToExit finishes the host activity, not just the sheet.
        assertTrue(activity.isFinishing());
    }

    @Test
    public void moreAppsBannerShowsTheServersFirstAppAndItsTapOpensTheLink() throws Exception {
        // Serves more-apps data on port 8089, the address the splash setting below points at.
        MoreAppsServer.start(8089);
        startSplash("VP_more_app_url=http://127.0.0.1:8089/moreapps/api/", "Can_Show_Only_MoreApp_Banner_Mainact=yes");
        // The list fills in the background, so the test polls for it before it advances the
        // looper.
        waitFor(() -> !AdsConstant.INSTANCE.getMoreAppDataList().isEmpty());
        // Ten seconds of main-looper time let the splash run its delayed steps until it starts the
        // next activity.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(10));
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // MainAct is built from the intent the splash started, so any extras it set carry over.
        MainAct main = Robolectric.buildActivity(MainAct.class, next).setup().get();

        TextView title = main.getBinding().adContainer.findViewById(R.id.app_title);
        assertEquals("Notes Pad", title.getText().toString());
        // The banner's first child is its clickable card; the tap should open the app's store page
        // as an ACTION_VIEW intent.
        main.getBinding().adContainer.getChildAt(0).performClick();
        Intent open = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, open.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=example.notes.pad", open.getDataString());
    }

    @Test
    public void exitDialogRaisesTheExitCounter() {
        // With the native exit sheet turned off, the back press shows the plain exit dialog, which
        // is found below through ShadowDialog.
        AdsConstant.INSTANCE.setWant_Show_Native_ExitDialog("no");
        MainAct main = Robolectric.buildActivity(MainAct.class).setup().get();
        // Lets MainAct's posted start-up work finish before back is pressed.
        shadowOf(getMainLooper()).idle();
        main.onBackPressed();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.tvExit).performClick();
        shadowOf(getMainLooper()).idle();
        // The read defaults to 1, so reading 2 proves the counter was stored one above that
        // default.
        assertEquals(2, new ComponentHolder(main).getPreferences().getInt("EXIT_COUNTER", 1));
        assertTrue(main.isFinishing());
    }

    @Test
    public void requiredUpdateShowsTheUpdateDialogAndTheSplashStops() throws Exception {
        SplashAct splash = startSplash("updateApp=yes");
        // The config is applied asynchronously, so the test waits until AdsConstant reports the
        // required update.
        waitFor(() -> "yes".equals(AdsConstant.INSTANCE.getUpdateApp()));
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(10));
        assertTrue(ShadowDialog.getLatestDialog() instanceof AppUpdateDialog);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        // No started activity and an unfinished splash mean that the update dialog halts the move
        // onward from the splash.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        assertFalse(splash.isFinishing());
    }
}
