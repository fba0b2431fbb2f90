package com.ralrazo.event.miagenda

import android.app.Activity
import androidx.appcompat.app.AlertDialog

/**
 * A single-choice list of RadioItems. A tap hands the item's value to callback and closes the
 * dialog; with showOKButton the tap only selects and OK confirms. Cancelling runs cancelCallback.
 * The same dialog is named StatusDialog and ItemPickerDialog by some callers.
 */
class RadioGroupDialog(
    val activity: Activity,
    val items: ArrayList<RadioItem>,
    val checkedItemId: Int = -1,
    val showOKButton: Boolean = false,
    val cancelCallback: (() -> Any?)? = null,
    val callback: (Any) -> Any?
) {
    var dialog: AlertDialog? = null
    private var selectedIndex = items.indexOfFirst { it.itemId == checkedItemId }

    /** The Java callers' form; the last argument is the mask of the values they left at default. */
    constructor(
        activity: Activity,
        items: ArrayList<RadioItem>,
        checkedItemId: Int,
        showOKButton: Boolean,
        cancelCallback: (() -> Any?)?,
        callback: (Any) -> Any?,
        defaultsMask: Int
    ) : this(activity, items, checkedItemId, showOKButton, cancelCallback, callback)

    init {
        val titles = items.map { it.itemTitle }.toTypedArray()
        val builder = AlertDialog.Builder(activity)
            .setSingleChoiceItems(titles, selectedIndex) { _, which ->
                selectedIndex = which
                if (!showOKButton) {
                    itemSelected()
                }
            }
            .setOnCancelListener { cancelCallback?.invoke() }
        if (showOKButton) {
            builder.setPositiveButton(R.string.ok) { _, _ -> itemSelected() }
        }
        dialog = builder.show()
    }

    private fun itemSelected() {
        if (selectedIndex in items.indices) {
            callback(items[selectedIndex].itemValue)
            dialog?.dismiss()
        }
    }
}
