/*
 * Shows the soft keyboard for the binding's title input, asking the InputMethodManager to do so
 * only when its isActive reports false.
 */
package com.ralrazo.event.miagenda

import android.content.Context
import android.view.inputmethod.InputMethodManager

class ShowKeyboardRunnable(
    val kind: Int,
    val binding: EventEditBinding,
    val fragment: SmsFeedbackFragment
) : Runnable {

    override fun run() {
        val activity = fragment.requireActivity()
        val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        if (!imm.isActive) {
            val activity1 = fragment.requireActivity()
            val view = binding.titleInput
            val imm2 = activity1.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            // Flag 1 is InputMethodManager.SHOW_IMPLICIT.
            imm2.showSoftInput(view, 1)
        }
    }
}
