/*
 * Drives the app's main calendar screen. It builds the view binding, wires the drawer, search bar
 * and floating button, and puts one DatePickerFragment at a time into the fragment holder, chosen
 * by the stored view number. Permissions are asked for as a chain: calendar (request code 1), then
 * notifications (101) on API 33 and newer, then phone state (111), then the overlay settings
 * screen (1003). Each result comes back through onRequestPermissionsResult or onActivityResult,
 * which either calls the next step or shows a dialog that leads to settings. loadSettings keeps a
 * snapshot of theme colors and settings that onResume compares against, so the fragment is rebuilt
 * when something changed while the screen was away. Depending on server flags it also places a
 * banner (an AdMob adaptive banner held in a companion field, or a card from the more-apps list),
 * starts CalDAV sync and its JobScheduler job with id 1, checks for app updates and may request
 * the in-app review flow.
 */
package com.ralrazo.event.miagenda.Activity

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.app.ActivityOptions
import android.app.Dialog
import android.app.job.JobScheduler
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.preference.PreferenceManager
import android.provider.Settings
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import com.bumptech.glide.Glide
import com.ralrazo.Caller.utils.ShowAnimationService
import com.ralrazo.event.miagenda.Ads.Util.AdsConstant.INSTANCE as AdsConstant
import com.ralrazo.event.miagenda.Ads.adsload.GoogleInterstitialAds
import com.ralrazo.event.miagenda.DelayedTask
import com.ralrazo.event.miagenda.ActivityUtils
import com.ralrazo.event.miagenda.AdUnitIds
import com.ralrazo.event.miagenda.AlarmHelper
import com.ralrazo.event.miagenda.AppUpdateCallback
import com.ralrazo.event.miagenda.BackgroundExecutor
import com.ralrazo.event.miagenda.BannerAdListener
import com.ralrazo.event.miagenda.CalendarLoadTask
import com.ralrazo.event.miagenda.CalendarSyncAction
import com.ralrazo.event.miagenda.ColorCompat
import com.ralrazo.event.miagenda.CompleteListener
import com.ralrazo.event.miagenda.DB.EventsDatabase
import com.ralrazo.event.miagenda.DayCodeFormatter
import com.ralrazo.event.miagenda.DaysHolderFragment
import com.ralrazo.event.miagenda.Dialogs.ExitDialog
import com.ralrazo.event.miagenda.Dialogs.ExitDialogWithAd
import com.ralrazo.event.miagenda.DownloadStateListener
import com.ralrazo.event.miagenda.EventActivityResolver
import com.ralrazo.event.miagenda.DatePickerFragment
import com.ralrazo.event.miagenda.AgendaViewFragment
import com.ralrazo.event.miagenda.MonthsDaysFragment
import com.ralrazo.event.miagenda.PagerState
import com.ralrazo.event.miagenda.ListViewFragment
import com.ralrazo.event.miagenda.MainActAction
import com.ralrazo.event.miagenda.MainActCallback
import com.ralrazo.event.miagenda.MainActClickHandler
import com.ralrazo.event.miagenda.MainApplication
import com.ralrazo.event.miagenda.MainBinding
import com.ralrazo.event.miagenda.MainViewActions
import com.ralrazo.event.miagenda.MiscUtils
import com.ralrazo.event.miagenda.MonthDayFragment
import com.ralrazo.event.miagenda.MonthFragment
import com.ralrazo.event.miagenda.NavigationClickListener
import com.ralrazo.event.miagenda.OverlayRunnable
import com.ralrazo.event.miagenda.PermissionUtils
import com.ralrazo.event.miagenda.R
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener as RefreshCallback
import com.ralrazo.event.miagenda.ResumeUpdateCallback
import com.ralrazo.event.miagenda.DispatchLambda
import com.ralrazo.event.miagenda.ClickListener
import com.ralrazo.event.miagenda.DispatchRunnable2
import com.ralrazo.event.miagenda.SearchResultsRunnable
import com.ralrazo.event.miagenda.SearchTextWatcher
import com.ralrazo.event.miagenda.TextHelper
import com.ralrazo.event.miagenda.ThemeColors
import com.ralrazo.event.miagenda.UiRunnable
import com.ralrazo.event.miagenda.ViewFinder
import com.ralrazo.event.miagenda.ViewExtensions
import com.ralrazo.event.miagenda.WeekFragment
import com.ralrazo.event.miagenda.adjustAlpha
import com.ralrazo.event.miagenda.areDigitsOnly
import com.ralrazo.event.miagenda.componentOf
import com.ralrazo.event.miagenda.contrastColor
import com.ralrazo.event.miagenda.getAppContext
import com.ralrazo.event.miagenda.getTintedDrawable
import com.ralrazo.event.miagenda.hideView
import com.ralrazo.event.miagenda.hideViewIf
import com.ralrazo.event.miagenda.isFirstLaunch
import com.ralrazo.event.miagenda.isVisible
import com.ralrazo.event.miagenda.models.Event
import com.ralrazo.event.miagenda.models.ListItem
import com.ralrazo.event.miagenda.obbs.CalDAVUpdateListener
import com.ralrazo.event.miagenda.pendingOverlayFlag
import com.ralrazo.event.miagenda.processViewUri
import com.ralrazo.event.miagenda.showView
import com.ralrazo.event.miagenda.showViewIf
import com.calendarus.commons.activities.BsSimpleAct
import com.google.ads.mediation.admob.AdMobAdapter
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.tasks.Task
import com.google.android.material.appbar.AppBarLayout
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManager
import com.google.android.play.core.review.ReviewManagerFactory
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import org.joda.time.format.DateTimeFormat

/**
 * Implements SwipeRefreshLayout's OnRefreshListener under the RefreshCallback alias. Most fields
 * below are snapshots, request codes or dialog handles that several lifecycle and permission
 * methods read, so the order in which they are written matters more than how they are declared.
 */
class MainAct : SimpleAct(), RefreshCallback {
    @JvmField var shouldRefreshData = false
    var isSyncPending = false

    /**
     * Theme snapshot that loadSettings writes together with lastPrimaryColor and lastTextColor.
     * onResume compares the three with the current ThemeColors values and reopens the fragment
     * when any of them differs.
     */
    var lastBackgroundColor = 0
    var lastPrimaryColor = 0

    var lastTextColor = 0
    /**
     * lastStartDay, showWeekNumbers, showMidnightFlag and startWeekWithToday are read back in
     * onResume only to decide whether the week view (view 4) must be rebuilt.
     */
    var lastStartDay = 0
    var showMidnightFlag = true


    /**
     * Created inside showNotificationSettingDialog. As a lateinit, reading it before that call
     * throws UninitializedPropertyAccessException.
     */
    lateinit var openSettingNotiDialog: Dialog
    /**
     * Built in the phone-state result branch (code 111) when Android still offers a rationale. Its
     * buttons carry handler codes 14 and 15.
     */
    @JvmField var overlayNotPermDialog: Dialog? = null
    var showMidnightEventsAtTop = false
    var showWeekNumbers = false
    /**
     * loadSettings fills this from isDimPastEvents, and pullToRefreshFlag from
     * isDimCompletedTasks. onResume reopens the fragment when either stored setting no longer
     * matches.
     */
    var showWeekNumbersFlag: Boolean = true
    var pullToRefreshFlag: Boolean = true
    var startWeekWithToday = false

    /**
     * Holds getHighlightWeekendsColor as read by loadSettings. lastDayCode holds today's code, so
     * a resume on a later day no longer matches it and the fragment is reopened.
     */
    var lastWeekStartType = 0
    var lastDayCode = ""

    var lastPermissionCheckTime = 0L
    var lastRefreshTime = 0L

    companion object {
        /**
         * onCreate sets this to the newest MainAct so other classes can reach the running
         * activity. The lint warning is suppressed because a static field that holds an Activity
         * keeps it reachable for as long as the field points to it.
         */
        @SuppressLint("StaticFieldLeak")
        @JvmField
        var instance: MainAct? = null
        /**
         * Shared across activity instances. Once AdsConstant.isadshow is true, onCreate moves this
         * same AdView into the new container instead of loading another one.
         */
        @JvmField
        var adView: AdView? = null

        /**
         * Opens url with ACTION_VIEW. When no activity resolves the intent, it tries again through
         * a system chooser built around the same intent.
         */
        @JvmStatic
        fun openUrl(context: Context, url: String?) {
            try {
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                context.startActivity(intent)
            } catch (e: ActivityNotFoundException) {
                e.printStackTrace()
                context.startActivity(Intent.createChooser(Intent(Intent.ACTION_VIEW, Uri.parse(url)), null))
            }
        }


        @JvmStatic
        fun syncIfNeeded(activity: MainAct) {
            // A default event type id of -1 sends DelayedTask code 4 to the UI thread. Any other
            // id runs MainViewActions code 15 on BackgroundExecutor.
            if (AlarmHelper.getSettings(activity).getDefaultEventTypeId() == -1L) {
                activity.runOnUiThread(DelayedTask(4))
            } else {
                BackgroundExecutor.execute(MainViewActions(activity, 15))
            }
        }

        @JvmStatic
        fun filterEvents(activity: MainAct, eventsWOReps: ArrayList<Event>, now: Int) {
            // Reads the query from the search menu inside the binding, so the binding must already
            // exist when this is called.
            val query = activity.getBinding().searchMenu.currentQuery
            val filtered: ArrayList<Event>
            try {
                // Keeps events whose title, location or description contains the query, ignoring
                // case. An empty query matches every event, because every string contains the
                // empty string.
                filtered = eventsWOReps.filter { event ->
                    (event.title.contains(query, ignoreCase = true))
                            || (event.location.contains(query, ignoreCase = true))
                            || (event.description.contains(query, ignoreCase = true))
                }.toCollection(ArrayList())
            } catch (e: ConcurrentModificationException) {
                // If the list changes while it is being scanned, filtering is abandoned:
                // filteredEvents keeps its previous content and no result runnable is posted.
                return
            }
            // filteredEvents gets its own copy, while SearchResultsRunnable (code 5) receives the
            // filtered list itself together with now.
            activity.filteredEvents = ArrayList(filtered)
            activity.runOnUiThread(SearchResultsRunnable(activity, filtered, now, 5))
        }

        /**
         * Static counterpart of hasPhoneStatePermission for callers that hold only an Activity.
         * onResume pairs it with the overlay check to decide whether the hint frame is hidden.
         */
        @JvmStatic
        fun hasPhoneStatePermissionStatic(context: Activity): Boolean {
            return when {

                Build.VERSION.SDK_INT > Build.VERSION_CODES.S_V2 -> {
                    (PermissionUtils.checkPermission(context, Manifest.permission.READ_PHONE_STATE) ==
                            PackageManager.PERMISSION_GRANTED)
                }

                else -> {
                    (PermissionUtils.checkPermission(context, Manifest.permission.READ_PHONE_STATE) ==
                            PackageManager.PERMISSION_GRANTED)
                }
            }
        }
    }

