/*
 * Routes each click to one handler chosen by kind, which is fixed at construction, and casts owner
 * to the type that branch expects. An owner of the wrong type for its kind fails with
 * ClassCastException on the first click. Most branches pass the view to a dialog's static handler
 * or toggle a switch, while the search-menu branch holds its own open and close logic. Any kind
 * without a branch of its own falls through to the last branch, which toggles a DetailBinding
 * switch.
 */
package com.ralrazo.event.miagenda

import android.app.Activity
import android.app.Dialog
import android.view.View
import android.view.inputmethod.InputMethodManager

import com.ralrazo.event.miagenda.Activity.CallerAct
import com.ralrazo.event.miagenda.Activity.MainAct
import com.ralrazo.event.miagenda.Ads.dialog.AppUpdateDialog
import com.ralrazo.event.miagenda.Ads.extensions.dispatchClick
import com.ralrazo.event.miagenda.Dialogs.CalSel_Dialog
import com.ralrazo.event.miagenda.Dialogs.EventSelectTypeDialog
import com.ralrazo.event.miagenda.Dialogs.ExitDialogWithAd
import com.ralrazo.event.miagenda.Dialogs.LimitRepeatTyp_Pic_Dialog
import com.calendarus.commons.views.MySearchMenu

class ClickListener(@JvmField val owner: Any, @JvmField val kind: Int) : View.OnClickListener {

    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                dispatchClick(owner as View.OnClickListener, view)
            }
            1 -> {
                AppUpdateDialog.onUpdateClick(
                    owner as AppUpdateDialog,
                    view
                )
            }

            10 -> {
                val menu = owner as MySearchMenu
                val binding = menu.binding
                // Closing: the open flag is cleared before onSearchClosed runs, so the callback
                // already sees the menu as closed. The text is then emptied, and the keyboard is
                // hidden only when the menu's context is an Activity.
                if (menu.isSearchOpen) {
                    menu.isSearchOpen = false
                    menu.onSearchClosed?.invoke()
                    binding.searchInput.setText("")
                    // When the arrow icon is in use the icon is left alone; otherwise it is set
                    // back to the search glyph with a matching description.
                    if (!menu.useArrowIcon) {
                        val icon = binding.searchIcon
                        icon.setImageResource(R.drawable.ic_search_vector)
                        icon.contentDescription = menu.resources.getString(R.string.search)
                    }
                    val activity = menu.context as? Activity
                    if (activity != null) {
                        ActivityUtils.hideKeyboard(activity)
                    }
                } else {
                    // Opening: when the arrow icon is used and onNavigateBack is set, the click
                    // acts as back navigation and returns before focus or the keyboard are
                    // touched.
                    if (menu.useArrowIcon) {
                        val callback = menu.onNavigateBack
                        if (callback != null) {
                            callback.invoke()
                            return
                        }
                    }
                    binding.searchInput.requestFocus()
                    val activity = menu.context as? Activity
                    if (activity != null) {
                        val searchView = binding.searchInput
                        searchView.requestFocus()
                        // Open the soft keyboard for the search field
                        (activity.getSystemService("input_method") as InputMethodManager)
                            .showSoftInput(searchView, 1)
                    }
                }
            }

            3 -> {
                (owner as CallerAct).finish()
            }

            4 -> {
                val fragment = owner as MonthDayFragment
                // The fragment must be attached to a MainAct; a detached fragment has a null
                // activity, and the cast throws.
                val activity = fragment.activity as MainAct
                (CollectionUtils.pickItem(activity.fragments) as DatePickerFragment).applyChanges()
            }

            5 -> {
                (owner as EventEditBinding2).allDaySwitch.toggle()
            }

            6 -> {
                EventSelectTypeDialog.handleClick(
                    owner as EventSelectTypeDialog,
                    view
                )
            }

            7 -> {
                ExitDialogWithAd.handleClick(
                    owner as ExitDialogWithAd,
                    view
                )
            }

            8 -> {
                // LimitRepeatTyp_Pic_Dialog.handleClick and RepeatLimitHolder exist nowhere; nothing builds kind 8
            }

            9 -> {
                val adapter = owner as SelectionAdapter
                // When every item is already selected, the click ends the action mode. Otherwise,
                // for example with 3 of 5 selected, each of the 5 positions goes through
                // toggleItemSelection with true, lastPosition is reset to -1 and the counter is
                // refreshed.
                if (adapter.getTotalCount() == adapter.selectedIds.size) {
                    adapter.finishActionMode()
                } else {
                    val itemCount = adapter.itemCount
                    for (i in 0 until itemCount) {
                        adapter.toggleItemSelection(i, true, false)
                    }
                    adapter.lastPosition = -1
                    adapter.updateCounter()
                }
            }

            2 -> {
                CalSel_Dialog.handleClick(
                    owner as CalendarSelectHolder,
                    view
                )
            }

            11 -> {
                (owner as Dialog).dismiss()
            }

            else -> {
                (owner as DetailBinding).switchView.toggle()
            }
        }
    }
}
