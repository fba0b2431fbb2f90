/*
 * Loads remote ad settings when constructed and copies them into AdsConstant.INSTANCE. The
 * constructor starts a one-second tick counter on the main thread and starts an asynchronous fetch
 * chain. When that chain completes, onFetchComplete stores each non-empty value, stops the
 * counter, and starts a second counter plus a Retrofit request for the more-apps list. The two
 * counters share one Handler, the adsRunnable field and the isRunning flag, so the first must be
 * stopped before the second replaces the runnable. Analytics events record the start, success or
 * failure and elapsed seconds of each stage, and each counter gives up at 120 ticks.
 */
package com.ralrazo.event.miagenda.Ads.firebasegetdata;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.ralrazo.event.miagenda.Ads.Util.AdsConstant;
import com.ralrazo.event.miagenda.Ads.api.moredata.MoreDataApi;
import com.ralrazo.event.miagenda.Ads.api.moredata.MoreDataApiClient;
import com.ralrazo.event.miagenda.Ads.dialog.AppUpdateDialog;
import com.ralrazo.event.miagenda.Ads.model.moredata.MoreApp;
import com.ralrazo.event.miagenda.Ads.model.moredata.MoreAppData;
import com.ralrazo.event.miagenda.MainApplication;
import com.ralrazo.event.miagenda.ab0;
import com.ralrazo.event.miagenda.RemoteConfigRunnable;
import com.ralrazo.event.miagenda.TextHelper;
import com.ralrazo.event.miagenda.CodeHelpers;
import com.ralrazo.event.miagenda.dy1;
import com.ralrazo.event.miagenda.fm;
import com.google.firebase.FirebaseApp;
import com.ralrazo.event.miagenda.hb0;
import com.ralrazo.event.miagenda.jm;
import com.ralrazo.event.miagenda.ma0;
import com.ralrazo.event.miagenda.mm;
import com.ralrazo.event.miagenda.nm;
import com.ralrazo.event.miagenda.o000O00O;
import com.ralrazo.event.miagenda.za0;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.concurrent.Executor;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Callers only construct it with an Activity, because all the work flows from the constructor and
 * the callbacks it registers; the only public instance members are the dialog accessors.
 */
public final class RemoteConfigManager {
    /**
     * Stays null until a successful fetch returns updateApp equal to "yes" while the activity is
     * still alive.
     */
    @Nullable
    private AppUpdateDialog appUpdateDialog;

    /**
     * Set once in the constructor from the FirebaseApp component lookup; each read in
     * onFetchComplete checks it for null and treats the value as absent when it is null.
     */
    @Nullable
    private ab0 firebaseRemoteConfig;

    /**
     * Bound to the main looper, so every tick of either counter runs on the main thread and
     * touches the counters without locking.
     */
    @NotNull
    private Handler adsHandler;

    /**
     * Only one counter can run at a time because of this shared field: startTimer and
     * startTimerMoreApp each overwrite it, and both stop methods remove whatever it currently
     * holds.
     */
    @NotNull
    private Runnable adsRunnable;

    @NotNull
    private final Activity activity;

    @NotNull
    private static final String TAG = "Remote_Config";
    /**
     * Gates the increments in both tick methods. The stop methods clear it, the constructor sets
     * it before the first counter starts, and startTimerMoreApp sets it again for the second
     * counter.
     */
    private boolean isRunning;
    /**
     * Elapsed ticks of the more-apps request; it is reset to 0 by startTimerMoreApp and sent with
     * that request's success or failure events.
     */
    private int secondsMoreAds;
    /**
     * Elapsed ticks of the remote fetch; it is reset to 0 by startTimer and sent with the fetch's
     * success or failure events.
     */
    private int seconds;

    /**
     * The only instance, since Companion's constructor is private.
     */
    @NotNull
    public static final Companion Companion = new Companion();

