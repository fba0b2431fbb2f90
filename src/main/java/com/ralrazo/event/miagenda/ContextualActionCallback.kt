/*
 * Drives a contextual action bar for a SelectionAdapter. Creating the mode clears the selection,
 * installs a clickable counter title, inflates the menu and animates the status bar to the
 * contextual color. Destroying it deselects each selected id that still maps to a position,
 * animates the status bar back to the remembered color and resets the adapter's mode, counter and
 * last position. The color to restore lives in savedStatusBarColor: init seeds it, and creating
 * the mode overwrites it with the window's current color.
 */
package com.ralrazo.event.miagenda

import android.view.ActionMode
import android.view.Menu
import android.view.MenuItem
import android.widget.TextView
import androidx.appcompat.app.ActionBar
import com.ralrazo.event.miagenda.Activity.SimpleAct

class ContextualActionCallback(
        val owner: SelectionAdapter
) : ActionMode.Callback {

    var active: Boolean = false
    var savedStatusBarColor: Int = 0

    init {
        val activityRef: SimpleAct = this.owner.activity
        this.savedStatusBarColor = if (FontFileOpener.isNightMode(activityRef)) {
            activityRef.getResources().getColor(R.color.you_status_bar_color, activityRef.getTheme())
        } else {
            FontFileOpener.defaultStatusBarColor(activityRef)
        }
    }

    override fun onActionItemClicked(mode: ActionMode, item: MenuItem): Boolean {
        this.owner.handleItemClick(item.getItemId())
        return true
    }

    override fun onCreateActionMode(actionMode: ActionMode, menu: Menu?): Boolean {
        val provider = this.owner
        // getColumnCount() also serves as the menu resource inflated below. When it is 0, no mode
        // state is set up, but returning true still lets the mode start.
        if (provider.getColumnCount() == 0) {
            return true
        }
        provider.selectedIds.clear()
        this.active = true
        provider.actionMode = actionMode
        val form = provider.layoutInflater.inflate(R.layout.actionbar_title, null) as TextView
        provider.counterView = form
        // -1 is MATCH_PARENT, so the title fills the width of the bar.
        form.setLayoutParams(ActionBar.LayoutParams(-1))
        provider.actionMode!!.setCustomView(provider.counterView)
        provider.counterView!!.setOnClickListener(ClickListener(provider, 9))
        val activityRef: SimpleAct = provider.activity
        activityRef.getMenuInflater().inflate(provider.getColumnCount(), menu)
        val isDarkMode = FontFileOpener.isNightMode(activityRef)
        val resources = provider.resources
        // The also block stores the window's current status bar color while the arguments are
        // evaluated, before the animation starts, so onDestroyActionMode animates back to it.
        activityRef.animateStatusBarColor(if (isDarkMode) resources.getColor(R.color.you_contextual_status_bar_color, activityRef.getTheme()) else resources.getColor(R.color.you_contextual_status_bar_color, activityRef.getTheme()), activityRef.getWindow().getStatusBarColor().also { this.savedStatusBarColor = it }, 300L)
        provider.counterView!!.setTextColor(-16777216)
        val view = provider.counterView
        if (view != null) {
            FloatUtils.runWhenLaidOut(view) { DispatchLambda3(provider, 16).invoke() }
        }
        return true
    }

    override fun onDestroyActionMode(mode: ActionMode) {
        this.active = false
        val provider = this.owner
        // The loop runs over a clone so that toggleItemSelection can change selectedIds while it
        // runs. Ids whose position comes back as -1 are skipped.
        val copy = provider.selectedIds.clone() as HashSet<Int>
        for (id in copy) {
            val position = provider.getPositionForId(id)
            if (position != -1) {
                provider.toggleItemSelection(position, false, false)
            }
        }
        val intValue = this.savedStatusBarColor
        val activityRef: SimpleAct = provider.activity
        activityRef.animateStatusBarColor(intValue, activityRef.getWindow().getStatusBarColor(), 400L)
        provider.updateCounter()
        provider.selectedIds.clear()
        provider.counterView?.setText("")
        provider.actionMode = null
        provider.lastPosition = -1
    }

    override fun onPrepareActionMode(mode: ActionMode, menu: Menu): Boolean {
        this.owner.prepareMenu(menu)
        return true
    }
}
