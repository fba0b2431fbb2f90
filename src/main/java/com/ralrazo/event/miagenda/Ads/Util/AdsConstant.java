/*
 * Keeps the app's ad settings and ad-display state in static fields, reached through the single
 * INSTANCE, so every caller reads and writes one shared copy. Settings are grouped by placement:
 * an ad unit id string, then "yes"/"no" strings for showing the ad, falling back to the more-app
 * list when it fails, and showing only the more-app list. Each getter returns the current field
 * and each setter overwrites it with no checks, so a value stays until the next setter call or the
 * end of the process. Callers see the defaults below until something assigns new values.
 */
package com.ralrazo.event.miagenda.Ads.Util;

import com.ralrazo.event.miagenda.Ads.model.moredata.MoreAppData;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;

/**
 * The constructor is private and the class is final, so INSTANCE is the only object; it has no
 * instance fields, because all state is static.
 */
public final class AdsConstant {
    /**
     * Created when the class loads, so it is ready before any getter or setter runs.
     */
    @NotNull
    public static final AdsConstant INSTANCE = new AdsConstant();

    /**
     * Each boolean flag in this block starts false and changes only through its setter. Nothing
     * here resets it.
     */
    private static boolean firstTime = false;
    private static boolean isadshow = false;
    private static boolean isSplashInterCall = false;
    private static boolean isSplash_cal_onetime = false;
    private static boolean isLoadedAdID = false;
    private static boolean Is_InterAds_Showing = false;

    /**
     * The boolean flag and the "_from_Server" text below are separate fields. Setting one never
     * updates the other, so callers must keep them consistent.
     */
    private static boolean is_Show_Inter_ads_Firsttime_in_mainact = false;
    @NotNull
    private static String is_Show_Inter_ads_Firsttime_in_mainact_from_Server = "yes";

    /**
     * Ad unit ids are plain strings. Setters accept any non-null text without checking its format.
     */
    @NotNull
    private static String VP_GOOGLE_INTER = "YOUR_INTER_AD_UNIT_ID";
    @NotNull
    private static String VP_GOOGLE_INTER_FIRSTIME = "YOUR_INTER_FIRSTTIME_AD_UNIT_ID";

    @NotNull
    private static String VP_GOOGLE_NATIVE_LANGUAGE = "YOUR_NATIVE_LANGUAGE_AD_UNIT_ID";
    /**
     * The small and big language-native choices are separate strings, "no" and "yes" by default.
     * Nothing here stops both from being "yes" at once.
     */
    @NotNull
    private static String Want_Show_Small_Native_language = "no";
    @NotNull
    private static String Want_Show_Big_Native_language = "yes";
    /**
     * The OnFailed and Only pairs for each placement are independent strings. This class does not
     * check combinations such as both being "yes".
     */
    @NotNull
    private static String Can_Show_MoreApp_Native_Language_OnFailed = "yes";
    @NotNull
    private static String Can_Show_Only_MoreApp_Native_Language = "no";


    @NotNull
    private static String VP_GOOGLE_NATIVE_EXITDIALOG = "YOUR_NATIVE_EXITDIALOG_AD_UNIT_ID";
    @NotNull
    private static String Want_Show_Native_ExitDialog = "yes";
    @NotNull
    private static String Can_Show_MoreApp_Native_ExitDialog_OnFailed = "yes";
    @NotNull
    private static String Can_Show_Only_MoreApp_Native_ExitDialog = "no";


    @NotNull
    private static String VP_GOOGLE_BANNER_MAINACT = "YOUR_BANNER_MAINACT_AD_UNIT_ID";
    @NotNull
    private static String Want_Show_Bannner_MAINACT = "yes";
    @NotNull
    private static String Can_Show_MoreApp_Banner_Mainact_OnFailed = "yes";
    @NotNull
    private static String Can_Show_Only_MoreApp_Banner_Mainact = "no";

    /**
     * Base address for the more-app request, kept next to the account name that follows. A change
     * affects only reads made after it.
     */
    @NotNull
    private static String VP_more_app_url = "http://203.0.113.10/moreapps/api/";
    @NotNull
    private static String VP_more_app_ac_name = "ExampleAccount";
    @NotNull
    private static String updateApp = "no";
    /**
     * The link ends in "id=", so appending a package name gives a full store details link, for
     * example the link followed by com.example.app.
     */
    @NotNull
    private static String moreAdsPlayStoreLink = "https://play.google.com/store/apps/details?id=";

    /**
     * Stored and returned exactly as set.
     */
    @NotNull
    private static String bundleMaxContent = "PG";
    /**
     * These three numbers have no bounds. Zero or negative values pass through their setters
     * unchanged.
     */
    private static int maxInterAdsShow = 1;
    private static int interAdsGap = 2;
    private static long interAdsTimer = 30000;


