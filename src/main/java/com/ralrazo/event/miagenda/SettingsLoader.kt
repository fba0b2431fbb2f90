package com.ralrazo.event.miagenda

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.net.Uri
import android.os.Bundle
import android.os.Looper
import android.view.View
import com.ralrazo.event.miagenda.models.ListItem
import com.calendarus.commons.views.MyLinearLayoutManager
import com.calendarus.commons.views.MyRecyclerView
import com.calendarus.commons.views.MyTextView
import com.google.android.gms.tasks.OnCanceledListener
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.android.gms.tasks.Tasks
import org.json.JSONException
import org.json.JSONObject
import java.io.File
import java.io.FileOutputStream
import java.io.FileWriter
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.nio.charset.Charset
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.util.ArrayList
import java.util.HashMap
import java.util.LinkedHashMap
import java.util.Objects
import java.util.TreeMap
import java.util.concurrent.CountDownLatch
import java.util.concurrent.atomic.AtomicReference

/**
 * One adapter behind many callback interfaces. Each method casts delegate to the type it needs, so
 * calling a method that doesn't match the delegate throws ClassCastException.
 */
class SettingsLoader(val delegate: Any) : MenuCallback, RootViewBinding, OnSuccessListener<Any?>, OnFailureListener,
    OnCanceledListener,
    BundleCallback, ViewCallbacks, ClickTarget, MyRecyclerView.EndlessScrollListener,
    SuccessContinuation<Any?, Any?>, ItemProvider {

    constructor(view: MyTextView, view1: MyTextView) : this(view as Any)

    /**
     * kind picks the delegate: 7 a main-looper handler, 13 the two time trackers, 14 a
     * LongSparseMap, 16 the migration map, and any other value a latch with count 1.
     */
    constructor(kind: Int) : this(createDelegate(kind))

    override fun getRoot(): View {
        return delegate as MyTextView
    }

    override fun get(i: Int): ProvidedValue {
        return delegate as ProvidedValue
    }

    override fun loadPreviousEvents() {
        val fragment = delegate as ListViewFragment
        val layoutManager = (fragment.binding.eventsList as MyRecyclerView).layoutManager as MyLinearLayoutManager
        val lastVisiblePosition = layoutManager.findLastVisibleItemPosition()
        val adapter = (fragment.binding.eventsList as MyRecyclerView).adapter as EventListAdapter
        // Read before the fetch. With no visible item the position is -1.
        fragment.bottomItemAtRefresh = adapter.items[lastVisiblePosition] as ListItem
        val oldMinFetchedTS = fragment.minFetchedTS
        // Extend the fetched range 90 days into the past
        fragment.minFetchedTS = oldMinFetchedTS - 7776000
        val context = fragment.requireContext()
        // 7776000 seconds is 90 days. The new window ends one second before the old minimum, so
        // the boundary second is not fetched twice.
        AlarmScheduler.getEvents(
            AlarmHelper.getAlarmScheduler(context), fragment.minFetchedTS, oldMinFetchedTS - 1L, 0L, null,
            FragmentEventsCallback(fragment, 3), 28
        )
    }

    override fun loadNextEvents() {
        val fragment = delegate as ListViewFragment
        val oldMaxFetchedTS = fragment.maxFetchedTS
        // Extend the fetched range 90 days into the future
        fragment.maxFetchedTS = oldMaxFetchedTS + 7776000
        val context = fragment.requireContext()
        AlarmScheduler.getEvents(
            AlarmHelper.getAlarmScheduler(context), oldMaxFetchedTS + 1L, fragment.maxFetchedTS, 0L, null,
            FragmentEventsCallback(fragment, 2), 28
        )
    }

    fun addMigrations(vararg migrations: DbMigration) {
        for (migration in migrations) {
            val start = migration.startVersion
            // Migrations are grouped by start version, then by end version in a TreeMap, so end
            // versions stay sorted.
            val migrationsByStart = delegate as LinkedHashMap<Int, TreeMap<Int, DbMigration>>
            var targetMap = migrationsByStart[start]
            if (targetMap == null) {
                targetMap = TreeMap()
                migrationsByStart[start] = targetMap
            }
            val end = migration.endVersion
            if (targetMap.containsKey(end)) {
                Objects.toString(targetMap[end])
                migration.toString()
            }
            // A later migration for the same versions replaces the earlier one
            targetMap[end] = migration
        }
    }

    /**
     * Returns the attributed tracker only when one of its own influences is attributed, otherwise
     * the unattributed one. The kind 13 delegate holds both.
     */
    fun getAttributedSession(): com.onesignal.OooO0o? {
        val delegate = delegate as HashMap<String, com.onesignal.OooO0o>
        val outcomeSourceState: com.onesignal.OooO0o = delegate[AttributedTimeTracker::class.java.name] as com.onesignal.OooO0o
        val influences = outcomeSourceState.OooO0Oo() as ArrayList<Influence>
        val iterator: Iterator<*> = influences.iterator()
        while (iterator.hasNext()) {
            if ((iterator.next() as Influence).influenceType.isAttributed) {
                return outcomeSourceState
            }
        }
        return delegate[UnattributedTimeTracker::class.java.name] as com.onesignal.OooO0o?
    }

    /**
     * Same choice, decided by the given influences. An empty list yields the unattributed tracker.
     */
    fun getAttributedSessionFrom(influences: ArrayList<*>): com.onesignal.OooO0o? {
        val delegate = delegate as HashMap<String, com.onesignal.OooO0o>
        val iterator: Iterator<*> = influences.iterator()
        while (iterator.hasNext()) {
            if ((iterator.next() as Influence).influenceType.isAttributed) {
                return delegate[AttributedTimeTracker::class.java.name] as com.onesignal.OooO0o?
            }
        }
        return delegate[UnattributedTimeTracker::class.java.name] as com.onesignal.OooO0o?
    }

    /**
     * Pairs each pointer with its last remembered state by id. A pointer with no history reports
     * its own time and position as previous, with previousDown false.
     */
    fun produce(event: RawPointerEvent, positionCalculator: PositionCalculator): EventBundle {
        val pointers = event.pointers as ArrayList<*>
        val size = pointers.size
        val changes = LongSparseMap(size)
        val count = pointers.size
        for (i in 0 until count) {
            val data = pointers[i] as PointerData
            val id = data.id
            val previousStates = delegate as LongSparseMap
            val previousState = previousStates.get(id) as PointerState?
            val previousTime: Long
            val previousPosition: Long
            val previousDown: Boolean
            if (previousState == null) {
                previousTime = data.uptime
                previousPosition = data.position
                previousDown = false
            } else {
                // The stored position is in screen coordinates and is converted with the current
                // calculator when read.
                previousPosition = positionCalculator.screenToLocal(previousState.positionOnScreen)
                previousTime = previousState.uptime
                previousDown = previousState.down
            }
            changes.put(
                data.id,
                PointerChange(
                    data.id, data.uptime, data.position, data.down, data.pressure, previousTime,
                    previousPosition, previousDown, data.type, data.historical, data.scrollDelta,
                    data.originalEventPosition
                )
            )
            // Only pointers that are still down are remembered for the next event
            if (data.down) {
                previousStates.put(data.id, PointerState(data.uptime, data.down, data.positionOnScreen))
            } else {
                previousStates.remove(data.id)
            }
        }
        return EventBundle(8, changes, event)
    }

    /**
     * All three outcomes count down, so a thread waiting on the latch is released on success,
     * failure or cancellation.
     */
    override fun onFailure(e: Exception) {
        (delegate as CountDownLatch).countDown()
    }

    override fun onSuccess(o: Any?) {
        (delegate as CountDownLatch).countDown()
    }

    override fun onCanceled() {
        (delegate as CountDownLatch).countDown()
    }

    override fun onPermissionDenied() {
        com.onesignal.OooOOO.OooO(true, PermissionStatus.PERMISSION_DENIED)
    }

    /**
     * Opens this app's details page in system settings, then reports denial without waiting for
     * the user.
     */
    override fun openAppSettings() {
        val context: Context = delegate as Activity
        val intent = Intent("android.settings.APPLICATION_DETAILS_SETTINGS")
        intent.data = Uri.parse("package:" + context.packageName)
        context.startActivity(intent)
        onPermissionDenied()
    }

    override fun onBundleReceived(bundle: Bundle?) {
        (delegate as AnalyticsEventLogger).logEvent("clx", "_ae", bundle)
    }

    override fun onMenuItemSelected(menu: MenuModel?): Boolean {
        val appCompatActivity = delegate as androidx.appcompat.widget.OooO0O0
        // Selecting the root menu itself is not handled and returns false.
        return if (menu === appCompatActivity.OooO) {
            false
        } else {
            // The item id is recorded before forwarding. With no callback the result is false.
            appCompatActivity.OooOooo = (menu as SubMenuModel).item.itemId
            val cbk: MenuCallback? = appCompatActivity.OooOO0O
            cbk?.onMenuItemSelected(menu) ?: false
        }
    }

    override fun onCloseMenu(menu: MenuModel, allMenusAreClosing: Boolean) {
        // Closing a submenu also closes its root menu.
        if (menu is SubMenuModel) {
            menu.rootMenu.close(false)
        }

        val callback: MenuCallback? = (delegate as androidx.appcompat.widget.OooO0O0).OooOO0O
        callback?.onCloseMenu(menu, allMenusAreClosing)
    }

    @Throws(JSONException::class)
    override fun then(appSettings: Any?): Task<Any?> {
        val o = delegate as SettingsController
        val appData = o.request as SettingsRequest
        val openSettings = o.settingsCall as SettingsComponent

        var settingsJson: JSONObject? = null
        try {
            val queryParams: HashMap<*, *> = SettingsComponent.buildQueryParams(appData)
            val httpRequest = HttpGetRequest(queryParams, openSettings.value as String)
            val headers = httpRequest.headers as HashMap<String, String>
            headers["User-Agent"] = "Crashlytics Android SDK/19.0.3"
            headers["X-CRASHLYTICS-DEVELOPER-TOKEN"] = "YOUR_CRASHLYTICS_DEVELOPER_TOKEN"

            SettingsComponent.applyHeaders(httpRequest, appData)

            queryParams.toString()

            val response: HttpResult = httpRequest.execute()
            val code = response.code
            // Any other status, an IOException or a bad body leaves settingsJson null, so nothing
            // is cached, stored or published.
            if (code == 200 || code == 201 || code == 202 || code == 203) {
                val body = response.body as String?
                settingsJson = try {
                    JSONObject(body)
                } catch (e: Exception) {
                    // An unreadable body counts as no settings
                    null
                }
            }
        } catch (e: IOException) {
            // A failed request counts as no settings
        }

        if (settingsJson != null) {
            val parserSource = o.parser as SettingsComponent
            // A settings_version of 3 uses SettingsFactory and anything else the fallback. A
            // missing field makes getInt throw the declared JSONException.
            val settings: Settings = if (settingsJson.getInt("settings_version") != 3) {
                FallbackSettingsFactory(14).buildSettings(parserSource.value as SettingsFactory, settingsJson)
            } else {
                SettingsFactory(12).buildSettings(parserSource.value as SettingsFactory, settingsJson)
            }

            val expiresAtSecs = settings.expiresAt
            val cachedSettings = o.cacheStore as SettingsFileStore

            var fileWriter: FileWriter? = null
            try {
                // The expiry is written into the cached JSON so it is stored together with the
                // settings.
                settingsJson.put("expires_at", expiresAtSecs)
                fileWriter = FileWriter(cachedSettings.file as File)
                fileWriter.write(settingsJson.toString())
                fileWriter.flush()
            } catch (e: Exception) {
                // Caching is best effort; the loaded settings are still used
            } finally {
                IoUtils.closeQuietly(fileWriter)
            }

            settingsJson.toString()
            val instanceId = appData.instanceId
            val editor: SharedPreferences.Editor = (o.context as Context)
                .getSharedPreferences("com.google.firebase.crashlytics", 0).edit()
            editor.putString("existing_instance_identifier", instanceId)
            editor.apply()

            (o.settingsRef as AtomicReference<Any?>).set(settings)
            ((o.taskSourceRef as AtomicReference<Any?>).get() as TaskCompletionSource<Any?>).trySetResult(settings)
        }
        return Tasks.forResult(null)
    }

    /**
     * Checks the final names for JSON, then ZIP, then GZIP, and returns null when none exist.
     */
    fun getCachedFile(cacheKey: String): File? {
        var file = File(this.getNetworkCacheDir(), cacheFileName(cacheKey, FileExtension.JSON, false))
        if (file.exists()) {
            return file
        } else {
            file = File(this.getNetworkCacheDir(), cacheFileName(cacheKey, FileExtension.ZIP, false))
            if (file.exists()) {
                return file
            } else {
                file = File(this.getNetworkCacheDir(), cacheFileName(cacheKey, FileExtension.GZIP, false))
                return if (file.exists()) file else null
            }
        }
    }

    /**
     * A plain file at the directory path is deleted first so the directory can be created.
     */
    fun getNetworkCacheDir(): File {
        val component = delegate as AppComponent
        val file = File(component.context.getCacheDir(), "lottie_network_cache")
        if (file.isFile()) {
            file.delete()
        }

        if (!file.exists()) {
            file.mkdirs()
        }

        return file
    }

    @Throws(IOException::class)
    fun writeCacheFile(cacheKey: String, result: InputStream, extension: FileExtension): File {
        val fileName = cacheFileName(cacheKey, extension, true)
        val file = File(this.getNetworkCacheDir(), fileName)
        try {
            val output: OutputStream = FileOutputStream(file)
            try {
                val buffer = ByteArray(1024)
                while (true) {
                    val read = result.read(buffer)
                    if (read == -1) {
                        break
                    }
                    output.write(buffer, 0, read)
                }
                output.flush()
            } finally {
                output.close()
            }
        } finally {
            result.close()
        }
        return file
    }

    companion object {
        private fun createDelegate(kind: Int): Any {
            return when (kind) {
                7 -> HandlerFactory.create(Looper.getMainLooper())
                13 -> {
                    val map = HashMap<String, com.onesignal.OooO0o>()
                    val unattributedName = UnattributedTimeTracker::class.java.name
                    val unattributed: com.onesignal.OooO0o = UnattributedTimeTracker()
                    unattributed.OooO00o = 60L
                    unattributed.OooO0O0 = "GT_UNSENT_ACTIVE_TIME"
                    map[unattributedName] = unattributed
                    val attributedName = AttributedTimeTracker::class.java.name
                    val attributed: com.onesignal.OooO0o = AttributedTimeTracker()
                    attributed.OooO00o = 1L
                    attributed.OooO0O0 = "OS_UNSENT_ATTRIBUTED_ACTIVE_TIME"
                    map[attributedName] = attributed
                    map
                }
                14 -> LongSparseMap(null)
                16 -> LinkedHashMap<Int, TreeMap<Int, DbMigration>>()
                else -> CountDownLatch(1)
            }
        }

        @JvmStatic
        fun cacheFileName(cacheKey: String, extension: FileExtension, isTemp: Boolean): String {
            val suffix: String = if (isTemp) {
                extension.tempExtension()
            } else {
                extension.extension
            }
            var filename: String = cacheKey.replace("\\W+".toRegex(), "")
            // The budget covers name plus suffix. With a 5-character suffix the cleaned key may be
            // at most 237 characters.
            val maxLength = 242 - suffix.length
            if (filename.length > maxLength) {
                // Overlong keys are replaced by their MD5 hex digest
                val digest: MessageDigest
                try {
                    digest = MessageDigest.getInstance("MD5")
                } catch (e: NoSuchAlgorithmException) {
                    filename = filename.substring(0, maxLength)
                    return TextJoin.concat("lottie_cache_", filename, suffix)
                }
                val bytes = digest.digest(filename.toByteArray(Charset.defaultCharset()))
                val builder = StringBuilder()
                for (b in bytes) {
                    // Each byte gives exactly two hex digits, negative bytes included, so 16
                    // digest bytes give 32 characters.
                    builder.append(String.format("%02x", b))
                }
                filename = builder.toString()
            }

            return TextJoin.concat("lottie_cache_", filename, suffix)
        }
    }
}