    /**
     * Setup order matters here: the handler and the placeholder runnable must exist before
     * startTimer posts, and the counter starts before the fetch so the elapsed time covers the
     * whole fetch.
     */
    public RemoteConfigManager(@NotNull Activity activity) {
        this.adsHandler = new Handler(Looper.getMainLooper());
        // Placeholder until one of the timers is started
        this.adsRunnable = () -> {
        };
        this.activity = activity;
        FirebaseAnalytics firebaseAnalytics = MainApplication.firebaseAnalytics;
        if (firebaseAnalytics != null) {
            TextHelper.logEvent(firebaseAnalytics, "remort_data_loadstart");
        }
        // This must be set before startTimer, because startTimer does not set it and a false flag
        // would leave seconds at 0 on every tick.
        this.isRunning = true;
        startTimer();
        // FirebaseApp.getInstance() throws IllegalStateException when the default Firebase app has
        // not been initialized, so construction fails in that case.
        Object obj = FirebaseApp.getInstance().get(dy1.class);
        this.firebaseRemoteConfig = ((dy1) obj).OooO00o();
        // Settings with a minimum fetch interval of zero
        hb0 mutableLong = new hb0();
        long j = nm.OooOO0;
        mutableLong.OooO00o = 0L;
        hb0 mutableLong2 = new hb0();
        mutableLong2.OooO00o = mutableLong.OooO00o;
        if (this.firebaseRemoteConfig != null) {
            fm callable = new fm(2, this.firebaseRemoteConfig, mutableLong2);
            // The Task returned by Tasks.call is not kept or awaited, and nothing here orders it
            // against the fetch chain built below.
            Tasks.call(this.firebaseRemoteConfig.OooO0O0, callable);
        }
        // Fetch and activate, then read the values once done
        ab0 firebaseRemoteConfig = this.firebaseRemoteConfig;
        if (firebaseRemoteConfig != null) {
            nm remoteConfigImpl = firebaseRemoteConfig.OooO0o0;
            long j2 = remoteConfigImpl.OooO0oo.OooO00o.getLong("minimum_fetch_interval_in_seconds", j);
            // The put goes into a copy, so the map held by remoteConfigImpl keeps no fetch-type
            // header between fetches.
            HashMap hashMap = new HashMap(remoteConfigImpl.OooO);
            hashMap.put("X-Firebase-RC-Fetch-Type", mm.BASE.getValue() + "/1");
            Task task = remoteConfigImpl.OooO0o.OooO0O0();
            com.google.android.gms.tasks.Continuation continuation = new jm(remoteConfigImpl, j2, hashMap);
            Executor executor = remoteConfigImpl.OooO0OO;
            // Each onSuccessTask stage runs only if the stage before it succeeded. A failure
            // anywhere therefore passes through to task4, and onFetchComplete takes its failure
            // branch.
            Task task2 = task.continueWithTask(executor, continuation);
            ma0 successHandler = ma0.INSTANCE;
            Task task3 = task2.onSuccessTask(successHandler, new o000O00O(26));
            za0 syncResultContinuation = new za0(firebaseRemoteConfig);
            Task task4 = task3.onSuccessTask(firebaseRemoteConfig.OooO0O0, syncResultContinuation);
            if (task4 != null) {
                // A listener added without an executor runs on the main thread, which lets
                // onFetchComplete show a dialog and use the main-looper handler directly.
                task4.addOnCompleteListener(completedTask -> onFetchComplete(this, completedTask));
            }
        }
    }

