/*
 * Serves many unrelated callback and helper roles through one object whose behavior depends on the
 * delegate it was built with. The primary constructor takes any delegate, and the int constructor
 * picks one through createDelegate. Each method casts delegate to the type it needs, so it only
 * works on an instance built with the matching delegate. The roles include a root view, list
 * paging that widens a fragment's fetched time window, a Room migration registry, a latch released
 * by task listeners, a settings shortcut, an analytics logger, and Lottie cache file naming and
 * writing.
 */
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
import androidx.collection.LongSparseArray as LongSparseMap
import androidx.room.migration.Migration as DbMigration
import com.airbnb.lottie.network.FileExtension
import com.google.firebase.analytics.connector.AnalyticsConnector as AnalyticsEventLogger

class SettingsLoader(val delegate: Any) : MenuCallback, ViewBinding, OnSuccessListener<Any?>, OnFailureListener,
    OnCanceledListener,
    BundleCallback, ClickTarget, MyRecyclerView.EndlessScrollListener,
    SuccessContinuation<Any?, Any?>, ItemProvider {

    /**
     * Keeps only the first view as the delegate; the second view is ignored.
     */
    constructor(view: MyTextView, view1: MyTextView) : this(view as Any)

    constructor(kind: Int) : this(createDelegate(kind))

    override fun getRoot(): View {
        return delegate as MyTextView
    }

    /**
     * Ignores the index and returns the delegate itself.
     */
    override fun get(i: Int): ProvidedValue {
        return delegate as ProvidedValue
    }

    /**
     * Records the item at the last visible row, then requests the events just before the current
     * window. The new range runs from the lowered minFetchedTS up to oldMinFetchedTS - 1, so it
     * does not overlap what was already fetched. With oldMinFetchedTS = 10,000,000, the request
     * covers 2,224,000 to 9,999,999.
     */
    override fun loadPreviousEvents() {
        val fragment = delegate as ListViewFragment
        val layoutManager = (fragment.binding.eventsList as MyRecyclerView).layoutManager as MyLinearLayoutManager
        val lastVisiblePosition = layoutManager.findLastVisibleItemPosition()
        val adapter = (fragment.binding.eventsList as MyRecyclerView).adapter as EventListAdapter
        fragment.bottomItemAtRefresh = adapter.items[lastVisiblePosition] as ListItem
        val oldMinFetchedTS = fragment.minFetchedTS
        // Extend the fetched range 90 days into the past
        fragment.minFetchedTS = oldMinFetchedTS - 7776000
        val context = fragment.requireContext()
        AlarmScheduler.getEvents(
            AlarmHelper.getAlarmScheduler(context), fragment.minFetchedTS, oldMinFetchedTS - 1L, 0L, null,
            FragmentEventsCallback(fragment, 3), 28
        )
    }

    /**
     * Mirrors loadPreviousEvents on the later side. The request starts at oldMaxFetchedTS + 1 and
     * ends at the raised maxFetchedTS, so an old maximum of 1,000 gives a request for 1,001 to
     * 7,777,000.
     */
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

    /**
     * Files each migration under its start version. An inner TreeMap keeps the targets from that
     * start sorted by end version. Needs a delegate built with kind 16.
     */
    fun addMigrations(vararg migrations: DbMigration) {
        for (migration in migrations) {
            val start = migration.startVersion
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

    fun getAttributedSession(): com.onesignal.OooO0o? {
        // OneSignal's own attributed/unattributed session choice: the OneSignal stand-in keeps no trackers; nothing here calls it
        return null
    }

    fun getAttributedSessionFrom(influences: ArrayList<*>): com.onesignal.OooO0o? {
        // OneSignal's own session choice from influences: the OneSignal stand-in keeps no trackers; nothing here calls it
        return null
    }

    fun produce(event: RawPointerEvent, positionCalculator: PositionCalculator): EventBundle {
        // compose pointer-input change producer: the served compose-ui keeps its own; nothing here calls it
        throw UnsupportedOperationException()
    }

    /**
     * Each of the three task outcomes counts the latch down, so a thread waiting on it wakes
     * whether the task succeeds, fails or is cancelled. With the count of 1 set by createDelegate,
     * one outcome is enough.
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

    override fun onSecondaryClick() {
        // OneSignal's notification-permission denial report: the OneSignal stand-in asks for no permission; nothing here reports it
    }

    /**
     * Opens the system app-details settings screen for this app's own package, then runs
     * onSecondaryClick, which does nothing here.
     */
    override fun onPrimaryClick() {
        val context: Context = delegate as Activity
        val intent = Intent("android.settings.APPLICATION_DETAILS_SETTINGS")
        intent.data = Uri.parse("package:" + context.packageName)
        context.startActivity(intent)
        onSecondaryClick()
    }

    /**
     * Forwards the bundle as the parameters of a fixed analytics event.
     */
    override fun onBundleReceived(bundle: Bundle?) {
        (delegate as AnalyticsEventLogger).logEvent("clx", "_ae", bundle)
    }

    override fun onOpenSubMenu(menu: MenuModel?): Boolean {
        // appcompat ActionMenuPresenter's own popup callback: the served appcompat keeps its copy; nothing here builds one
        return false
    }

    override fun onCloseMenu(menu: MenuModel, allMenusAreClosing: Boolean) {
        // appcompat ActionMenuPresenter's own popup callback: the served appcompat keeps its copy; nothing here builds one
    }

    /**
     * Returns an already completed task holding null, so anything chained after it continues at
     * once.
     */
    @Throws(JSONException::class)
    override fun then(appSettings: Any?): Task<Any?> {
        // Crashlytics' own settings fetch: Crashlytics is not served and nothing here builds its settings controller
        return Tasks.forResult(null)
    }

    /**
     * Looks for a cache file under the non-temp name, trying the JSON, ZIP and GZIP extensions in
     * that order. Returns the first that exists, or null if none does.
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

    fun getNetworkCacheDir(): File {
        // Lottie's own network cache directory: the served Lottie keeps its own cache; nothing here builds one
        throw UnsupportedOperationException()
    }

    @Throws(IOException::class)
    fun writeCacheFile(cacheKey: String, result: InputStream, extension: FileExtension): File {
        // Uses the temporary form of the extension, not the form getCachedFile looks for.
        val fileName = cacheFileName(cacheKey, extension, true)
        val file = File(this.getNetworkCacheDir(), fileName)
        try {
            val output: OutputStream = FileOutputStream(file)
            try {
                val buffer = ByteArray(1024)
                // Copies in 1024-byte chunks until read returns -1 at the end of the stream.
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
        /**
         * Kind 7 gives an async Handler on the main looper, 14 a LongSparseArray and 16 the
         * migration map. Any other kind except 13 gives a CountDownLatch of count 1, which the
         * task listeners release.
         */
        private fun createDelegate(kind: Int): Any {
            return when (kind) {
                7 -> androidx.core.os.HandlerCompat.createAsync(Looper.getMainLooper())
                13 -> {
                    // OneSignal's own session time trackers: the OneSignal stand-in keeps none; nothing here builds kind 13
                    throw UnsupportedOperationException()
                }
                14 -> LongSparseMap<Any>()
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
            // Non-word characters are stripped first, so a key such as a/b c.json becomes abcjson.
            var filename: String = cacheKey.replace("\\W+".toRegex(), "")
            // The 242-character budget covers the filtered key plus the suffix, so a 5-character
            // suffix leaves 237 characters for the key.
            val maxLength = 242 - suffix.length
            if (filename.length > maxLength) {
                // Overlong keys are replaced by their MD5 hex digest
                val digest: MessageDigest
                try {
                    digest = MessageDigest.getInstance("MD5")
                } catch (e: NoSuchAlgorithmException) {
                    // Without MD5, the key is cut to maxLength instead of hashed.
                    filename = filename.substring(0, maxLength)
                    return TextJoin.concat("lottie_cache_", filename, suffix)
                }
                val bytes = digest.digest(filename.toByteArray(Charset.defaultCharset()))
                val builder = StringBuilder()
                for (b in bytes) {
                    // Each digest byte becomes two lowercase hex digits, so the 16-byte MD5 digest
                    // gives a 32-character name, well under maxLength.
                    builder.append(String.format("%02x", b))
                }
                filename = builder.toString()
            }

            return TextJoin.concat("lottie_cache_", filename, suffix)
        }
    }
}