    /**
     * A mutable list shared by every caller. Its getter returns this same object, so adding to the
     * returned list changes the shared state.
     */
    @NotNull
    private static ArrayList<MoreAppData> moreAppDataList = new ArrayList<>();

    /**
     * Starts at -1 rather than 0, so a counter that was never set can be told apart from one set
     * to zero.
     */
    private static int adCounter = -1;

    private AdsConstant() {
    }

    public final int getAdCounter() {
        return adCounter;
    }

    /**
     * Stores any int as given, with no clamping or wraparound handling.
     */
    public final void setAdCounter(int value) {
        adCounter = value;
    }

    public final boolean getFirstTime() {
        return firstTime;
    }

    public final void setFirstTime(boolean value) {
        firstTime = value;
    }

    public final boolean getIsadshow() {
        return isadshow;
    }

    public final void setIsadshow(boolean value) {
        isadshow = value;
    }

    /**
     * The accessor name has no "get" prefix and matches the field name. The setter below drops the
     * "is".
     */
    public final boolean isSplashInterCall() {
        return isSplashInterCall;
    }

    public final void setSplashInterCall(boolean value) {
        isSplashInterCall = value;
    }

    public final boolean isSplash_cal_onetime() {
        return isSplash_cal_onetime;
    }

    public final void setSplash_cal_onetime(boolean value) {
        isSplash_cal_onetime = value;
    }

    @NotNull
    public final String getVP_GOOGLE_INTER() {
        return VP_GOOGLE_INTER;
    }

    public final void setVP_GOOGLE_INTER(@NotNull String value) {
        VP_GOOGLE_INTER = value;
    }

    @NotNull
    public final String getVP_GOOGLE_INTER_FIRSTIME() {
        return VP_GOOGLE_INTER_FIRSTIME;
    }

    public final void setVP_GOOGLE_INTER_FIRSTIME(@NotNull String value) {
        VP_GOOGLE_INTER_FIRSTIME = value;
    }


    @NotNull
    public final String getVP_GOOGLE_NATIVE_LANGUAGE() {
        return VP_GOOGLE_NATIVE_LANGUAGE;
    }

    public final void setVP_GOOGLE_NATIVE_LANGUAGE(@NotNull String value) {
        VP_GOOGLE_NATIVE_LANGUAGE = value;
    }

    public final boolean isLoadedAdID() {
        return isLoadedAdID;
    }

    public final void setLoadedAdID(boolean value) {
        isLoadedAdID = value;
    }

    @NotNull
    public final String getVP_GOOGLE_NATIVE_EXITDIALOG() {
        return VP_GOOGLE_NATIVE_EXITDIALOG;
    }

    public final void setVP_GOOGLE_NATIVE_EXITDIALOG(@NotNull String value) {
        VP_GOOGLE_NATIVE_EXITDIALOG = value;
    }

    @NotNull
    public final String getWant_Show_Small_Native_language() {
        return Want_Show_Small_Native_language;
    }

    public final void setWant_Show_Small_Native_language(@NotNull String value) {
        Want_Show_Small_Native_language = value;
    }

    @NotNull
    public final String getWant_Show_Native_ExitDialog() {
        return Want_Show_Native_ExitDialog;
    }

    public final void setWant_Show_Native_ExitDialog(@NotNull String value) {
        Want_Show_Native_ExitDialog = value;
    }

    @NotNull
    public final String getWant_Show_Big_Native_language() {
        return Want_Show_Big_Native_language;
    }

    public final void setWant_Show_Big_Native_language(@NotNull String value) {
        Want_Show_Big_Native_language = value;
    }

    @NotNull
    public final String getCan_Show_MoreApp_Native_Language_OnFailed() {
        return Can_Show_MoreApp_Native_Language_OnFailed;
    }

    public final void setCan_Show_MoreApp_Native_Language_OnFailed(@NotNull String value) {
        Can_Show_MoreApp_Native_Language_OnFailed = value;
    }

    @NotNull
    public final String getCan_Show_MoreApp_Native_ExitDialog_OnFailed() {
        return Can_Show_MoreApp_Native_ExitDialog_OnFailed;
    }

    public final void setCan_Show_MoreApp_Native_ExitDialog_OnFailed(@NotNull String value) {
        Can_Show_MoreApp_Native_ExitDialog_OnFailed = value;
    }

    @NotNull
    public final String getCan_Show_Only_MoreApp_Native_Language() {
        return Can_Show_Only_MoreApp_Native_Language;
    }

    public final void setCan_Show_Only_MoreApp_Native_Language(@NotNull String value) {
        Can_Show_Only_MoreApp_Native_Language = value;
    }

    @NotNull
    public final String getCan_Show_Only_MoreApp_Native_ExitDialog() {
        return Can_Show_Only_MoreApp_Native_ExitDialog;
    }