    /**
     * Handles the end of the fetch chain. On success it stores the fetched values, stops the fetch
     * counter, starts the more-apps request and may show the update dialog. On failure it only
     * stops the counter and logs.
     */
    private static final void onFetchComplete(RemoteConfigManager manager, Task task) {
        boolean bool;
        int i;
        String string;
        if (task.isSuccessful()) {
            bool = true;
        } else {
            bool = false;
        }
        if (bool) {
            // The loaded flag is raised before any value is read, and only on this branch, so a
            // failed fetch never sets it.
            AdsConstant.INSTANCE.setLoadedAdID(true);
            // The chain's result is cast to Boolean and only appended to an event name. For
            // example, true gives "remort_data_updatedtrue".
            Boolean booleanValue = (Boolean) task.getResult();
            FirebaseAnalytics firebaseAnalytics = MainApplication.firebaseAnalytics;
            if (firebaseAnalytics != null) {
                TextHelper.logEvent(firebaseAnalytics, "remort_data_success");
            }
            // Ticks counted by tickTimer since startTimer. A fetch that finishes during the eighth
            // tick reports about 7.
            int i4 = manager.seconds;
            FirebaseAnalytics firebaseAnalytics2 = MainApplication.firebaseAnalytics;
            if (firebaseAnalytics2 != null) {
                TextHelper.logEvent(firebaseAnalytics2, CodeHelpers.concatIntAndString(i4, "remort_data_successtime"));
            }
            FirebaseAnalytics firebaseAnalytics3 = MainApplication.firebaseAnalytics;
            if (firebaseAnalytics3 != null) {
                TextHelper.logEvent(firebaseAnalytics3, "remort_data_updated" + booleanValue);
            }
            // Every key is read first and stored afterwards. A null config object yields null for
            // all 25 keys, and every assignment below is then skipped.
            ab0 firebaseRemoteConfig = manager.firebaseRemoteConfig;
            if (firebaseRemoteConfig != null) {
                string = firebaseRemoteConfig.OooO00o("VP_GOOGLE_INTER");
            } else {
                string = null;
            }
            ab0 firebaseRemoteConfig2 = manager.firebaseRemoteConfig;
            String string2;
            if (firebaseRemoteConfig2 != null) {
                string2 = firebaseRemoteConfig2.OooO00o("VP_GOOGLE_INTER_FIRSTIME");
            } else {
                string2 = null;
            }
            ab0 firebaseRemoteConfig3 = manager.firebaseRemoteConfig;
            String string3;
            if (firebaseRemoteConfig3 != null) {
                string3 = firebaseRemoteConfig3.OooO00o("is_Show_Inter_ads_Firsttime_in_mainact_from_Server");
            } else {
                string3 = null;
            }
            ab0 firebaseRemoteConfig4 = manager.firebaseRemoteConfig;
            String string4;
            if (firebaseRemoteConfig4 != null) {
                string4 = firebaseRemoteConfig4.OooO00o("VP_GOOGLE_NATIVE_LANGUAGE");
            } else {
                string4 = null;
            }
            ab0 firebaseRemoteConfig5 = manager.firebaseRemoteConfig;
            String string5;
            if (firebaseRemoteConfig5 != null) {
                string5 = firebaseRemoteConfig5.OooO00o("Want_Show_Small_Native_language");
            } else {
                string5 = null;
            }
            ab0 firebaseRemoteConfig6 = manager.firebaseRemoteConfig;
            String string6;
            if (firebaseRemoteConfig6 != null) {
                string6 = firebaseRemoteConfig6.OooO00o("Want_Show_Big_Native_language");
            } else {
                string6 = null;
            }
            ab0 firebaseRemoteConfig7 = manager.firebaseRemoteConfig;
            String string7;
            if (firebaseRemoteConfig7 != null) {
                string7 = firebaseRemoteConfig7.OooO00o("Can_Show_MoreApp_Native_Language_OnFailed");
            } else {
                string7 = null;
            }
            ab0 firebaseRemoteConfig8 = manager.firebaseRemoteConfig;
            String string8;
            if (firebaseRemoteConfig8 != null) {
                string8 = firebaseRemoteConfig8.OooO00o("Can_Show_Only_MoreApp_Native_Language");
            } else {
                string8 = null;
            }
            ab0 firebaseRemoteConfig9 = manager.firebaseRemoteConfig;
            String string9;
            if (firebaseRemoteConfig9 != null) {
                string9 = firebaseRemoteConfig9.OooO00o("VP_GOOGLE_NATIVE_EXITDIALOG");
            } else {
                string9 = null;
            }
            ab0 firebaseRemoteConfig10 = manager.firebaseRemoteConfig;
            String string10;
            if (firebaseRemoteConfig10 != null) {
                string10 = firebaseRemoteConfig10.OooO00o("Want_Show_Native_ExitDialog");
            } else {
                string10 = null;
            }
            ab0 firebaseRemoteConfig11 = manager.firebaseRemoteConfig;
            String string11;
            if (firebaseRemoteConfig11 != null) {
                string11 = firebaseRemoteConfig11.OooO00o("Can_Show_MoreApp_Native_ExitDialog_OnFailed");
            } else {
                string11 = null;
            }
            ab0 firebaseRemoteConfig12 = manager.firebaseRemoteConfig;
            String string12;
            if (firebaseRemoteConfig12 != null) {
                string12 = firebaseRemoteConfig12.OooO00o("Can_Show_Only_MoreApp_Native_ExitDialog");
            } else {
                string12 = null;
            }
            ab0 firebaseRemoteConfig13 = manager.firebaseRemoteConfig;
            String string13;
            if (firebaseRemoteConfig13 != null) {
                string13 = firebaseRemoteConfig13.OooO00o("VP_GOOGLE_BANNER_MAINACT");
            } else {
                string13 = null;
            }
            ab0 firebaseRemoteConfig14 = manager.firebaseRemoteConfig;
            String string14;
            if (firebaseRemoteConfig14 != null) {
                string14 = firebaseRemoteConfig14.OooO00o("Want_Show_Bannner_MAINACT");
            } else {
                string14 = null;
            }
            ab0 firebaseRemoteConfig15 = manager.firebaseRemoteConfig;
            String string15;
            if (firebaseRemoteConfig15 != null) {
                string15 = firebaseRemoteConfig15.OooO00o("Can_Show_MoreApp_Banner_Mainact_OnFailed");
            } else {
                string15 = null;
            }
            ab0 firebaseRemoteConfig16 = manager.firebaseRemoteConfig;
            String string16;
            if (firebaseRemoteConfig16 != null) {
                string16 = firebaseRemoteConfig16.OooO00o("Can_Show_Only_MoreApp_Banner_Mainact");
            } else {
                string16 = null;
            }
            ab0 firebaseRemoteConfig17 = manager.firebaseRemoteConfig;
            String string17;
            if (firebaseRemoteConfig17 != null) {
                string17 = firebaseRemoteConfig17.OooO00o("VP_more_app_url");
            } else {
                string17 = null;
            }
            ab0 firebaseRemoteConfig18 = manager.firebaseRemoteConfig;
            String string18;
            if (firebaseRemoteConfig18 != null) {
                string18 = firebaseRemoteConfig18.OooO00o("VP_more_app_ac_name");
            } else {
                string18 = null;
            }
            ab0 firebaseRemoteConfig19 = manager.firebaseRemoteConfig;
            String string19;
            if (firebaseRemoteConfig19 != null) {
                string19 = firebaseRemoteConfig19.OooO00o("bundleMaxContent");
            } else {
                string19 = null;
            }
            ab0 firebaseRemoteConfig20 = manager.firebaseRemoteConfig;
            String string20;
            if (firebaseRemoteConfig20 != null) {
                string20 = firebaseRemoteConfig20.OooO00o("updateApp");
            } else {
                string20 = null;
            }
            ab0 firebaseRemoteConfig21 = manager.firebaseRemoteConfig;
            String string21;
            if (firebaseRemoteConfig21 != null) {
                string21 = firebaseRemoteConfig21.OooO00o("moreAdsPlayStoreLink");
            } else {
                string21 = null;
            }
            ab0 firebaseRemoteConfig22 = manager.firebaseRemoteConfig;
            String string22;
            if (firebaseRemoteConfig22 != null) {
                string22 = firebaseRemoteConfig22.OooO00o("maxInterAdsShow");
            } else {
                string22 = null;
            }
            ab0 firebaseRemoteConfig23 = manager.firebaseRemoteConfig;
            String string23;
            if (firebaseRemoteConfig23 != null) {
                string23 = firebaseRemoteConfig23.OooO00o("interAdsGap");
            } else {
                string23 = null;
            }
            ab0 firebaseRemoteConfig24 = manager.firebaseRemoteConfig;
            String string24;
            if (firebaseRemoteConfig24 != null) {
                string24 = firebaseRemoteConfig24.OooO00o("interAdsTimer");
            } else {
                string24 = null;
            }
            ab0 firebaseRemoteConfig25 = manager.firebaseRemoteConfig;
            String string25;
            if (firebaseRemoteConfig25 != null) {
                string25 = firebaseRemoteConfig25.OooO00o("firstTime");
            } else {
                string25 = null;
            }
            // A null or empty remote value leaves AdsConstant's current value in place, so an
            // unset key never overwrites a default with "".
            if (string != null && string.length() != 0) {
                AdsConstant.INSTANCE.setVP_GOOGLE_INTER(string);
            }
            if (string2 != null && string2.length() != 0) {
                AdsConstant.INSTANCE.setVP_GOOGLE_INTER_FIRSTIME(string2);
            }
            if (string3 != null && string3.length() != 0) {
                AdsConstant.INSTANCE.set_Show_Inter_ads_Firsttime_in_mainact_from_Server(string3);
            }
            if (string4 != null && string4.length() != 0) {
                AdsConstant.INSTANCE.setVP_GOOGLE_NATIVE_LANGUAGE(string4);
            }
            if (string5 != null && string5.length() != 0) {
                AdsConstant.INSTANCE.setWant_Show_Small_Native_language(string5);
            }
            if (string6 != null && string6.length() != 0) {
                AdsConstant.INSTANCE.setWant_Show_Big_Native_language(string6);
            }
            if (string7 != null && string7.length() != 0) {
                AdsConstant.INSTANCE.setCan_Show_MoreApp_Native_Language_OnFailed(string7);
            }
            if (string8 != null && string8.length() != 0) {
                AdsConstant.INSTANCE.setCan_Show_Only_MoreApp_Native_Language(string8);
            }
            if (string9 != null && string9.length() != 0) {
                AdsConstant.INSTANCE.setVP_GOOGLE_NATIVE_EXITDIALOG(string9);
            }
            if (string10 != null && string10.length() != 0) {
                AdsConstant.INSTANCE.setWant_Show_Native_ExitDialog(string10);
            }
            if (string11 != null && string11.length() != 0) {
                AdsConstant.INSTANCE.setCan_Show_MoreApp_Native_ExitDialog_OnFailed(string11);
            }
            if (string12 != null && string12.length() != 0) {
                AdsConstant.INSTANCE.setCan_Show_Only_MoreApp_Native_ExitDialog(string12);
            }
            if (string13 != null && string13.length() != 0) {
                AdsConstant.INSTANCE.setVP_GOOGLE_BANNER_MAINACT(string13);
            }
            if (string14 != null && string14.length() != 0) {
                AdsConstant.INSTANCE.setWant_Show_Bannner_MAINACT(string14);
            }
            if (string15 != null && string15.length() != 0) {
                AdsConstant.INSTANCE.setCan_Show_MoreApp_Banner_Mainact_OnFailed(string15);
            }
            if (string16 != null && string16.length() != 0) {
                AdsConstant.INSTANCE.setCan_Show_Only_MoreApp_Banner_Mainact(string16);
            }
            if (string17 != null && string17.length() != 0) {
                AdsConstant.INSTANCE.setVP_more_app_url(string17);
            }
            if (string18 != null && string18.length() != 0) {
                AdsConstant.INSTANCE.setVP_more_app_ac_name(string18);
            }
            if (string19 != null && string19.length() != 0) {
                AdsConstant.INSTANCE.setBundleMaxContent(string19);
            }
            if (string20 != null && string20.length() != 0) {
                AdsConstant.INSTANCE.setUpdateApp(string20);
            }
            if (string21 != null && string21.length() != 0) {
                AdsConstant.INSTANCE.setMoreAdsPlayStoreLink(string21);
            }
            // These two values are parsed without a try. A value such as "3x" throws
            // NumberFormatException out of this listener before interAdsTimer, firstTime, the
            // timer stop and the more-apps request run.
            if (string22 != null && string22.length() != 0) {
                AdsConstant.INSTANCE.setMaxInterAdsShow(Integer.parseInt(string22));
            }
            if (string23 != null && string23.length() != 0) {
                AdsConstant.INSTANCE.setInterAdsGap(Integer.parseInt(string23));
            }
            // The timer falls back to 10000 when parsing fails. "5000" stores 5000, while "5s"
            // throws NumberFormatException, which is caught, so 10000 is stored.
            if (string24 != null && string24.length() != 0) {
                long j = 10000;
                Exception e3;
                try {
                    j = Long.parseLong(string24);
                } catch (NumberFormatException e) {
                    e3 = e;
                    e3.toString();
                } catch (Exception e2) {
                    e3 = e2;
                    e3.toString();
                }
                AdsConstant.INSTANCE.setInterAdsTimer(j);
            }
            // Boolean.parseBoolean returns true only for "true", ignoring case, so "yes" or "1"
            // stores false.
            if (string25 != null && string25.length() != 0) {
                AdsConstant.INSTANCE.setFirstTime(Boolean.parseBoolean(string25));
            }
            // The fetch counter must be stopped before loadMoreAppData replaces adsRunnable. In
            // the other order, stopTimer would remove the new runnable and leave the old one
            // reposting itself.
            manager.stopTimer();
            manager.loadMoreAppData();
            AdsConstant.INSTANCE.getVP_GOOGLE_INTER();
            AdsConstant.INSTANCE.getVP_GOOGLE_INTER_FIRSTIME();
            AdsConstant.INSTANCE.is_Show_Inter_ads_Firsttime_in_mainact_from_Server();
            AdsConstant.INSTANCE.getVP_GOOGLE_NATIVE_LANGUAGE();
            AdsConstant.INSTANCE.getWant_Show_Small_Native_language();
            AdsConstant.INSTANCE.getWant_Show_Big_Native_language();
            AdsConstant.INSTANCE.getCan_Show_MoreApp_Native_Language_OnFailed();
            AdsConstant.INSTANCE.getCan_Show_Only_MoreApp_Native_Language();
            AdsConstant.INSTANCE.getVP_GOOGLE_NATIVE_EXITDIALOG();
            AdsConstant.INSTANCE.getWant_Show_Native_ExitDialog();
            AdsConstant.INSTANCE.getCan_Show_MoreApp_Native_ExitDialog_OnFailed();
            AdsConstant.INSTANCE.getCan_Show_Only_MoreApp_Native_ExitDialog();
            AdsConstant.INSTANCE.getVP_GOOGLE_BANNER_MAINACT();
            AdsConstant.INSTANCE.getWant_Show_Bannner_MAINACT();
            AdsConstant.INSTANCE.getCan_Show_MoreApp_Banner_Mainact_OnFailed();
            AdsConstant.INSTANCE.getCan_Show_Only_MoreApp_Banner_Mainact();
            AdsConstant.INSTANCE.getVP_more_app_url();
            AdsConstant.INSTANCE.getVP_more_app_ac_name();
            AdsConstant.INSTANCE.getBundleMaxContent();
            AdsConstant.INSTANCE.getUpdateApp();
            AdsConstant.INSTANCE.getMoreAdsPlayStoreLink();
            AdsConstant.INSTANCE.getMaxInterAdsShow();
            AdsConstant.INSTANCE.getInterAdsGap();
            AdsConstant.INSTANCE.getInterAdsTimer();
            AdsConstant.INSTANCE.getFirstTime();
            // The match is exact and case-sensitive, so "Yes" shows nothing. A finishing activity
            // is skipped so that no dialog attaches to a window that is going away.
            if ("yes".equals(string20) && manager.activity != null && !manager.activity.isFinishing()) {
                manager.appUpdateDialog = new AppUpdateDialog(manager.activity);
                AppUpdateDialog appUpdateDialog1 = manager.appUpdateDialog;
                if (appUpdateDialog1 != null) {
                    appUpdateDialog1.show();
                }
            }
        } else {
            // On failure, AdsConstant keeps all its earlier values, the loaded flag stays unset
            // and no more-apps request is made.
            manager.stopTimer();
            FirebaseAnalytics firebaseAnalytics = MainApplication.firebaseAnalytics;
            if (firebaseAnalytics != null) {
                TextHelper.logEvent(firebaseAnalytics, "remort_data_failed");
            }
            i = manager.seconds;
            FirebaseAnalytics firebaseAnalytics5 = MainApplication.firebaseAnalytics;
            if (firebaseAnalytics5 != null) {
                TextHelper.logEvent(firebaseAnalytics5, CodeHelpers.concatIntAndString(i, "remort_data_failedtime"));
            }
        }
    }

