package com.ralrazo.event.miagenda;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.ralrazo.event.miagenda.Ads.Util.AdsConstant;
import com.ralrazo.event.miagenda.Ads.adsload.GoogleInterstitialAds;
import com.ralrazo.event.miagenda.Ads.model.moredata.MoreAppData;
import com.ralrazo.event.miagenda.Dialogs.ExitDialogWithAd;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/**
 * Interstitial pacing (J37) and the exit bottom sheet (J38) with the ad stand-ins, where every
 * load ends in "No fill.".
 */
@RunWith(RobolectricTestRunner.class)
public class AdsFlowTest {
    private final AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
    private final GoogleInterstitialAds inter = GoogleInterstitialAds.INSTANCE;

    /** A filled interstitial, as the real SDK would hand one out; it only counts its shows. */
    private static final class FilledAd extends InterstitialAd {
        FullScreenContentCallback callback;
        int shows;

        @Override
        public void setFullScreenContentCallback(FullScreenContentCallback callback) {
            this.callback = callback;
        }

        @Override
        public void show(Activity activity) {
            shows++;
            callback.onAdShowedFullScreenContent();
        }
    }

    @Before
    public void resetPacing() {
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
    }

    @Test
    public void withNoFillTheShowPathLetsTheCallerGoOnAtOnce() {
        inter.googleInterstitial(activity);
        ShadowLooper.idleMainLooper();
        assertNull(inter.getInterstitialAd());

        inter.googleInterstitialShow(activity, "dayitemclick_mainact");

        // Nothing is showing, so the caller's next step (the day view, the review prompt) runs now.
        assertFalse(AdsConstant.INSTANCE.getIs_InterAds_Showing());
        assertEquals(0, inter.getOriginalAdsShow());
        assertEquals(1, inter.getAdsClick());
    }

    @Test
    public void filledAdsFollowGapTimerAndMaximum() {
        FilledAd first = new FilledAd();
        inter.setInterstitialAd(first);
        inter.googleInterstitialShow(activity, "a");
        assertEquals(1, first.shows);
        assertTrue(AdsConstant.INSTANCE.getIs_InterAds_Showing());
        first.callback.onAdDismissedFullScreenContent();
        assertFalse(AdsConstant.INSTANCE.getIs_InterAds_Showing());

        FilledAd second = new FilledAd();
        inter.setInterstitialAd(second);
        inter.googleInterstitialShow(activity, "b"); // second trigger: inside the gap
        inter.googleInterstitialShow(activity, "c"); // third: gap reached, but the timer runs
        assertEquals(0, second.shows);
        ShadowLooper.idleMainLooper(30000L, TimeUnit.MILLISECONDS);
        inter.setInterstitialAd(second);
        inter.googleInterstitialShow(activity, "d"); // fourth: inside the gap
        inter.googleInterstitialShow(activity, "e"); // fifth: shown
        assertEquals(1, second.shows);
        second.callback.onAdDismissedFullScreenContent();
        ShadowLooper.idleMainLooper(30000L, TimeUnit.MILLISECONDS);

        FilledAd third = new FilledAd();
        inter.setInterstitialAd(third);
        inter.googleInterstitialShow(activity, "f");
        inter.googleInterstitialShow(activity, "g"); // gap reached, but MaxInterAdsShow is 2
        assertEquals(0, third.shows);
    }

    @Test
    public void exitSheetFallsBackToTheMoreAppsCardAndTapToExitFinishes() {
        AdsConstant.INSTANCE.setMoreAppDataList(new ArrayList<>(Arrays.asList(
                new MoreAppData("Other App", null, null, "An app", "https://example.com/app"))));
        ExitDialogWithAd.Companion.newInstance(AdUnitIds.NATIVE_AD_ID, AdUnitIds.NATIVE_AD_ID_ALT)
                .show(activity.getSupportFragmentManager(), "ExitDialogWithAd");
        ShadowLooper.idleMainLooper();

        ExitDialogWithAd sheet = (ExitDialogWithAd) activity.getSupportFragmentManager().findFragmentByTag("ExitDialogWithAd");
        FrameLayout flNative = sheet.requireView().findViewById(R.id.flNative);
        assertEquals("Other App", ((TextView) flNative.findViewById(R.id.adNameClone)).getText().toString());

        sheet.requireView().findViewById(R.id.btnTapToExit).performClick();
        assertTrue(activity.isFinishing());
    }
}
