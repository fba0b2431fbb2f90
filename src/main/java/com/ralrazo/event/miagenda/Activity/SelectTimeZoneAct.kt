/*
 * Lets the user pick a time zone from a searchable list. The zone list is built once, when the
 * screen object is created. onCreate hands that list to a TimeZoneAdapter, opens the search field,
 * and scrolls to the zone passed in the intent or to the device's current zone. filterTimeZones
 * takes query text, builds the matching subset from the full list and swaps it into the adapter.
 * The full list is never changed, so a shorter query widens the results again.
 */
package com.ralrazo.event.miagenda.Activity

import android.app.SearchManager
import android.content.res.Configuration
import android.os.Bundle
import android.preference.PreferenceManager
import android.view.MenuItem

import androidx.appcompat.widget.SearchView

import com.ralrazo.event.miagenda.CollapseState
import com.ralrazo.event.miagenda.DispatchLambda2
import com.ralrazo.event.miagenda.DispatchLambda3
import com.ralrazo.event.miagenda.FloatUtils
import com.ralrazo.event.miagenda.ListScreenBinding
import com.ralrazo.event.miagenda.MainApplication
import com.ralrazo.event.miagenda.NotificationProcessor
import com.ralrazo.event.miagenda.R
import com.ralrazo.event.miagenda.RegexSplitUtils
import com.ralrazo.event.miagenda.StringUtils
import com.ralrazo.event.miagenda.TextHelper
import com.ralrazo.event.miagenda.TimeZoneAdapter
import com.ralrazo.event.miagenda.TimeZoneSearchListener
import com.ralrazo.event.miagenda.ViewFinder
import com.ralrazo.event.miagenda.models.MyTimeZone
import com.ralrazo.event.miagenda.CollectionsKt

import java.util.Locale
import java.util.TimeZone

class SelectTimeZoneAct : SimpleAct() {
    /**
     * Built on first access, which setContentView in onCreate triggers. NONE skips locking, so
     * this must only be touched from the main thread.
     */
    val binding: ListScreenBinding by lazy(LazyThreadSafetyMode.NONE) { DispatchLambda3(this, 25).invoke() as ListScreenBinding }
    val timeZones = ViewFinder.createList<MyTimeZone>().apply {
        // Every region/city zone the device knows, west to east, titled by its offset.
        TimeZone.getAvailableIDs().filter { it.contains('/') && !it.startsWith("Etc/") && !it.startsWith("SystemV/") }
            .map { TimeZone.getTimeZone(it) }.sortedBy { it.rawOffset }.forEach {
                // rawOffset is in milliseconds and excludes daylight saving. For example,
                // -16200000 gives 270 minutes and the title GMT-04:30, and 19800000 gives
                // GMT+05:30.
                val minutes = Math.abs(it.rawOffset) / 60000
                val sign = if (it.rawOffset < 0) "-" else "+"
                add(MyTimeZone(String.format(Locale.US, "GMT%s%02d:%02d", sign, minutes / 60, minutes % 60), it.id))
            }
    }
    var searchItem: MenuItem? = null
    companion object {
        // Shows only the time zones whose name contains the query text
        @JvmStatic
        fun filterTimeZones(
            act: SelectTimeZoneAct,
            str: String
        ) {
            val newList = ArrayList<MyTimeZone>()
            // Always scans the full timeZones list, not the adapter's current subset. Both sides
            // are lowercased with the default locale, so matching ignores case.
            for (tZone in act.timeZones) {
                if (RegexSplitUtils.contains(
                        tZone.zoneName.lowercase(Locale.getDefault()),
                        str.lowercase(Locale.getDefault()),
                        false
                    )
                ) {
                    newList.add(tZone)
                }
            }
            val copyList = CollectionsKt.o00000(newList)
            // If the recycler has no TimeZoneAdapter yet, the safe cast gives null and the
            // filtered result is dropped.
            val timeZoneAdapter = act.binding.recyclerView.adapter as? TimeZoneAdapter
            timeZoneAdapter?.let {
                // The adapter gets its own ArrayList, so filtering never alters act.timeZones.
                // notifyDataSetChanged redraws every row because the whole list was replaced.
                it.timeZones = ArrayList(copyList)
                it.notifyDataSetChanged()
        }
}

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.layout)
        val searchMenuItem = binding.toolbar.menu
        val searchManager = getSystemService(SEARCH_SERVICE) as SearchManager
        // findItem returns null if the toolbar menu has no R.id.search item, so the menu must
        // define it for the non-null assertions below.
        searchItem = searchMenuItem.findItem(R.id.search)
        (searchItem!!.actionView as SearchView).apply {
            setQueryHint(getString(R.string.enter_a_country))
            setSearchableInfo(searchManager.getSearchableInfo(this@SelectTimeZoneAct.componentName))
            isSubmitButtonEnabled = false
            // Not iconified, so the search field shows open instead of as an icon.
            isIconified = false
            setOnQueryTextListener(NotificationProcessor(this@SelectTimeZoneAct))
        }
        // Expanded before the expand listener is attached, so that listener does not see this
        // first expansion.
        searchItem!!.expandActionView()
        val CS = CollapseState(this)
        searchItem!!.setOnActionExpandListener(TimeZoneSearchListener(CS))
        val itemClick =DispatchLambda2(this, 3)
        val recyclerView = binding.recyclerView
        val timeZoneAdapter = TimeZoneAdapter(
            this,
            timeZones,
            itemClick
        )
        recyclerView.adapter = timeZoneAdapter
        // Falls back to the device's default zone when the caller sent no current_time_zone extra.
        val selectedId = intent.getStringExtra("current_time_zone") ?: TimeZone.getDefault().id
        val opt = timeZones.indexOfFirst {
            StringUtils.equalsOrBothNull(it.zoneName,selectedId,true)
        }
        // indexOfFirst gives -1 when no entry matches, and the list then stays at its top.
        if (opt != -1){
            binding.recyclerView.scrollToPosition(opt)
        }
        // Reads the saved language, defaulting to en, and applies it to the base context's
        // resources, so it affects resources looked up after this point.
        val settingRT3 = PreferenceManager.getDefaultSharedPreferences(this)
        val latestLanguage = settingRT3.getString("phoneLunnn", "en").toString()
        val newLocale = TextHelper.setDefaultLocale(latestLanguage)
        val config = Configuration()
        config.locale = newLocale
        baseContext.resources.updateConfiguration(config, baseContext.resources.displayMetrics)
        TextHelper.logEventChecked(MainApplication.firebaseAnalytics, "SelectTimeZoneAct_onCreate")
    }



}