    /**
     * Starts the more-apps counter, then sends the account name from AdsConstant to the API built
     * for the stored more-apps URL. The list is filled asynchronously in onResponse, so readers
     * see an empty list until the response arrives.
     */
    private final void loadMoreAppData() {
        String str;
        // The counter starts before the request, so the ticks sent with the result cover the whole
        // network call.
        startTimerMoreApp();
        FirebaseAnalytics firebaseAnalytics = MainApplication.firebaseAnalytics;
        if (firebaseAnalytics != null) {
            str = "more_App_Request";
            TextHelper.logEvent(firebaseAnalytics, str);
        }
        try {
            MoreDataApiClient moreDataApiClient = MoreDataApiClient.INSTANCE;
            // The API object is built before the list is reset. If building it throws, the earlier
            // list stays in place.
            MoreDataApi moreApiInterface = moreDataApiClient.getMoreApiInterface(AdsConstant.INSTANCE.getVP_more_app_url());
            // The list is replaced before enqueueing, so a failed or empty response leaves an
            // empty list rather than stale entries.
            AdsConstant.INSTANCE.setMoreAppDataList(new ArrayList<>());
            moreApiInterface.getMoreList(AdsConstant.INSTANCE.getVP_more_app_ac_name()).enqueue(new Callback<MoreApp>() {
                @Override // retrofit2.Callback
                public void onFailure(@NotNull Call<MoreApp> call, @NotNull Throwable t) {
                    int i;
                    String str;
                    String concatIntAndString;
                    FirebaseAnalytics firebaseAnalytics = MainApplication.firebaseAnalytics;
                    if (firebaseAnalytics != null) {
                        str = "loadMoreApp_onFailure";
                        TextHelper.logEvent(firebaseAnalytics,str);
                    }
                    i = secondsMoreAds;
                    FirebaseAnalytics firebaseAnalytics2 = MainApplication.firebaseAnalytics;
                    if (firebaseAnalytics2 != null) {
                        concatIntAndString = CodeHelpers.concatIntAndString(secondsMoreAds,"loadMoreApp_onFailure_time");
                        TextHelper.logEvent(firebaseAnalytics2,concatIntAndString);
                    }
                    RemoteConfigManager.this.stopTimeMoreApp();
                    // Cancelling a call that has already failed only marks it canceled; no retry
                    // is attempted.
                    call.cancel();
                }

                @Override // retrofit2.Callback
                public void onResponse(@NotNull Call<MoreApp> call, @NotNull Response<MoreApp> response) {
                    String str;
                    String concatIntAndString;
                    FirebaseAnalytics firebaseAnalytics = MainApplication.firebaseAnalytics;
                    if (firebaseAnalytics != null) {
                        str = "loadMoreData_Success";
                        TextHelper.logEvent(firebaseAnalytics, str);
                    }
                    int i = secondsMoreAds;
                    FirebaseAnalytics firebaseAnalytics2 = MainApplication.firebaseAnalytics;
                    if (firebaseAnalytics2 != null) {
                        concatIntAndString = CodeHelpers.concatIntAndString(secondsMoreAds, "loadMoreData_Success_time");
                        TextHelper.logEvent(firebaseAnalytics2, concatIntAndString);
                    }
                    // The counter is stopped before the body is checked, so the reported ticks
                    // measure the response time whatever the body holds.
                    RemoteConfigManager.this.stopTimeMoreApp();
                    // Only a 2xx status with a non-null body passes this check.
                    if (response.isSuccessful() && response.body() != null) {
                        MoreApp moreApp = response.body();
                        if (moreApp != null) {
                            List<MoreAppData> moreAppData = moreApp.getMoreAppData();
                            if (moreAppData != null && (true ^ moreAppData.isEmpty())) {
                                // The entries are appended to the list reset in loadMoreAppData. A
                                // null or empty list in the body leaves it empty.
                                AdsConstant.INSTANCE.getMoreAppDataList().addAll(moreAppData);
                                moreAppData.toString();
                            }
                        }
                    }

                }

            });
        } catch (IllegalArgumentException e) {
            // An IllegalArgumentException raised while building the API or the call is printed,
            // and the request is skipped. Nothing here stops the more-apps counter, so it runs
            // until its 120-tick limit.
            e.printStackTrace();
        }
    }


////////////timer  function