    public final void setCan_Show_Only_MoreApp_Native_ExitDialog(@NotNull String value) {
        Can_Show_Only_MoreApp_Native_ExitDialog = value;
    }

    @NotNull
    public final String getVP_GOOGLE_BANNER_MAINACT() {
        return VP_GOOGLE_BANNER_MAINACT;
    }

    public final void setVP_GOOGLE_BANNER_MAINACT(@NotNull String value) {
        VP_GOOGLE_BANNER_MAINACT = value;
    }

    @NotNull
    public final String getWant_Show_Bannner_MAINACT() {
        return Want_Show_Bannner_MAINACT;
    }

    public final void setWant_Show_Bannner_MAINACT(@NotNull String value) {
        Want_Show_Bannner_MAINACT = value;
    }

    @NotNull
    public final String getCan_Show_MoreApp_Banner_Mainact_OnFailed() {
        return Can_Show_MoreApp_Banner_Mainact_OnFailed;
    }

    public final void setCan_Show_MoreApp_Banner_Mainact_OnFailed(@NotNull String value) {
        Can_Show_MoreApp_Banner_Mainact_OnFailed = value;
    }

    @NotNull
    public final String getCan_Show_Only_MoreApp_Banner_Mainact() {
        return Can_Show_Only_MoreApp_Banner_Mainact;
    }

    public final void setCan_Show_Only_MoreApp_Banner_Mainact(@NotNull String value) {
        Can_Show_Only_MoreApp_Banner_Mainact = value;
    }

    @NotNull
    public final String getVP_more_app_url() {
        return VP_more_app_url;
    }

    public final void setVP_more_app_url(@NotNull String value) {
        VP_more_app_url = value;
    }

    @NotNull
    public final String getVP_more_app_ac_name() {
        return VP_more_app_ac_name;
    }

    public final void setVP_more_app_ac_name(@NotNull String value) {
        VP_more_app_ac_name = value;
    }


    @NotNull
    public final String getUpdateApp() {
        return updateApp;
    }

    public final void setUpdateApp(@NotNull String value) {
        updateApp = value;
    }

    @NotNull
    public final String getMoreAdsPlayStoreLink() {
        return moreAdsPlayStoreLink;
    }

    public final void setMoreAdsPlayStoreLink(@NotNull String value) {
        moreAdsPlayStoreLink = value;
    }

    /**
     * Returns the live list, not a copy. See the field note above.
     */
    @NotNull
    public final ArrayList<MoreAppData> getMoreAppDataList() {
        return moreAppDataList;
    }

    /**
     * Swaps in the new list reference. Anyone still holding the old list keeps it, and later
     * changes to that old list are no longer seen here.
     */
    public final void setMoreAppDataList(@NotNull ArrayList<MoreAppData> value) {
        moreAppDataList = value;
    }


    /**
     * Returns the boolean flag. The method below with the "_from_Server" suffix returns text
     * instead.
     */
    public final boolean is_Show_Inter_ads_Firsttime_in_mainact() {
        return is_Show_Inter_ads_Firsttime_in_mainact;
    }

    public final void set_Show_Inter_ads_Firsttime_in_mainact(boolean value) {
        is_Show_Inter_ads_Firsttime_in_mainact = value;
    }

    /**
     * Returns a String despite the "is_" prefix, so callers compare text, with "yes" as the
     * default.
     */
    @NotNull
    public final String is_Show_Inter_ads_Firsttime_in_mainact_from_Server() {
        return is_Show_Inter_ads_Firsttime_in_mainact_from_Server;
    }

    public final void set_Show_Inter_ads_Firsttime_in_mainact_from_Server(@NotNull String value) {
        is_Show_Inter_ads_Firsttime_in_mainact_from_Server = value;
    }

    @NotNull
    public final String getBundleMaxContent() {
        return bundleMaxContent;
    }

    public final void setBundleMaxContent(@NotNull String value) {
        bundleMaxContent = value;
    }

    public final int getMaxInterAdsShow() {
        return maxInterAdsShow;
    }

    public final void setMaxInterAdsShow(int value) {
        maxInterAdsShow = value;
    }

    public final int getInterAdsGap() {
        return interAdsGap;
    }

    public final void setInterAdsGap(int value) {
        interAdsGap = value;
    }

    /**
     * Only this setter changes this flag. Nothing in this class sets it automatically when an ad
     * opens or closes.
     */
    public final boolean getIs_InterAds_Showing() {
        return Is_InterAds_Showing;
    }

    public final void setIs_InterAds_Showing(boolean value) {
        Is_InterAds_Showing = value;
    }

    /**
     * Held as a long with a default of 30000. This class does not attach a unit to the value.
     */
    public final long getInterAdsTimer() {
        return interAdsTimer;
    }

    /**
     * Accepts any long, including zero or negative, without validation.
     */
    public final void setInterAdsTimer(long value) {
        interAdsTimer = value;
    }
}