    val isClosedFromPrefs: Boolean
    lateinit var reviewInfo: ReviewInfo
    lateinit var reviewManager: ReviewManager
    lateinit var customDialog: Dialog
    var exitDialog: ExitDialog? = null
    lateinit var versionPermissions: Array<String>
    @JvmField var overlayPermissionDialog: Dialog? = null
    @JvmField var pendingOverlayCheck = false
    lateinit var customNotiDialog: Dialog
    var hasShownLayoutHint = false
    @JvmField var permissionSettingDialog: Dialog? = null
    @JvmField var appUpdateManager: AppUpdateManager? = null
    var emptyString = ""
    /**
     * Stack of open date fragments, newest last. openFragment replaces it with a single entry, and
     * onBackPressed pops while more than one remains. switchView, onEditEvent and onCopyEvent call
     * last(), which throws NoSuchElementException on an empty list.
     */
    @JvmField val fragments = ArrayList<DatePickerFragment>()
    /**
     * Latest search result, replaced by each successful filterEvents call.
     */
    var filteredEvents = ArrayList<Event>()
    /**
     * Taken from the per extra in onCreate and reset to false later in the same method.
     */
    var fromPermissionFlow = true
    /**
     * prefsFileName and firstTimeKey back the once-only check in maybeShowOverlayDialog. A missing
     * key reads as true.
     */
    val prefsFileName = "MyPrefsFileF"
    val firstTimeKey = "firstTime"

    /**
     * Created on the first getBinding call by MainViewActions code 12. LazyThreadSafetyMode.NONE
     * does no locking, so the first access must come from a single thread; onCreate's
     * setContentView makes that first access on the main thread.
     */
    val lazyBinding: Lazy<Any?> = lazy(LazyThreadSafetyMode.NONE, MainViewActions(this, 12))

    /**
     * calendarPermissionsWrite and calendarPermissionsList hold the same two permissions.
     * requestCalendarPermissions sends the first below API 33 and the second from API 33 on.
     */
    val calendarPermissionsWrite = listOf(
        Manifest.permission.WRITE_CALENDAR,
        Manifest.permission.READ_CALENDAR
    )

    val calendarPermissionsList = listOf(
        Manifest.permission.WRITE_CALENDAR,
        Manifest.permission.READ_CALENDAR

    )

    /**
     * POST_NOTIFICATIONS is a runtime permission only from API 33, which is why
     * requestNotificationPermission gates this request on SDK_INT > S_V2.
     */
    val notificationPermissions = listOf(
        Manifest.permission.POST_NOTIFICATIONS
    )

    /**
     * overlayRequestCode tags the POST_NOTIFICATIONS request inside requestOverlayAndNotification.
     * settingsRequestCode tags the overlay settings screen and is matched in onActivityResult.
     */
    val overlayRequestCode = 1010
    val settingsRequestCode = 1003
    /**
     * Main-thread handler. requestOverlayPermission posts overlayRunnable to it right after
     * starting the settings screen.
     */
    val mainHandler: Handler = Handler(Looper.getMainLooper())
    val delayMillis2 = 1000L
    val overlayRunnable = OverlayRunnable(this, 16)
    lateinit var openSettingDialog: Dialog
    var selectedListItem: ListItem? = null

    /**
     * isclose is read once, at construction, from the application context's default
     * preferences, before onCreate runs. A non-boolean value stored under that key counts as false.
     * Later writes are not seen until a new instance is created.
     */
    init {
        val prefs = PreferenceManager.getDefaultSharedPreferences(
            getAppContext()
        )
        isClosedFromPrefs = try {
            prefs.getBoolean("isclose", false)
        } catch (e: ClassCastException) {
            false
        }
        val handler = Handler(Looper.getMainLooper())
    }

    /**
     * Registered with appUpdateManager in onCreate and unregistered in onDestroy, so it listens
     * only while this activity exists.
     */
    val updateListener = DownloadStateListener(this)

    /**
     * SwipeRefreshLayout callback. Forwards to onUiRefresh, which runs UiRunnable code 3 on the UI
     * thread.
     */
    override fun onRefresh() {
        onUiRefresh()
    }

    fun loadMoreAppBanner() {
        // Returns before any view or Glide work when the activity is finishing.
        if (isFinishing) {
            return
        }
        // The AdMob banner view is hidden, and adContainer holds the promotional card instead.
        getBinding().adBanner.visibility = View.GONE

        val firebaseAnalytics = MainApplication.firebaseAnalytics!!
        firebaseAnalytics.logEvent("BANNER_Mainact_Only_MoreApp", Bundle())

        // The holder is passed only so the card gets matching layout parameters. With attachToRoot
        // false, the actual adding is left to the addView call below.
        val bannerLayout =
            layoutInflater.inflate(
                R.layout.banner_clone,
                findViewById<ViewGroup>(R.id.bannerAd), false
            )
        val appIcon: ImageView = bannerLayout.findViewById(R.id.app_icon)
        val appTitle: TextView = bannerLayout.findViewById(R.id.app_title)
        val appDes: TextView = bannerLayout.findViewById(R.id.app_des)
        val installButton: AppCompatButton = bannerLayout.findViewById(R.id.button_action)

        getBinding().adContainer.removeAllViews() // Remove any existing views (e.g., previous ad view)
        getBinding().adContainer.addView(bannerLayout)


        // Advances the shared counter before use and wraps it at the list size. With three
        // entries, 0 becomes 1, 1 becomes 2, and 2 becomes 3, which equals the size, so it resets
        // to 0. A counter starting at 0 therefore shows entry 1 first. The list must be non-empty
        // for the index below.
        var i = AdsConstant.adCounter
        i++
        AdsConstant.adCounter = i


        // Start over once the counter reaches the end of moreAppDataList
        if (AdsConstant.moreAppDataList.size == AdsConstant.adCounter) {
            AdsConstant.adCounter = 0
        }
        // Load the banner ad data (icon, title, etc.) based on the counter
        val count = AdsConstant.adCounter
        isDestroyed
        // Glide is bound to this activity, which ties the icon request to the activity's
        // lifecycle.
        Glide.with(this)
            .load(AdsConstant.moreAppDataList[count].appIcon)
            .into(appIcon)

        appTitle.text = AdsConstant.moreAppDataList[count].appName
        appDes.text = AdsConstant.moreAppDataList[count].appDescription
        installButton.text = getString(R.string.install)

        // The card and its install button both get NavigationClickListener with the same index
        // (codes 5 and 6), so a tap acts on the app just shown.
        bannerLayout.setOnClickListener(NavigationClickListener(this, count, 5))

        installButton.setOnClickListener(NavigationClickListener(this, count, 6))
    }

    /**
     * Creates a fresh AdView in the companion field, replacing any earlier reference, and starts
     * loading it. The view is not added to a container here; BannerAdListener receives
     * adContainer, the activity and the unit id so it can act on the load outcome.
     */
    fun loadAdBanner(mainActivity: MainAct, Ads_id: String, adContainer: LinearLayout) {
        val firebaseAnalytics = MainApplication.firebaseAnalytics!!
        firebaseAnalytics.logEvent("BANNER_Mainact_Called", Bundle())
        adView = AdView(mainActivity)
        adView!!.adUnitId = Ads_id

        val extras = Bundle()
        // The content-rating cap from AdsConstant is sent as an AdMob network extras bundle on the
        // request.
        extras.putString("max_ad_content_rating", AdsConstant.bundleMaxContent)
        // Create an ad request with the extras
        val adRequest: AdRequest = AdRequest.Builder()
            .addNetworkExtrasBundle(AdMobAdapter::class.java, extras)
            .build()
        // Uses the anchored adaptive size for the current orientation, with the width in dp. It
        // takes the container's measured width, or the screen width when the container is not laid
        // out yet and reports 0. Example: width 0, screen 1080 px, density 2.75 gives 392.7,
        // truncated to 392 dp.
        adView!!.setAdSize(
            AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(
                this,
                (DisplayMetrics().apply {
                    val displayMetrics = windowManager.defaultDisplay
                    displayMetrics.getMetrics(this)
                }
                    .let { displayMetrics ->
                        var adWidthPixels = getBinding().adContainer.width.toFloat()
                        if (adWidthPixels == 0f) {
                            adWidthPixels = displayMetrics.widthPixels.toFloat()
                        }
                        return@let (adWidthPixels / displayMetrics.density)
                    }.toInt())
            )
        )

        adView!!.loadAd(adRequest)


        // The listener is attached with code 1 after loadAd has already been called.
        adView!!.adListener = BannerAdListener(this, adContainer, mainActivity, Ads_id, 1)
    }

    /**
     * Shows the overlay-permission dialog at most once per stored flag. firstTime is set to false
     * after the first call whether or not anything was shown. The dialog itself appears only when
     * overlay drawing is not allowed and onCreate has already built it.
     */
    fun maybeShowOverlayDialog() {
        val sharedPref = getSharedPreferences(prefsFileName, MODE_PRIVATE)
        val isFirstTime = sharedPref.getBoolean(firstTimeKey, true)
        if (isFirstTime) {
            if (!Settings.canDrawOverlays(this)) {
                val prefs = PreferenceManager.getDefaultSharedPreferences(this)
                // Applies the stored language (key phoneLunnn, default en) to the base context's
                // resources, using a fresh Configuration that carries only the locale. The same
                // refresh is repeated before several dialogs and in onCreate.
                val lang = prefs.getString("phoneLunnn", "en").toString()

                val config = Configuration()
                config.locale = TextHelper.setDefaultLocale(lang)
                baseContext.resources.updateConfiguration(
                    config,
                    baseContext.resources.displayMetrics
                )


                // The null check covers calls made before onCreate builds the dialog, and the
                // isShowing check prevents a second show.
                if (overlayPermissionDialog != null && !overlayPermissionDialog!!.isShowing) {
                    overlayPermissionDialog!!.show()
                }
            }

            val editor = getSharedPreferences(prefsFileName, MODE_PRIVATE).edit()
            editor.putBoolean(firstTimeKey, false)
            editor.apply()
        }
    }

    fun hasNotificationPermission(): Boolean {
        return PermissionUtils.checkPermission(this, Manifest.permission.POST_NOTIFICATIONS) ==
                PackageManager.PERMISSION_GRANTED
    }

    /**
     * true shows the plus icon and false the today icon, both tinted with the theme text color.
     * hideSearchViews passes true.
     */
    fun updateFabIcon(isToday: Boolean) {
        val iconRes = if (isToday) R.drawable.ic_plus_vector else R.drawable.ic_today_vector

        getBinding().calendarFab.setImageDrawable(
            resources.getTintedDrawable(
                iconRes,
                ThemeColors.getTextColor(this)
            )
        )
    }

    fun handleViewIntent() {
        // Acts only on ACTION_VIEW intents that carry a data uri.
        if (intent?.action == Intent.ACTION_VIEW && intent.data != null) {
            val uri = intent.data
            val authority =
                uri?.authority
            if (authority != "com.android.calendar" &&
                uri?.authority?.substringAfter("@") != "com.android.calendar"
            ) {
                processViewUri(this, uri!!, MainActCallback(this, 0))
                return
            }

            // Calendar links must have a path; a null path throws here.
            val path1 = uri!!.path!!
            if (path1.startsWith("/events")) {
                // /events links are resolved on BackgroundExecutor by CalendarLoadTask code 11,
                // using the uri.
                BackgroundExecutor.execute(CalendarLoadTask(11, uri, this))
            } else {
                val path2 = uri.path!!
                // /time links, or any calendar link whose extras set DETAIL_VIEW to true, open the
                // day of the timestamp in the last path segment. If that segment is not all
                // digits, the screen stays unchanged.
                if (path2.startsWith("/time") ||
                    intent?.extras?.getBoolean(
                        "DETAIL_VIEW",
                        false
                    ) == true
                ) {
                    val timeSegment = uri.pathSegments.last()
                    if (timeSegment.areDigitsOnly()) {
                        // Dividing by 1000 and multiplying back drops the milliseconds: 1234567
                        // becomes 1234, then 1234000. The day code is formatted in the device time
                        // zone, so it names the local day.
                        val timestamp = timeSegment.toLong() / 1000
                        val dateCode = DateTime(
                            timestamp * 1000L,
                            DateTimeZone.getDefault()
                        ).toString("YYYYMMdd").ifEmpty { "0" }
                        getBinding().calendarFab.showView()
                        // View 5 is stored before openFragment runs, because openFragment reads
                        // the view back from settings; that is what makes it create a
                        // DaysHolderFragment.
                        AlarmHelper.getSettings(this).setView(5)
                        openFragment(dateCode)
                        return
                    }
                }
            }
        }


    }