    private final void startTimer() {
        // Restarting from 0 means the count measures only the current fetch.
        this.seconds = 0;
        // The new runnable replaces the placeholder set in the constructor, and the stop methods
        // remove it later.
        this.adsRunnable = new RemoteConfigRunnable(this, 1);
        Handler handler2 = this.adsHandler;
        if (handler2 != null) {
            // post runs the first tick as soon as the main looper is free; later ticks come from
            // the 1000 ms reposts in tickTimer.
            handler2.post(this.adsRunnable);
        }
    }


    /**
     * A static entry point that takes the manager explicitly. Each call either ends the fetch
     * counter at 120 or counts one tick and reposts adsRunnable.
     */
    public static final void tickTimer(RemoteConfigManager manager) {
        Object[] objArr = new Object[1];
        // Formats the seconds part with two digits, so 65 becomes "05".
        objArr[0] = Integer.valueOf(manager.seconds % 60);
        String.format(Locale.getDefault(), "%02d", Arrays.copyOf(objArr, objArr.length));
        int i = manager.seconds;
        // The limit is checked before incrementing. Starting from 0 with one-second reposts, it is
        // reached on the 121st tick, about two minutes after start.
        if (i == 120) {
            FirebaseAnalytics firebaseAnalytics = MainApplication.firebaseAnalytics;
            // Unlike the other logging sites, a null analytics instance throws
            // NullPointerException here instead of being skipped.
            Objects.requireNonNull(firebaseAnalytics);
            TextHelper.logEvent(firebaseAnalytics, CodeHelpers.concatIntAndString(manager.seconds,"Remort_120_TIMEOUT"));
            manager.stopTimer();
        } else {
            // Once a stop method has cleared the flag, the count no longer grows, but the repost
            // below still happens.
            if (manager.isRunning) {
                manager.seconds++;
            }
            Handler handler = manager.adsHandler;
            if (handler != null) {
                // The repost uses whatever adsRunnable holds at this moment, so the fetch counter
                // depends on the field not being replaced while it runs.
                handler.postDelayed(manager.adsRunnable, (long) 1000);
            }
        }
    }