    fun handleIntentExtras(): Boolean {
        // A missing day_code reads as an empty string, and view_to_open defaults to 5.
        val passedDateTime = intent.getStringExtra("day_code") ?: ""
        val passedView = intent.getIntExtra("view_to_open", 5)
        // Extras are removed right after reading, so a later pass over the same intent, such as
        // the one in onNewIntent, does not reopen the day or event.
        intent.removeExtra("view_to_open")
        intent.removeExtra("day_code")

        if (passedDateTime.length > 0) {
            val fab = getBinding().calendarFab
            fab.showView()
            // A passed view of 6 keeps the stored view. Any other value, including the default 5,
            // replaces it before the fragment opens.
            if (passedView != 6) {
                AlarmHelper.getSettings(this).setView(passedView)
            }
            openFragment(passedDateTime)
            // Returning true tells onCreate that a fragment is already open.
            return true
        }

        val eventId = intent.getLongExtra("event_id", 0L)
        val eventOccurrenceTime = intent.getLongExtra("event_occurrence_ts", 0L)
        val isTask = intent.getBooleanExtra("is_task", false)

        intent.removeExtra("event_id")
        intent.removeExtra("event_occurrence_ts")
        intent.removeExtra("is_task")

        // Both the id and the occurrence time must be non-zero. EventActivityResolver picks the
        // screen class from is_task, and the keyboard is hidden first.
        if (eventId != 0L && eventOccurrenceTime != 0L) {
            ActivityUtils.hideKeyboardOnMainThread(this)
            Intent(this, EventActivityResolver.getActivityClass(isTask)).apply {
                putExtra("event_id", eventId)
                putExtra("event_occurrence_ts", eventOccurrenceTime)
                startActivity(this)
            }
        }
        // Opening an event screen still returns false, so onCreate also opens its default fragment
        // underneath it.
        return false
    }

    /**
     * When overlay drawing is not yet allowed, opens the system overlay settings for this package
     * and waits for onActivityResult. When it is already allowed, the chain goes straight on to
     * requestOverlayAndNotification.
     */
    fun requestOverlayPermission() {
        if (!Settings.canDrawOverlays(this)) {
            val intent1 = Intent(
                Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                Uri.parse("package:$packageName")
            )

            val bundle = Bundle()
            // The component string is the package name, a slash and ShowAnimationService's class
            // name. It is set both as a direct extra and inside the show_fragment_args bundle,
            // under the same key.
            val data: String = packageName + "/" + ShowAnimationService::class.java.name
            bundle.putString(
                ":settings:fragment_args_key",
                data
            )

            intent1.putExtra(
                ":settings:fragment_args_key",
                data
            )
            intent1.putExtra(":settings:show_fragment_args", bundle)

            // Fade animations from the app's resources play during the transition to settings.
            val act1: ActivityOptions =
                ActivityOptions.makeCustomAnimation(
                    this,
                    R.anim.fad_in_intent,
                    R.anim.fad_out_intent
                )

            // The result comes back to onActivityResult under settingsRequestCode (1003).
            startActivityForResult(intent1, settingsRequestCode, act1.toBundle())

            // overlayRunnable (code 16) is queued on the main thread right after the settings
            // screen starts.
            mainHandler.post(overlayRunnable)
        } else {
            requestOverlayAndNotification()
        }


    }

    fun initCalendarSync() {
        // Without both calendar permissions it only requests them, under code 1. Once all are
        // granted, onRequestPermissionsResult calls back into this method on API 32 and lower, and
        // on newer levels when notifications are already granted.
        if (!hasCalendarPermissions()) {
            requestCalendarPermissions()
            return
        }

        val prefs = PreferenceManager.getDefaultSharedPreferences(this)
        val lang = prefs.getString("phoneLunnn", "en").toString()

        val config = Configuration()
        config.locale = TextHelper.setDefaultLocale(lang)
        baseContext.resources.updateConfiguration(config, baseContext.resources.displayMetrics)


        // Runs before the first-launch block, so every call that has calendar access reaches this
        // check. maybeShowOverlayDialog itself acts only once.
        maybeShowOverlayDialog()

        // The block runs while the first_launch flag is still set. The flag is cleared at the end,
        // so later calls skip straight past.
        if (isFirstLaunch(getAppContext())) {
            if (isFirstLaunch(getAppContext())) {
                val selectedCalendars =
                    AlarmHelper.getSettings(this).getCalendarIds()
                // Collects the id of every CalDAV calendar into a list, which is passed to
                // CalendarSyncAction along with the selected ids.
                val defaultCalendarId =
                    AlarmHelper.getCalDAVCalendars(this).mapTo(ArrayList()) { it.id }
                // Sync is turned on only when at least one calendar id is already selected.
                AlarmHelper.getSettings(this)
                    .setCaldavSync(selectedCalendars.isNotEmpty())

                ActivityUtils.showToastOnUiThread(
                    this,
                    this.getString(R.string.syncing)
                )
                // Queued on BackgroundExecutor after the syncing toast. Its last argument is 0
                // here and 1 in initCalendarSyncWithNotifications.
                BackgroundExecutor.execute(
                    CalendarSyncAction(
                        selectedCalendars, this,
                        defaultCalendarId, 0
                    )
                )

                // Switches to view 1, which openFragment maps to AgendaViewFragment. switchView
                // needs a fragment to be in the stack already.
                switchView(1)
            } else {
                AlarmHelper.getSettings(this).setCaldavSync(false)
                BackgroundExecutor.execute(MainViewActions(this, 2))
            }
            // The flag is written with apply, so the in-memory preference changes at once while
            // the disk write finishes asynchronously.
            getAppContext().getSharedPreferences(
                "com.ralrazo.event.miagenda.PREFERENCES", 0
            ).edit()
                .putBoolean("first_launch", false).apply()
        }
    }

    fun updatePullToRefresh() {
        // Enabled only when CalDAV sync is on, the pull_to_refresh preference is true (false when
        // missing), and the current view is not 4.
        getBinding().swipeRefresh.isEnabled =
            (AlarmHelper.getSettings(this).isCaldavSyncEnabled()
                    && AlarmHelper.getSettings(this).preferences.getBoolean(
                        "pull_to_refresh",
                        false
                    ) && AlarmHelper.getSettings(this).getView() != 4)
        // Disabling the gesture does not stop a spinner that is already showing, so it is cleared
        // here.
        if (!getBinding().swipeRefresh.isEnabled) {
            getBinding().swipeRefresh.isRefreshing = false
        }
    }

    fun initCalendarSyncWithNotifications() {
        // Same flow as initCalendarSync, but POST_NOTIFICATIONS must be granted too. If only
        // notifications are missing, it still asks for calendar permissions. Because those are
        // already granted, the code 1 result comes back all granted, and on API 33 and newer that
        // leads to the code 101 notification request.
        if (!hasCalendarPermissions() || PermissionUtils.checkPermission(
                this,
                Manifest.permission.POST_NOTIFICATIONS
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            requestCalendarPermissions()
            return
        }

        val prefs = PreferenceManager.getDefaultSharedPreferences(this)
        val lang = prefs.getString("phoneLunnn", "en").toString()

        val config = Configuration()
        config.locale = TextHelper.setDefaultLocale(lang)
        baseContext.resources.updateConfiguration(config, baseContext.resources.displayMetrics)


        maybeShowOverlayDialog()

        if (isFirstLaunch(getAppContext())) {
            if (isFirstLaunch(getAppContext())) {
                val selectedCalendars =
                    AlarmHelper.getSettings(this).getCalendarIds()
                val defaultCalendarId =
                    AlarmHelper.getCalDAVCalendars(this).mapTo(ArrayList()) { it.id }
                AlarmHelper.getSettings(this)
                    .setCaldavSync(selectedCalendars.isNotEmpty())

                ActivityUtils.showToastOnUiThread(
                    this,
                    this.getString(R.string.syncing)
                )
                // Queued with last argument 1, unlike the call in initCalendarSync.
                BackgroundExecutor.execute(
                    CalendarSyncAction(
                        selectedCalendars, this,
                        defaultCalendarId, 1
                    )
                )
                switchView(1)
            } else {
                AlarmHelper.getSettings(this).setCaldavSync(false)
                BackgroundExecutor.execute(MainViewActions(this, 5))
            }
            getAppContext().getSharedPreferences(
                "com.ralrazo.event.miagenda.PREFERENCES", 0
            ).edit()
                .putBoolean("first_launch", false).apply()
        }
    }

    /**
     * Casts the lazy value to MainBinding. The first call creates the binding.
     */
    fun getBinding(): MainBinding = lazyBinding.value as MainBinding

    fun requestOverlayAndNotification() {
        // Phone-state permission comes first. Without it, the request goes out under code 111, and
        // the granted branch of that result returns to requestOverlayPermission.
        if (!hasPhoneStatePermission()) {
            requestPhoneStatePermission()
            return
        }

        // From API 33, the flag is written only when POST_NOTIFICATIONS is granted and the
        // MiscUtils check passes. Without the grant, the permission is requested under
        // overlayRequestCode instead.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.S_V2) {
            if (PermissionUtils.checkPermission(
                    this,
                    Manifest.permission.POST_NOTIFICATIONS
                ) == PackageManager.PERMISSION_GRANTED
            ) {
                if (MiscUtils.hasPhoneOrNotificationPermission(this)) {
                    val sharedPreferences: SharedPreferences =
                        getSharedPreferences("miCalendar", MODE_PRIVATE)
                    // Records in the miCalendar file that MiscUtils.hasPhoneOrNotificationPermission passed.
                    sharedPreferences.edit().putBoolean("PERMISSIONS_GRANTED", true)
                        .apply()

                }
            } else {
                PermissionUtils.requestPermissions(
                    this,
                    arrayOf(Manifest.permission.POST_NOTIFICATIONS),
                    overlayRequestCode
                )
            }
        } else {
            // Below API 33 there is no notification grant to ask for, so the MiscUtils check alone
            // decides whether PERMISSIONS_GRANTED is written.
            if (MiscUtils.hasPhoneOrNotificationPermission(this)) {
                val sharedPreferences: SharedPreferences =
                    getSharedPreferences("miCalendar", MODE_PRIVATE)
                sharedPreferences.edit().putBoolean("PERMISSIONS_GRANTED", true)
                    .apply()
            }
        }
    }

    /**
     * Requests versionPermissions, which onCreate sets to READ_PHONE_STATE, under code 111. Before
     * that assignment, the lateinit array throws UninitializedPropertyAccessException.
     */
    fun requestPhoneStatePermission() {
        val rationaleNeeded = PermissionUtils.shouldShowRationale(this, Manifest.permission.READ_PHONE_STATE)
        PermissionUtils.requestPermissions(
            this,
            versionPermissions,
            111
        )
    }

    /**
     * View 2 gets Joda's full ISO-8601 text for the time, view 4 gets the week-start code from
     * AlarmHelper, and any other view gets the eight-character YYYYMMdd form. openFragment
     * reshapes only eight-character codes, so text of any other length is passed on as is.
     */
    fun getDayCode(view: Int, time: DateTime): String = when (view) {
        2 -> time.toString()
        4 -> AlarmHelper.getWeekStartCode(this, time)
        else -> time.toString("YYYYMMdd")
    }


    /**
     * Asks for WRITE_CALENDAR and READ_CALENDAR under request code 1 on every API level. The
     * result is handled in onRequestPermissionsResult.
     */
    fun requestCalendarPermissions() {
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.S_V2)
        {
            val rationaleNeeded = PermissionUtils.shouldShowRationale(
                this,
                Manifest.permission.READ_CALENDAR
            ) || PermissionUtils.shouldShowRationale(
                this,
                Manifest.permission.WRITE_CALENDAR
            )

            PermissionUtils.requestPermissions(this, calendarPermissionsList.toTypedArray(), 1)
        }
        else{
            val rationaleNeeded = PermissionUtils.shouldShowRationale(
                this,
                Manifest.permission.READ_CALENDAR
            ) || PermissionUtils.shouldShowRationale(
                this,
                Manifest.permission.WRITE_CALENDAR
            )
            PermissionUtils.requestPermissions(this, calendarPermissionsWrite.toTypedArray(), 1)
        }
    }

    /**
     * On API 33 and newer, requests POST_NOTIFICATIONS under code 101 unless it is already
     * granted. On older levels it does nothing.
     */
    fun requestNotificationPermission() {
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.S_V2) {
            val rationaleNeeded = PermissionUtils.shouldShowRationale(
                this,
                Manifest.permission.POST_NOTIFICATIONS
            )

            if (PermissionUtils.checkPermission(
                    this,
                    Manifest.permission.POST_NOTIFICATIONS
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                PermissionUtils.requestPermissions(
                    this,
                    notificationPermissions.toTypedArray(),
                    101
                )
            }
        }
    }

    /**
     * Shown after a denied notification request (code 101). It acts only on API 33 and newer.
     */
    fun showNotificationSettingDialog() {
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.S_V2) {
            val shouldShowRationale = shouldShowRequestPermissionRationale(Manifest.permission.POST_NOTIFICATIONS)
            // Android reports no rationale both after a permanent refusal and before any request.
            // In that case a non-cancelable bottom sheet leading to the app settings is shown; its
            // close and open-setting controls use handler codes 9 and 10.
            if (!shouldShowRationale) {
                openSettingNotiDialog = Dialog(this, R.style.BottomSheetDialogTheme)

                openSettingNotiDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
                val window = openSettingNotiDialog.window
                if (window != null) {
                    window.setGravity(Gravity.BOTTOM)
                }
                val window2 = openSettingNotiDialog.window
                if (window2 != null) {
                    window2.setLayout(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    )
                }
                openSettingNotiDialog.setCancelable(false)
                openSettingNotiDialog.setCanceledOnTouchOutside(false)
                openSettingNotiDialog.setContentView(R.layout.dialog_layout_setting_noti)
                val closeButton = openSettingNotiDialog.findViewById<ImageView>(R.id.ivClose)
                closeButton?.setOnClickListener(MainActClickHandler(this,9))

                val llOpenSetting = openSettingNotiDialog.findViewById<LinearLayout>(R.id.llOpenSetting)
                llOpenSetting?.setOnClickListener(MainActClickHandler(this,10))
                val prefs = PreferenceManager.getDefaultSharedPreferences(this)
                val lang = prefs.getString("phoneLunnn", "en").toString()
                val config = Configuration()
                config.locale = TextHelper.setDefaultLocale(lang)
                baseContext.resources.updateConfiguration(
                    config,
                    baseContext.resources.displayMetrics
                )
                openSettingNotiDialog.show()
            } else {
                // When a rationale exists, an allow sheet with a transparent window background is
                // shown instead. Its allow row uses handler code 7.
                customNotiDialog = Dialog(this, R.style.BottomSheetDialogTheme)
                customNotiDialog.setContentView(R.layout.dialog_layout_noti)

                val window = customNotiDialog.window
                if (window != null) {
                    window.setGravity(Gravity.BOTTOM)
                }
                customNotiDialog.setCanceledOnTouchOutside(false)
                customNotiDialog.setCancelable(false)
                val window2 = customNotiDialog.window
                if (window2 != null) {
                    window2.setLayout(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    )
                }
                val window3 = customNotiDialog.window
                if (window3 != null) {
                    window3.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                }
                val allowClick = customNotiDialog.findViewById<LinearLayout>(R.id.llAlloww)
                allowClick?.setOnClickListener(MainActClickHandler(this, 7))
                val prefs = PreferenceManager.getDefaultSharedPreferences(this)
                val lang = prefs.getString("phoneLunnn", "en").toString()
                val config = Configuration()
                config.locale = TextHelper.setDefaultLocale(lang)
                baseContext.resources.updateConfiguration(
                    config,
                    baseContext.resources.displayMetrics
                )
                customNotiDialog.show()
            }
        }
    }

    fun hideSearchViews() {
        // Resets the floating button to its plus icon, then hides the title, the search field and
        // both action views.
        updateFabIcon(true)
        val viewsToHide = arrayOf<View>(
            getBinding().titleText,
            getBinding().searchLayout,
            getBinding().actionIcon,
            getBinding().actionButton
        )
        viewsToHide.forEach { it.hideView() }
    }


    fun hasCalendarPermissions(): Boolean {
        // True only when both WRITE_CALENDAR and READ_CALENDAR are granted. The check is the same
        // on every API level.
        return if (Build.VERSION.SDK_INT > Build.VERSION_CODES.S_V2) {
            val hasWriteCalendarPermission = PermissionUtils.checkPermission(
                this,
                Manifest.permission.WRITE_CALENDAR,
            ) == PackageManager.PERMISSION_GRANTED

            val hasReadCalendarPermission =
                PermissionUtils.checkPermission(
                    this,
                    Manifest.permission.READ_CALENDAR,
                ) == PackageManager.PERMISSION_GRANTED

            hasWriteCalendarPermission && hasReadCalendarPermission
        } else {

            val hasWriteCalendarPermission = PermissionUtils.checkPermission(
                this,
                Manifest.permission.WRITE_CALENDAR,
            ) == PackageManager.PERMISSION_GRANTED

            val hasReadCalendarPermission =
                PermissionUtils.checkPermission(
                    this,
                    Manifest.permission.READ_CALENDAR,
                ) == PackageManager.PERMISSION_GRANTED

            hasWriteCalendarPermission && hasReadCalendarPermission


        }
    }

    fun hasPhoneStatePermission(): Boolean {
        // Checks READ_PHONE_STATE for this activity. requestOverlayAndNotification and onResume
        // both depend on it.
        return PermissionUtils.checkPermission(this, Manifest.permission.READ_PHONE_STATE) ==
                PackageManager.PERMISSION_GRANTED
    }

    fun hasCalendarPermissionsLegacy(): Boolean {
        // Above S_V2 the result rests on READ_CALENDAR alone; otherwise it rests on WRITE_CALENDAR
        // alone. onCreate and onActivityResult use it where hasCalendarPermissions would require
        // both.
        return if (Build.VERSION.SDK_INT > Build.VERSION_CODES.S_V2) {
            val hasReadCalendarPermission =
                PermissionUtils.checkPermission(this, Manifest.permission.READ_CALENDAR) ==
                        PackageManager.PERMISSION_GRANTED

            val hasReadCalendarPermission1 =
                PermissionUtils.checkPermission(this, Manifest.permission.READ_CALENDAR) ==
                        PackageManager.PERMISSION_GRANTED

            hasReadCalendarPermission && hasReadCalendarPermission1

        } else {
            val hasWriteCalendarPermission =
                PermissionUtils.checkPermission(this, Manifest.permission.WRITE_CALENDAR) ==
                        PackageManager.PERMISSION_GRANTED

            val hasReadCalendarPermission =
                PermissionUtils.checkPermission(this, Manifest.permission.WRITE_CALENDAR) ==
                        PackageManager.PERMISSION_GRANTED

            hasWriteCalendarPermission && hasReadCalendarPermission
        }
    }

    fun notifyCurrentFragment() {
        // Closes an open search first, then asks the top fragment to show its date picker. With an
        // empty stack, as early in onCreate, lastOrNull makes this do nothing.
        if (getBinding().searchLayout.isVisible()) {
            hideSearchViews()
        }
        fragments.lastOrNull()?.showDatePicker()
    }

    fun onEditEvent() {
        // Hides the keyboard and edits relative to the top fragment's day code. Any fragment other
        // than DaysHolderFragment or MonthsDaysFragment marks the action as a task.
        ActivityUtils.hideKeyboardOnMainThread(this)
        val fragment = fragments.last()
        val isTaskFragment = fragment !is DaysHolderFragment && fragment !is MonthsDaysFragment
        AlarmHelper.editEvent(this, fragment.getDayCode(), isTaskFragment)
    }

    fun onCopyEvent() {
        // Uses the same fragment test as onEditEvent, but copies the event instead of editing it.
        ActivityUtils.hideKeyboardOnMainThread(this)
        val fragment = fragments.last()
        val isTaskFragment = fragment !is DaysHolderFragment && fragment !is MonthsDaysFragment
        AlarmHelper.copyEvent(this, fragment.getDayCode(), isTaskFragment)
    }

    fun showOpenSettingDialog() {
        // Builds a new non-cancelable bottom sheet on each call, replacing the previous reference.
        // It is used after a permanently refused calendar request, with handler code 11 for close
        // and 12 for open-setting.
        openSettingDialog = Dialog(this, R.style.BottomSheetDialogTheme)

        openSettingDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        val window = openSettingDialog.window
        if (window != null) {
            window.setGravity(Gravity.BOTTOM)
        }
        val window2 = openSettingDialog.window
        if (window2 != null) {
            window2.setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        }
        openSettingDialog.setCancelable(false)
        openSettingDialog.setCanceledOnTouchOutside(false)
        openSettingDialog.setContentView(R.layout.dialog_layout_setting1)
        val closeButton = openSettingDialog.findViewById<ImageView>(R.id.ivClose)
        closeButton?.setOnClickListener(MainActClickHandler(this,11))

        val llOpenSetting = openSettingDialog.findViewById<LinearLayout>(R.id.llOpenSetting)
        llOpenSetting?.setOnClickListener(MainActClickHandler(this,12))
        val prefs = PreferenceManager.getDefaultSharedPreferences(this)
        val lang = prefs.getString("phoneLunnn", "en").toString()
        val config = Configuration()
        config.locale = TextHelper.setDefaultLocale(lang)
        baseContext.resources.updateConfiguration(
            config,
            baseContext.resources.displayMetrics
        )
        openSettingDialog.show()
    }

    fun onUiRefresh() {
        // Posts UiRunnable code 3 to the UI thread, so it may be called from any thread.
        runOnUiThread(UiRunnable(this, 3))
    }


    /**
     * Stores the drawer choice as a string in AppPreferencesss. onCreate replays the values 1 to 5
     * by clicking the matching drawer option.
     */
    @SuppressLint("CommitPrefEdits")
    fun saveSelectedView(view: String) {
        val editor = getSharedPreferences("AppPreferencesss", MODE_PRIVATE).edit()
        editor.putString("selectedView", view)
        editor.apply()
    }

    fun setActivityLocale(context: Activity) {
        // Unlike the fresh Configuration used elsewhere, this changes the activity's current
        // configuration. Only the locale changes, and other fields such as density stay as they
        // were.
        val locale = TextHelper.setDefaultLocale(
            PreferenceManager.getDefaultSharedPreferences(context).getString("phoneLunnn", "en").toString()
        )
        val resources = context.resources
        val configuration = resources.configuration
        configuration.setLocale(locale)
        resources.updateConfiguration(configuration, resources.displayMetrics)
    }

    fun setupBackNavigation() {

        // Shows the back arrow in the search menu and routes it to MainViewActions code 11.
        // onBackPressed shows it while more than one fragment is stacked.
        getBinding().searchMenu.setNavigateBackVisible(true)
        getBinding().searchMenu.setOnNavigateBackClickListener(MainViewActions(this,11))
    }
    fun showAllowDialog() {
        // Non-cancelable bottom sheet shown after a calendar refusal that still has a rationale.
        // Its allow row uses handler code 8, and the app language is applied to the activity
        // before the sheet shows.
        customDialog = Dialog(this, R.style.BottomSheetDialogTheme)
        customDialog.setContentView(R.layout.dialog_layout123)

        customDialog.window?.setGravity(Gravity.BOTTOM)
        customDialog.setCanceledOnTouchOutside(false)

        customDialog.setCancelable(false)
        customDialog.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        customDialog.window?.setBackgroundDrawable(
            ColorDrawable(
                Color.TRANSPARENT
            )
        )

        val allowClick = customDialog.findViewById<LinearLayout>(R.id.llAllow)
        allowClick?.setOnClickListener(MainActClickHandler(this,8))

        ActivityUtils.setLocale(this, ActivityUtils.resolveLanguage(this, "en"))
        this.setActivityLocale(this)

        ActivityUtils.setLocale(this, ActivityUtils.resolveLanguage(this, "en"))

        customDialog.show()
    }

    /**
     * Snapshots theme colors and settings into the last* fields. onPause and the end of onResume
     * call it, so the next onResume can detect changes made on other screens.
     */
    fun loadSettings() {
        lastBackgroundColor = ThemeColors.getBackgroundColor(this)
        lastTextColor = ThemeColors.getTextColor(this)
        lastPrimaryColor = ThemeColors.getPrimaryColor(this)
        val config = AlarmHelper.getSettings(this)
        lastStartDay = config.getFirstDayOfWeek2()
        showWeekNumbers = config.isWeekNumbers()
        showWeekNumbersFlag = config.isDimPastEvents()
        pullToRefreshFlag = config.isDimCompletedTasks()
        showMidnightEventsAtTop = config.isHighlightWeekends()
        lastWeekStartType = config.getHighlightWeekendsColor()

        // Two week-view options come straight from the raw preferences, defaulting to true and
        // false when absent.
        config.preferences.apply {
            showMidnightFlag = getBoolean("show_midnight_spanning_events_at_top", true)
            startWeekWithToday = getBoolean("start_week_with_current_day", false)
        }
        // Today's code. onResume compares it with the current day to notice a change of day.
        lastDayCode = DayCodeFormatter.today()
    }

    fun switchView(view: Int) {
        val prefs = PreferenceManager.getDefaultSharedPreferences(this)
        val lang = prefs.getString("phoneLunnn", "en").toString()
        val config = Configuration()
        config.locale = TextHelper.setDefaultLocale(lang)
        baseContext.resources.updateConfiguration(
            config,
            baseContext.resources.displayMetrics
        )

        // The floating button is hidden for views 2 and 4 and shown for the others.
        getBinding().calendarFab.showViewIf(view != 2 && view != 4)

        // Needs at least one open fragment. The fragment's getFirstDayOfWeek value is used as the
        // current view number.
        val fragment = fragments.last()
        val wasDaily = fragment.getFirstDayOfWeek()
        // The list view (3) opens without a date
        val dateToOpen = if (view != 3 && wasDaily != 3) {
            val currentDate = fragment.getSelectedDate()
            // The current date is kept only when the new view is not earlier in this order
            val orderedViews = arrayListOf(5, 4, 1, 2)
            // The positions in orderedViews decide whether the selected date carries over. A 7
            // counts as 1, and unknown views give -1. Example: going from 5 (index 0) to 1 (index
            // 2) keeps the selected date, while going from 2 (index 3) to 5 (index 0) falls back
            // to today. A null selected date also falls back to today.
            val passedWeekly = orderedViews.indexOf(if (wasDaily == 7) 1 else wasDaily)
            val newWeekly = orderedViews.indexOf(if (view != 7) view else 1)
            if (currentDate != null && passedWeekly <= newWeekly) {
                getDayCode(view, currentDate)
            } else {
                getDayCode(view, DateTime())
            }
        } else {
            null
        }
        // The new view is stored before updatePullToRefresh and openFragment, since both read it
        // back from settings.
        AlarmHelper.getSettings(this).setView(view)

        updatePullToRefresh()
        openFragment(dateToOpen)
    }

    fun openFragment(dayCode: String?) {
        // Chooses the fragment class from the stored view: 1 AgendaViewFragment, 2 PagerState, 3
        // ListViewFragment, 5 DaysHolderFragment, 7 MonthsDaysFragment, and WeekFragment for any
        // other value, 4 included.
        val viewToOpen = AlarmHelper.getSettings(this).getView()
        val newFragment = when (viewToOpen) {
            1 -> AgendaViewFragment()
            2 -> PagerState()
            3 -> ListViewFragment()
            5 -> DaysHolderFragment()
            7 -> MonthsDaysFragment()
            else -> WeekFragment()
        }
        // Each old fragment is removed in its own commit. If a removal throws, the method returns
        // with the stack unchanged and no new fragment added.
        for (fragment in fragments) {
            try {
                supportFragmentManager.beginTransaction().run {
                    remove(fragment)
                    commit()
                }
            } catch (e: Exception) {
                return
            }
        }

        fragments.clear()
        fragments.add(newFragment)
        val bundle = Bundle()
        // Only eight-character codes are reshaped; they are parsed as YYYYMMdd in UTC. View 4
        // turns them into AlarmHelper's week-start code, and view 2 into the four-digit year text.
        // Other views and other lengths pass through unchanged.
        val actualDayCode = when {
            AlarmHelper.getSettings(this).getView() == 4 && dayCode?.length == 8 -> {
                val dateFormat = DateTimeFormat.forPattern("YYYYMMdd").withZone(DateTimeZone.UTC)
                val dateTime = dateFormat.parseDateTime(dayCode)
                AlarmHelper.getWeekStartCode(this, dateTime)
            }

            AlarmHelper.getSettings(this).getView() == 2 && dayCode?.length == 8 -> {
                val dateFormat = DateTimeFormat.forPattern("YYYYMMdd").withZone(DateTimeZone.UTC)
                val dateTime = dateFormat.parseDateTime(dayCode)
                dateTime.toString("YYYY")
            }

            else -> {
                dayCode
            }
        }
        // Views 1, 5 and 7 get the original dayCode under day_code, or today when it is null. View
        // 2 gets year_to_open, which may be null. View 4 gets the converted week start, or the
        // current week's start. View 3 and any other value get an empty bundle.
        when (AlarmHelper.getSettings(this).getView()) {
            1 -> {
                bundle.putString("day_code", dayCode ?: DayCodeFormatter.today())
            }

            2 -> {
                bundle.putString("year_to_open", actualDayCode)
            }

            4 -> {
                bundle.putString(
                    "week_start_date_time",
                    actualDayCode ?: AlarmHelper.getWeekStartCode(this, DateTime())
                )
            }

            5 -> {
                bundle.putString("day_code", dayCode ?: DayCodeFormatter.today())
            }

            7 -> {
                bundle.putString("day_code", dayCode ?: DayCodeFormatter.today())
            }
        }

        newFragment.arguments = bundle

        supportFragmentManager.beginTransaction().run {
            add(R.id.fragments_holder, newFragment)
            commit()
        }
        // The new fragment reads its date in onCreate; switchView may ask for it at once (onCreate's re-click).
        supportFragmentManager.executePendingTransactions()
        // Back navigation is hidden because the stack now holds a single fragment.
        getBinding().searchMenu.setNavigateBackVisible(false)
    }


    fun setTextColors() {
        // Resets the five drawer view labels to black.
        getBinding().navLayout.view1Text.setTextColor(Color.BLACK)
        getBinding().navLayout.view2Text.setTextColor(Color.BLACK)
        getBinding().navLayout.view3Text.setTextColor(Color.BLACK)
        getBinding().navLayout.view4Text.setTextColor(Color.BLACK)
        getBinding().navLayout.view5Text.setTextColor(Color.BLACK)

    }



    @SuppressLint("SetTextI18n")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Code 101 with RESULT_OK continues the calendar and notification chain and returns in
        // every case but one. When calendar access is missing, it requests calendar permissions
        // and then falls through to the shared checks below.
        if (requestCode == 101 && resultCode == RESULT_OK) {
            if (hasCalendarPermissions()) {
                // On API 32 and lower, calendar access alone is enough to start the sync.
                if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.S_V2) {
                    initCalendarSync()
                    return
                }
                if (hasNotificationPermission()) {
                    initCalendarSyncWithNotifications()
                } else {
                    requestNotificationPermission()
                }
                return
            } else {
                requestCalendarPermissions()
            }

        } else if (requestCode == settingsRequestCode) {
            // Back from the overlay settings screen. If the permission is now granted, the
            // phone-state and notification step runs; either way, the shared checks below follow.
            if (Settings.canDrawOverlays(this)) {
                // Overlay permission granted, proceed with sync or action
                requestOverlayAndNotification()
            }
        }

        // Runs for any request code that did not return above. On API 32 and lower, legacy
        // calendar access starts initCalendarSync; otherwise calendar permissions are requested.
        // On newer levels, a notification grant starts initCalendarSyncWithNotifications. Without
        // it, notifications are requested if calendar access exists, and calendar access is
        // requested if it does not.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.S_V2){
            if (hasCalendarPermissionsLegacy()) {
                initCalendarSync()
            }
            else {
                requestCalendarPermissions()
            }
        }
        else{
            if (hasNotificationPermission()) {
                initCalendarSyncWithNotifications()
            } else {
                if (hasCalendarPermissions()){

                    requestNotificationPermission()
                }
                else{
                    requestCalendarPermissions()
                }
            }
        }
    }

    override fun onBackPressed() {
        val firebaseAnalytics = MainApplication.firebaseAnalytics!!
        firebaseAnalytics.logEvent(
            "MainAct_onBackPressed",
            Bundle()
        )

        // Back presses are handled in order, and the first match wins: close the search; close the
        // drawer; or, with the main holder visible and search closed, pop a stacked fragment or
        // show an exit dialog when only one is left. If none of these applies, nothing happens.
        getBinding().let {binding ->
            if (binding.searchLayout.isVisible()) {
                hideSearchViews()
                return
            }

            if (binding.drawerLayout.isDrawerOpen(GravityCompat.START))
            {
                binding.drawerLayout.closeDrawers()
            } else if (binding.mainHolder.isVisible() && !binding.searchMenu.isSearchOpen) {
                getBinding().swipeRefresh.isRefreshing = false
                if (fragments.size > 1) {
                    // The top fragment is removed and the one below is refreshed.
                    // notifyCurrentFragment closes any open search and then repeats the
                    // showDatePicker call.
                    supportFragmentManager.beginTransaction().run {
                        remove(fragments.last())
                        commit()
                    }
                    fragments.removeAt(fragments.size - 1)
                    fragments.last().showDatePicker()
                    notifyCurrentFragment()
                    fragments.last().refreshView()
                    // The floating button is hidden once the stack is back to a single fragment in
                    // view 2 or 4.
                    getBinding().calendarFab.hideViewIf(
                        fragments.size == 1 && (AlarmHelper.getSettings(this).getView() == 2 || AlarmHelper.getSettings(this).getView() == 4)
                    )

                    if (fragments.size > 1) {
                        setupBackNavigation()
                    } else {
                        getBinding().searchMenu.setNavigateBackVisible(false)
                    }
                } else {

                    // A server flag of yes shows the native-ad exit dialog with both ad unit ids.
                    // Any other value shows the plain ExitDialog with MainViewActions code 6.
                    if (AdsConstant.want_Show_Native_ExitDialog == "yes") {
                        val fullScreenDialog = ExitDialogWithAd.newInstance(
                            AdUnitIds.NATIVE_AD_ID,
                            AdUnitIds.NATIVE_AD_ID_ALT
                        )
                        fullScreenDialog?.show(supportFragmentManager, "ExitDialogWithAd")
                    } else {
                        exitDialog = ExitDialog(this, MainViewActions(this, 6))

                        if (exitDialog?.isShowing == false) exitDialog?.show()
                    }
                }
            }
        }
    }


    override fun onConfigurationChanged(newConfig: Configuration) {
        // Reapplies the app language to this activity after a configuration change, using the
        // stored choice with en as the fallback.
        super.onConfigurationChanged(newConfig)
        ActivityUtils.setLocale(this, ActivityUtils.resolveLanguage(this, "en"))
        this.setActivityLocale(this)

        ActivityUtils.setLocale(this, ActivityUtils.resolveLanguage(this, "en"))


    }

    /**
     * Setup order matters. The binding comes first, then listeners, dialogs and the settings
     * snapshot. Next the fragment is chosen from the launching intent, then background work and
     * ads start, then the saved drawer choice is replayed, and last the permission chain begins.
     */
    @SuppressLint("ObsoleteSdkInt")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The first getBinding call creates the binding here, and everything below relies on it.
        setContentView(getBinding().root)
        fromPermissionFlow = intent.getBooleanExtra("per",false)
        // Published to the companion before the rest of setup runs.
        instance = this
        val decorView = window.decorView
        val activityWindow = window
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY)
            activityWindow.navigationBarColor = resources.getColor(R.color.white, null)

        } else {
            decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY)
            activityWindow.navigationBarColor = resources.getColor(R.color.white)

        }

        getBinding().let {binding ->
            val searchBarParams = binding.searchMenu.binding.searchAppBar.layoutParams as AppBarLayout.LayoutParams
            // Keep the search bar from scrolling away with the content
            val hideOnScrollFlags = AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL or AppBarLayout.LayoutParams.SCROLL_FLAG_ENTER_ALWAYS
            // SCROLL is 0x1 and ENTER_ALWAYS is 0x4, so the mask is 5. OR-ing first guarantees
            // both bits are present, so subtracting 5 clears exactly those bits. Flags of 8 become
            // 13 and then 8; flags of 13 stay 13 and then become 8.
            searchBarParams.scrollFlags = (searchBarParams.scrollFlags or hideOnScrollFlags) - hideOnScrollFlags

            val searchMenu = binding.searchMenu
            val searchBar = searchMenu.binding
            // Wires the search field: an icon click, a runnable posted to the search menu, and a
            // text watcher, each using the search menu's own dispatch codes.
            searchBar.searchIcon.setOnClickListener(ClickListener(searchMenu, 10))
            searchMenu.post(DispatchRunnable2(searchMenu, 20))
            searchBar.searchInput.addTextChangedListener(SearchTextWatcher(DispatchLambda(searchMenu, 24)))

            // Search text changes go to MainActCallback code 5, and toolbar menu items go to
            // MainActAction code 8.
            searchMenu.setOnSearchTextChangedListener(MainActCallback(this, 5))
            searchMenu.toolbar.setOnMenuItemClickListener(MainActAction(8, binding, this))
            // No fragment exists yet, so this call only closes a visible search.
            notifyCurrentFragment()
            // Starts an update check whose success goes to AppUpdateCallback through
            // CompleteListener code 13, then registers updateListener for install state. onResume
            // repeats the check with ResumeUpdateCallback.
            appUpdateManager = AppUpdateManagerFactory.create(this)
            if (appUpdateManager != null) {
                val appUpdateInfoTask = appUpdateManager!!.appUpdateInfo
                appUpdateInfoTask?.addOnSuccessListener(CompleteListener(AppUpdateCallback(this),13))
            }
            if (appUpdateManager != null) {
                appUpdateManager!!.registerListener(updateListener)
            }
            setupContentViews(
                getBinding().headerLayout, getBinding().contentView, false, true)

            // Applies the language stored under LANGUAGE_CODE in the component's preferences, or
            // en when absent.
            ActivityUtils.setLocale(
                this,
                ActivityUtils.resolveLanguage(
                    this,
                    this.componentOf().getPreferences().getString("LANGUAGE_CODE", "en").toString()
                )
            )

            // When the legacy calendar check passes and notifications are not granted, asks for
            // notifications under code 101. Below API 33 that request does nothing.
            if (hasCalendarPermissionsLegacy() && !hasNotificationPermission()) requestNotificationPermission()
            // The drawer is locked closed, so swiping does not open it; only opening from code
            // remains possible.
            getBinding().drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)
            getBinding().menuButton.setOnClickListener(MainActClickHandler(this,0))
            ColorCompat.resolveColor(this, R.color.black)
            // colorRes is handed to the listeners of the drawer's view options, together with
            // their codes 0 to 4.
            val colorRes = ColorCompat.resolveColor(this, R.color.logoo)
            getBinding().navLayout.navHeader.setOnClickListener(MainActClickHandler(this,1))
            // The version line shows the installed package's versionName after the localized
            // label.
            val versionName = this.packageManager.getPackageInfo(packageName, 0).versionName
            getBinding().navLayout.versionText.text = this.getString(R.string.version) + " " + versionName

            ActivityUtils.setLocale(this, ActivityUtils.resolveLanguage(this, "en"))

            getBinding().navLayout.viewOption1.setOnClickListener(
                NavigationClickListener(this, colorRes, 0)
            )
            // Assigned here, so requestPhoneStatePermission works only after this point.
            versionPermissions = arrayOf(Manifest.permission.READ_PHONE_STATE)
            getBinding().overlayFrame.setOnClickListener(MainActClickHandler(this,2)

            )

            val uiRunnable = UiRunnable(this,0)

            // On the main thread, which is where onCreate runs, UiRunnable code 0 runs on a new
            // thread. Off the main thread, it runs inline.
            if (Looper.myLooper() == Looper.getMainLooper()) {
                Thread(uiRunnable).start()
            }
            else{
                uiRunnable.run()
            }
            // Built before initCalendarSync runs at the end of onCreate, so maybeShowOverlayDialog
            // can find it. The dialog is cancelable and centered, with handler codes 17 for enable
            // and 18 for close.
            overlayPermissionDialog = Dialog(this, R.style.BottomSheetDialogTheme)
            overlayPermissionDialog!!.setContentView(R.layout.overlay_permission_dialog)
            overlayPermissionDialog!!.window?.setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            overlayPermissionDialog!!.window?.setBackgroundDrawable(
                ColorDrawable(
                    Color.TRANSPARENT
                )
            )
            overlayPermissionDialog!!.setCancelable(true)
            overlayPermissionDialog!!.window?.setGravity(Gravity.CENTER)

            val txtEnable = overlayPermissionDialog!!.findViewById<TextView>(R.id.txt_enable)
            val btnCancel = overlayPermissionDialog!!.findViewById<ImageView>(R.id.img_close)

            txtEnable.setOnClickListener(MainActClickHandler(this,17))

            btnCancel.setOnClickListener(MainActClickHandler(this,18))

            getBinding().navLayout.viewOption4.setOnClickListener(NavigationClickListener(this, colorRes, 1))
            getBinding().navLayout.viewOption5.setOnClickListener(NavigationClickListener(this, colorRes, 2))
            getBinding().navLayout.viewOption3.setOnClickListener(NavigationClickListener(this, colorRes, 3))
            getBinding().navLayout.navItem16.setOnClickListener(MainActClickHandler(this,3))
            getBinding().navLayout.viewOption2.setOnClickListener(NavigationClickListener(this, colorRes, 4))
            getBinding().navLayout.navItem13.setOnClickListener(MainActClickHandler(this,4))
            getBinding().navLayout.navView4.setOnClickListener(MainActClickHandler(this,13))
            getBinding().navLayout.navView5.setOnClickListener(MainActClickHandler(this,16))
            getBinding().settingsButton.setOnClickListener(MainActClickHandler(this,20))

            if (fromPermissionFlow) {
                fromPermissionFlow = false
            }

            // The drawer header and the day badge show today's date, weekday name and day of
            // month, formatted in the default locale.
            val dateFormat = SimpleDateFormat("dd, MMM yyyy", Locale.getDefault())
            val currentDate = Date()
            val formattedDate = dateFormat.format(currentDate)
            getBinding().navLayout.dateText.text = formattedDate.toString()

            val dateFormat2 = SimpleDateFormat("EEEE", Locale.getDefault())
            val currentDate1 = Date()
            val formattedDate1 = dateFormat2.format(currentDate1)
            getBinding().navLayout.dayName.text = formattedDate1.toString()

            val dateDay = SimpleDateFormat("dd", Locale.getDefault())
            val currentDateDay = Date()
            val formattedDay = dateDay.format(currentDateDay)
            getBinding().dayOfMonth.text = formattedDay
            getBinding().navLayout.dayNumber.text = formattedDay

            // Applies the same floating-button rule as switchView to the stored view.
            getBinding().calendarFab.showViewIf(AlarmHelper.getSettings(this).getView() != 2 && AlarmHelper.getSettings(this).getView() != 4)
            getBinding().calendarFab.setOnClickListener(MainActClickHandler(this,21))
            getBinding().titleText.setOnClickListener(MainActClickHandler(this,22))
            getBinding().actionButton.setOnClickListener(MainActClickHandler(this,23))
            getBinding().searchLayout.setOnClickListener(MainActClickHandler(this,24))
            getBinding().actionIcon.setOnClickListener(MainActClickHandler(this,25))


            // The snapshot taken here is what onResume compares against.
            loadSettings()
            // With CalDAV sync on, the refresh flag is cleared, MainViewActions code 14 runs in
            // the background, and code 9 runs through withCalendarPermission.
            if (AlarmHelper.getSettings(this).isCaldavSyncEnabled()) {
                shouldRefreshData = false
                BackgroundExecutor.execute(MainViewActions(this, 14))
                withCalendarPermission(this, MainViewActions(this, 9))
            }
            // Pull-to-refresh is routed through CompleteListener code 11.
            getBinding().swipeRefresh.setOnRefreshListener(CompleteListener(this,11))
            // A calendar time link may open a fragment here, before the extras are checked.
            handleViewIntent()

            // A time link opened by handleViewIntent above stays; the default opens only when none is open.
            if (!handleIntentExtras() && fragments.isEmpty()) {
                openFragment(null)
            }

            // Job setup happens only on a fresh start, not when the activity is recreated with
            // saved state. Job 1 is scheduled when sync is on and none is pending, and cancelled
            // when sync is off.
            if (savedInstanceState == null) {
                val pendingTasks = BackgroundExecutor.pendingTasks
                CalDAVUpdateListener()

                if (AlarmHelper.getSettings(this).isCaldavSyncEnabled()) {
                    val allPendingJobs = applicationContext.getSystemService(JobScheduler::class.java).allPendingJobs
                    // Schedule the CalDAV job only when no job with id 1 is pending
                    if (allPendingJobs.none { it.id == 1 }) {
                        CalDAVUpdateListener.scheduleSync(applicationContext)
                    }
                } else {
                    applicationContext.getSystemService(JobScheduler::class.java).cancel(1)
                }
            }


            val executor = MainViewActions(this,7)
            // CalendarLoadTask code 2 runs in the background, with MainViewActions code 7 as its
            // follow-up.
            BackgroundExecutor.execute(CalendarLoadTask(2, this, executor))



            // The interstitial is loaded here unless the splash flow already called it.
            if (!AdsConstant.isSplashInterCall) {
                GoogleInterstitialAds.googleInterstitial(this)
            }

            val prefs = PreferenceManager.getDefaultSharedPreferences(this)
            val lang = prefs.getString("phoneLunnn", "en").toString()
            val config = Configuration()
            config.locale = TextHelper.setDefaultLocale(lang)
            baseContext.resources.updateConfiguration(
                config,
                baseContext.resources.displayMetrics
            )

            // The banner area shows only when this server flag is yes. It then holds either a
            // more-apps card, when that flag is yes and the list is non-empty, or an AdMob banner.
            if (AdsConstant.want_Show_Bannner_MAINACT == "yes") {
                getBinding().bannerView.visibility = View.VISIBLE

                val firebaseAnalytics = MainApplication.firebaseAnalytics!!
                firebaseAnalytics.logEvent(
                    "BANNER_Mainact",
                    Bundle()
                )
                if (AdsConstant.can_Show_Only_MoreApp_Banner_Mainact == "yes") {


                    if (!AdsConstant.moreAppDataList.isNullOrEmpty()) {
                        val firebaseAnalytics1 = MainApplication.firebaseAnalytics!!
                        firebaseAnalytics1.logEvent(
                            "BANNER_Mainact_Only_MoreApp",
                            Bundle()
                        )
                        loadMoreAppBanner()
                    }

                } else {
                    // isadshow lives on AdsConstant, so the AdView is loaded once, and later
                    // activity instances reuse the companion adView.
                    if (!AdsConstant.isadshow) {

                        AdsConstant.isadshow = true
                        loadAdBanner(
                            this, AdsConstant.vP_GOOGLE_BANNER_MAINACT,
                            getBinding().adContainer
                        )
                    } else {
                        if (adView != null) {
                            // A view can have only one parent, so the shared AdView is detached
                            // from its old container first; addView would throw
                            // IllegalStateException otherwise.
                            if (adView!!.parent != null) {
                                val parent1 = adView!!.parent as ViewGroup
                                parent1.removeView(adView)
                            }
                            getBinding().adContainer.removeAllViews()
                            getBinding().adContainer.addView(adView)

                        }
                    }
                }
            } else {
                getBinding().bannerView.visibility = View.GONE
            }
            val prefs1 = getSharedPreferences("AppPreferencesss", MODE_PRIVATE)
            val selectedView = prefs1.getString("selectedView", null)

            // performClick runs the drawer option's listener at once. So the saved view, or option
            // 1 on the first run, is applied after the default fragment opened above.
            if (selectedView == null) {
                // Set default selection
                getBinding().navLayout.viewOption1.performClick()
                saveSelectedView("1") // Save the default selection
            } else {
                when (selectedView) {
                    "1" -> getBinding().navLayout.viewOption1.performClick()
                    "2" -> getBinding().navLayout.viewOption2.performClick()
                    "3" -> getBinding().navLayout.viewOption3.performClick()
                    "4" -> getBinding().navLayout.viewOption4.performClick()
                    "5" -> getBinding().navLayout.viewOption5.performClick()
                }
            }
            // Called last, after the dialog and the fragment exist, to start the permission and
            // first-launch sync chain.
            initCalendarSync()


            val firebaseAnalytics = MainApplication.firebaseAnalytics!!
            firebaseAnalytics.logEvent(
                "MainAct_onCreate",
                Bundle()
            )

            // Runs only with the rate extra and both calendar permissions. On API 33 and newer,
            // the counter rises on every such launch. The review flow is requested when the
            // counter reads 2, and it is raised again to 3 so it cannot match again. Starting from
            // 0: the first launch gives 1; the second gives 2, then 3, with a review; the third
            // gives 4. Below API 33 the counter is not raised here.
            if (intent.getBooleanExtra("rate", false) && hasCalendarPermissions()) {

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    val appComponent = this.componentOf()
                    val counter = appComponent.getPreferences().getInt("RATE_US_DIALOG_COUNTER", 0) + 1
                    appComponent.getPreferences().edit().putInt("RATE_US_DIALOG_COUNTER", counter)
                        .apply()
                }

                val rateUsCounter = this.componentOf().getPreferences().getInt("RATE_US_DIALOG_COUNTER", 0)

                if (rateUsCounter == 2) {
                    val appComponent = this.componentOf()
                    val counter = appComponent.getPreferences().getInt("RATE_US_DIALOG_COUNTER", 0) + 1
                    appComponent.getPreferences().edit().putInt("RATE_US_DIALOG_COUNTER", counter).apply()

                    // Skipped while the activity is finishing or an interstitial is on screen. The
                    // review info is handled by MainActAction code 7.
                    if (!this.isFinishing && !AdsConstant.is_InterAds_Showing) {
                        // Create a ReviewManager instance
                        reviewManager = ReviewManagerFactory.create(this)

                        val request: Task<ReviewInfo> = reviewManager.requestReviewFlow()
                        request.addOnCompleteListener(MainActAction(7,this,this))
                    }
                }
            }

            // The first-time flag is cleared before the server check, so this block runs once per
            // AdsConstant lifetime whether or not the ad shows.
            if (AdsConstant.is_Show_Inter_ads_Firsttime_in_mainact) {
                AdsConstant.is_Show_Inter_ads_Firsttime_in_mainact = false
                if (AdsConstant.is_Show_Inter_ads_Firsttime_in_mainact_from_Server == "yes") {
                    GoogleInterstitialAds.googleInterstitialShow(
                        this,
                        "Mainact_onCreate"
                    )
                }
            }
        }
    }


    override fun onDestroy() {
        super.onDestroy()
        val firebaseAnalytics = MainApplication.firebaseAnalytics!!
        firebaseAnalytics.logEvent("MainAct_onDestroy", Bundle())
        // Matches the registration made in onCreate.
        appUpdateManager?.unregisterListener(updateListener)
        // The rest runs only when the activity is not being recreated for a configuration change.
        if (!this.isChangingConfigurations) {
            // Drops the shared EventsDatabase reference.
            EventsDatabase.instance = null
            val pendingTasks = BackgroundExecutor.pendingTasks
            // Check if CalDAV sync is enabled in settings
            val isSyncEnabled = AlarmHelper.getSettings(this).isCaldavSyncEnabled()

            // If sync is NOT enabled, cancel the scheduled job
            if (!isSyncEnabled) {
                CalDAVUpdateListener()
                applicationContext.getSystemService(JobScheduler::class.java).cancel(1)
            }
        }
    }


    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // setIntent makes intent return the new one, which both handlers read. Here the extras are
        // handled before the view link, the reverse of onCreate, so a time link in the new intent
        // opens last.
        setIntent(intent)

        handleIntentExtras()
        handleViewIntent()
    }

    override fun onPause() {
        super.onPause()
        // Takes a snapshot before leaving, so settings changed on other screens show up as
        // differences in onResume.
        loadSettings()
        TextHelper.logEventChecked(
            MainApplication.firebaseAnalytics,
            "MainAct_onPause"
        )
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        when (requestCode) {
            1 -> {
                try {
                    // An empty result, as when the request is interrupted, ends handling without a
                    // dialog.
                    if (grantResults.isEmpty()) {
                        return
                    }
                    // The first denied entry decides the outcome, and handling then stops. From
                    // API 33, the settings dialog shows when none of the calendar and notification
                    // permissions has a rationale; otherwise the allow dialog shows. Below API 33,
                    // only the two calendar rationales count.
                    for (grantResult in grantResults) {
                        if (grantResult != PackageManager.PERMISSION_GRANTED) {
                            when {
                                Build.VERSION.SDK_INT > Build.VERSION_CODES.S_V2 -> {
                                    val explainReadCalendar =
                                        shouldShowRequestPermissionRationale(Manifest.permission.READ_CALENDAR)
                                    val explainWriteCalendar =
                                        shouldShowRequestPermissionRationale(Manifest.permission.WRITE_CALENDAR)
                                    val explainNotification =
                                        shouldShowRequestPermissionRationale(Manifest.permission.POST_NOTIFICATIONS)
                                    if (!explainReadCalendar && !explainWriteCalendar && !explainNotification) {
                                        showOpenSettingDialog()

                                    } else {
                                        showAllowDialog()
                                    }
                                }

                                else -> {
                                    val explainReadCalendar = shouldShowRequestPermissionRationale(
                                        Manifest.permission.READ_CALENDAR
                                    )
                                    val explainWriteCalendar = shouldShowRequestPermissionRationale(
                                        Manifest.permission.WRITE_CALENDAR
                                    )
                                    if (!explainReadCalendar && !explainWriteCalendar) {
                                        showOpenSettingDialog()
                                    } else {
                                        showAllowDialog()
                                    }
                                }
                            }
                            return
                        }
                    }
                    // All granted: on API 33 and newer, notifications are requested if missing,
                    // otherwise the sync starts. On older levels the sync starts directly.
                    if (Build.VERSION.SDK_INT > Build.VERSION_CODES.S_V2) {
                        if (!hasNotificationPermission()) {
                            requestNotificationPermission()
                        } else {

                            initCalendarSync()
                        }
                    }
                    if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.S_V2) {
                        initCalendarSync()

                    }

                } catch (e: Exception) {
                    e.message
                }
            }

            // Code 11 only returns early on an empty or denied result; nothing else follows it
            // here.
            11 -> {
                try {
                    if (grantResults.isEmpty() || grantResults.any { it != PackageManager.PERMISSION_GRANTED }) {
                        return
                    }
                } catch (e: Exception) {
                    e.message
                }
            }
            101 -> {
                try {
                    if (grantResults.isEmpty()) {
                        return
                    }
                    // Any denied entry shows the notification settings dialog. If all are granted,
                    // initCalendarSyncWithNotifications runs.
                    for (grantResult in grantResults) {
                        if (grantResult != PackageManager.PERMISSION_GRANTED) {
                            showNotificationSettingDialog()
                            return
                        }
                    }
                    initCalendarSyncWithNotifications()
                } catch (e: Exception) {
                    e.message
                }
            }
            111 -> {
                if (grantResults.isNotEmpty()) {
                    for (result in grantResults) {
                        // A denied phone-state request shows one of two sheets. permission_setting
                        // (handler codes 5 and 6) appears when no rationale remains;
                        // permission_not (codes 14 and 15) appears when Android still offers one.
                        if (result != PackageManager.PERMISSION_GRANTED) {
                            if (!shouldShowRequestPermissionRationale(Manifest.permission.READ_PHONE_STATE)) {
                                val appContext = getAppContext()
                                val prefs = PreferenceManager.getDefaultSharedPreferences(getAppContext())
                                val lang = prefs.getString("phoneLunnn", "en").toString()
                                val config = Configuration()
                                config.locale = TextHelper.setDefaultLocale(lang)
                                appContext.baseContext.resources.updateConfiguration(
                                    config,
                                    appContext.baseContext.resources.displayMetrics
                                )

                                permissionSettingDialog = Dialog(this,
                                    R.style.BottomSheetDialogTheme
                                )
                                permissionSettingDialog!!.setContentView(R.layout.permission_setting)
                                permissionSettingDialog!!.setCancelable(false)
                                permissionSettingDialog!!.setCanceledOnTouchOutside(false)
                                permissionSettingDialog!!.window!!.setGravity(Gravity.BOTTOM)
                                permissionSettingDialog!!.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                                permissionSettingDialog!!.window!!.setLayout(
                                    ViewGroup.LayoutParams.MATCH_PARENT,
                                    ViewGroup.LayoutParams.WRAP_CONTENT
                                )
                                permissionSettingDialog!!.show()
                                val allowClick = permissionSettingDialog!!.findViewById<TextView>(R.id.allowClick)
                                val btnCancel = permissionSettingDialog!!.findViewById<ImageView>(R.id.btn_cancel)
                                btnCancel.setOnClickListener(MainActClickHandler(this,5))
                                allowClick.setOnClickListener(MainActClickHandler(this,6))
                                permissionSettingDialog!!.show()
                            }
                            else {
                                val appContext = getAppContext()
                                val prefs = PreferenceManager.getDefaultSharedPreferences(getAppContext())
                                val lang = prefs.getString("phoneLunnn", "en").toString()
                                val config = Configuration()
                                config.locale = TextHelper.setDefaultLocale(lang)
                                appContext.baseContext.resources.updateConfiguration(
                                    config,
                                    appContext.baseContext.resources.displayMetrics
                                )

                                overlayNotPermDialog = Dialog(this,
                                    R.style.BottomSheetDialogTheme
                                )
                                overlayNotPermDialog!!.setContentView(R.layout.permission_not)
                                overlayNotPermDialog!!.setCancelable(false)
                                overlayNotPermDialog!!.setCanceledOnTouchOutside(false)
                                overlayNotPermDialog!!.window?.setGravity(Gravity.BOTTOM)
                                overlayNotPermDialog!!.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                                overlayNotPermDialog!!.window?.setLayout(
                                    ViewGroup.LayoutParams.MATCH_PARENT,
                                    ViewGroup.LayoutParams.WRAP_CONTENT
                                )
                                overlayNotPermDialog!!.show()

                                val allowClick = overlayNotPermDialog!!.findViewById<TextView>(R.id.allowClick)
                                val btnCancel = overlayNotPermDialog!!.findViewById<ImageView>(R.id.btn_cancel)

                                btnCancel.setOnClickListener(MainActClickHandler(this,14))
                                allowClick.setOnClickListener(MainActClickHandler(this,15))

                                overlayNotPermDialog!!.show()
                            }
                            return
                        }
                    }
                }
                // All granted, or an empty result, continues to the overlay step.
                requestOverlayPermission()

                // The overlay hint frame is hidden the first time this branch runs in this
                // activity instance.
                if (!hasShownLayoutHint) {
                    hasShownLayoutHint = true
                    getBinding().overlayFrame.visibility = View.GONE
                }

                // Below S_V2 (API 32), the phone-state and notification step also runs directly
                // here.
                if (android.os.Build.VERSION.SDK_INT < Build.VERSION_CODES.S_V2) {
                    requestOverlayAndNotification()
                }

            }
        }
    }


    /**
     * Resume work happens in this order: overlay chain follow-ups, the hint frame, rebuilding on
     * changed settings, recoloring of the search bar and toolbar, a fresh snapshot, widgets,
     * events, sync and the update check.
     */
    override fun onResume() {
        super.onResume()

        // Handle pending overlay permission request
        if (pendingOverlayFlag && hasPhoneStatePermission()) {
            // pendingOverlayFlag is a package-level flag. It is cleared before the request, so one
            // pending request leads to one trip to settings.
            pendingOverlayFlag = false
            requestOverlayPermission()
        }
        // The overlay hint frame hides when overlay drawing and phone state are both allowed.
        // Otherwise it shows, unless the isclose preference read at construction was true.
        if (Settings.canDrawOverlays(this) && hasPhoneStatePermissionStatic(this)) {
            getBinding().overlayFrame.visibility = View.GONE
        } else if (!isClosedFromPrefs) {
            getBinding().overlayFrame.visibility = View.VISIBLE
        } else {
            getBinding().overlayFrame.visibility = View.GONE
        }


        // Check if pending overlay check is needed
        if (pendingOverlayCheck) {
            // A pending check resumes the chain only if overlay drawing was granted in the
            // meantime. The flag is cleared either way.
            pendingOverlayCheck = false
            if (Settings.canDrawOverlays(this)) {
                requestOverlayAndNotification()
            }
        }

        TextHelper.logEventChecked(MainApplication.firebaseAnalytics, "MainAct_onResume")

        // Compares the snapshot from the last loadSettings call with the current theme and
        // settings. Any difference, including a new day, reopens the current view at today.
        val needsUpdate =
            lastBackgroundColor != ThemeColors.getBackgroundColor(this)
                    || lastPrimaryColor != ThemeColors.getPrimaryColor(this)
                    || lastTextColor != ThemeColors.getTextColor(this)
                    || lastDayCode != DayCodeFormatter.today()
                    || showWeekNumbersFlag != AlarmHelper.getSettings(this).isDimPastEvents()
                    || pullToRefreshFlag != AlarmHelper.getSettings(this).isDimCompletedTasks()
                    || showMidnightEventsAtTop != AlarmHelper.getSettings(this).isHighlightWeekends()
                    || lastWeekStartType != AlarmHelper.getSettings(this).getHighlightWeekendsColor()


        if (needsUpdate) {
            openFragment(null)
        }

        // Reloads events with MainActCallback code 3. A second load, with code 6, follows after
        // the colors and settings are refreshed.
        AlarmHelper.getEventsHelper(this).loadEvents(this, false, MainActCallback(this, 3))

        // Reload the week view when its settings changed
        if (AlarmHelper.getSettings(this).getView() == 4 &&
            (lastStartDay !=  AlarmHelper.getSettings(this).getFirstDayOfWeek2() || showWeekNumbers != AlarmHelper.getSettings(
                this
            ).isWeekNumbers() || showMidnightFlag != AlarmHelper.getSettings(this).preferences.getBoolean(
                "show_midnight_spanning_events_at_top", true
            ) || startWeekWithToday != AlarmHelper.getSettings(this).preferences.getBoolean(
                "start_week_with_current_day", false
            ))
        ) {
            // In view 4, a change to the first day of the week, week numbers, midnight-spanning
            // events or the start-with-today option also reopens the fragment.
            openFragment(null)
        }

        setActionBarColor(ThemeColors.getPrimaryColor(this))

        val binding = getBinding()
        val searchMenu = binding.searchMenu
        val backgroundColor = ThemeColors.getPrimaryColor(searchMenu.context)
        // Search bar colors follow the primary color. Icons and text use its contrast color, and
        // the hint uses that color at half alpha.
        val contrastColor = backgroundColor.contrastColor()

        searchMenu.setBackgroundColor(backgroundColor)
        val searchBar = searchMenu.binding
        searchBar.searchAppBar.setBackgroundColor(backgroundColor)

        ViewExtensions.applyColorFilter(searchBar.searchIcon, contrastColor)

        // mutate gives this view its own drawable state, so the color filter does not spread to
        // other views sharing the same drawable.
        val searchBackground = searchBar.searchContainer.background
        if (searchBackground != null) {
            searchBackground.mutate().setColorFilter(
                ThemeColors.getTextColor(searchMenu.context).adjustAlpha(0.25f),
                PorterDuff.Mode.SRC_IN
            )
        }
        searchBar.searchInput.setTextColor(contrastColor)
        searchBar.searchInput.setHintTextColor(contrastColor.adjustAlpha(0.5f))

        // Update toolbar colors
        val activity = searchMenu.context as? BsSimpleAct
        if (activity != null) {
            val toolbar = searchBar.toolbar
            // The toolbar contrast color follows the activity's primary color once colors are
            // initialized, and the search background color before that. The first-time setup below
            // runs only in the uninitialized case.
            val toolbarContrastColor = if (activity.isColorInitialized) {
                ThemeColors.getPrimaryColor(activity).contrastColor()
            } else {
                backgroundColor.contrastColor()
            }

            // Initial toolbar color setup, if needed
            if (!activity.isColorInitialized) {
                activity.setActionBarColor(backgroundColor)
                toolbar.setBackgroundColor(backgroundColor)
                toolbar.setTitleTextColor(toolbarContrastColor)
                toolbar.navigationIcon?.mutate()?.setColorFilter(
                    toolbarContrastColor,
                    PorterDuff.Mode.SRC_IN
                )
                toolbar.collapseIcon = activity.resources.getTintedDrawable(
                    R.drawable.ic_arrow_left_vector,
                    toolbarContrastColor
                )
            }

            // Always update the overflow icon color
            toolbar.overflowIcon = activity.resources.getTintedDrawable(
                R.drawable.ic_three_dots_vector,
                toolbarContrastColor
            )

            // Update menu icons
            val toolbarMenu = toolbar.menu
            // Menu icons are tinted one at a time. A failure on one item is ignored and the loop
            // moves on.
            for (index in 0 until toolbarMenu.size()) {
                try {
                    toolbarMenu.getItem(index)?.icon?.setTint(toolbarContrastColor)
                } catch (e: Exception) {
                }
            }
        }
        // Refreshes the snapshot so the next resume compares against the current values.
        loadSettings()

        // Home-screen widgets are updated on every resume.
        AlarmHelper.updateWidgets(this)

        ThemeColors.applyAccentColors(this, binding.mainLayout)
        updatePullToRefresh()
        // The top fragment's date picker is refreshed only when the search is closed.
        if (!binding.searchMenu.isSearchOpen) {
            notifyCurrentFragment()
        }

        AlarmHelper.getEventsHelper(this).loadEvents(this, false, MainActCallback(this, 6))

        val isSyncNeeded = AlarmHelper.getSettings(this).isCaldavSyncEnabled()
        // With CalDAV sync on, MainViewActions code 14 runs again in the background on each
        // resume.
        if (isSyncNeeded) {
            BackgroundExecutor.execute(MainViewActions(this, 14))
        }

        // Check for app updates
        val updateManager = appUpdateManager
        // Rechecks for app updates. The result goes to ResumeUpdateCallback through
        // CompleteListener code 12.
        if (updateManager != null) {
            updateManager.appUpdateInfo.addOnSuccessListener(
                CompleteListener(ResumeUpdateCallback(this),12)
            )
        }
    }

    /**
     * The native ad shown once a day view opens. Plain stand-in: ad services are not rebuilt, so no
     * ad loads and the screen stays as it is.
     */
    fun showADNative() {
    }
}