    /**
     * Reuses the shared handler and runnable field, so it must only be called after stopTimer has
     * removed the fetch counter's runnable.
     */
    private final void startTimerMoreApp() {
        this.secondsMoreAds = 0;
        // stopTimer cleared the flag just before this call; without resetting it, secondsMoreAds
        // would stay 0 on every tick.
        this.isRunning = true;
        this.adsRunnable = new RemoteConfigRunnable(this, 0);
        Handler handler = this.adsHandler;
        if (handler != null) {
            handler.post(this.adsRunnable);
        }
    }


    /**
     * Works like tickTimer but counts secondsMoreAds, so the more-apps request gives up after
     * about 120 ticks with a timeout event.
     */
    public static final void tickMoreAppTimer(RemoteConfigManager manager) {
        Object[] objArr = new Object[1];
        objArr[0] = Integer.valueOf(manager.secondsMoreAds % 60);
        String.format(Locale.getDefault(), "%02d", Arrays.copyOf(objArr, objArr.length));
        int i = manager.secondsMoreAds;
        // The same 120-tick limit as the fetch counter, checked before incrementing; the same
        // null-analytics rule applies below.
        if (i == 120) {
            FirebaseAnalytics firebaseAnalytics = MainApplication.firebaseAnalytics;
            Objects.requireNonNull(firebaseAnalytics);
            TextHelper.logEvent(firebaseAnalytics,CodeHelpers.concatIntAndString(manager.secondsMoreAds,"moreapp_DATA_120_TIMEOUT"));
            manager.stopTimeMoreApp();
        } else {
            if (manager.isRunning) {
                manager.secondsMoreAds++;
            }
            Handler handler = manager.adsHandler;
            if (handler != null) {
                handler.postDelayed(manager.adsRunnable, (long) 1000);
            }
        }
    }

    /**
     * This has the same body as stopTimer. It clears isRunning and removes whichever runnable
     * adsRunnable holds, so calling either method stops whichever counter is active.
     */
    private final void stopTimeMoreApp() {
        Handler handler = this.adsHandler;
        if (handler != null) {
            Runnable runnable = this.adsRunnable;
            if (runnable != null) {
                this.isRunning = false;
                handler.removeCallbacks(runnable);
            }
        }
    }

    /**
     * Clears the flag and removes pending posts of the current runnable. If the fetch chain fails
     * after the 120-tick timeout already stopped the counter, calling it again just removes
     * nothing.
     */
    private final void stopTimer() {
        Handler handler = this.adsHandler;
        if (handler != null) {
            Runnable runnable = this.adsRunnable;
            if (runnable != null) {
                this.isRunning = false;
                handler.removeCallbacks(runnable);
            }
        }
    }

    /**
     * Returns null unless a successful fetch asked for an update while the activity was alive.
     */
    @Nullable
    public final AppUpdateDialog getAppUpdateDialog() {
        return this.appUpdateDialog;
    }

    /**
     * Replaces the stored reference only; showing or dismissing the dialog is left to the caller.
     */
    public final void setAppUpdateDialog(@Nullable AppUpdateDialog appUpdateDialog) {
        this.appUpdateDialog = appUpdateDialog;
    }

    /**
     * Holds no members, and its private constructor leaves RemoteConfigManager.Companion as its
     * only instance.
     */
    public static final class Companion {
        private Companion() {
        }
    }
}
