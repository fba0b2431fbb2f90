package com.ralrazo.event.miagenda

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.provider.ContactsContract
import android.view.View
import com.ralrazo.event.miagenda.Activity.CallerAct
import com.ralrazo.event.miagenda.Activity.MainAct
import com.ralrazo.event.miagenda.models.Language

/**
 * A tap on a language row selects that language (ActionRunnable case 4). Built with the call
 * screen's More tab (LanguageFragment), a tap on one of its rows: 0 add the caller to contacts,
 * 1 message the caller, 2 send mail, 3 the calendar, 4 the web browser, 5 the after-call settings.
 */
class LanguageClickListener private constructor(
    val adapter: LanguageAdapter?,
    val language: Language?,
    val position: Int,
    private val fragment: LanguageFragment?,
) : View.OnClickListener {

    constructor(adapter: LanguageAdapter, language: Language, position: Int) : this(adapter, language, position, null)

    constructor(fragment: LanguageFragment, row: Int) : this(null, null, row, fragment)

    override fun onClick(view: View?) {
        val fragment = fragment
        if (fragment == null) {
            ActionRunnable(adapter, position, language, 4).run()
            return
        }
        val activity = fragment.requireActivity()
        // The call screen was started with the caller's number.
        val number = activity.intent.getStringExtra("phoneNumber")
        val intent = when (position) {
            0 -> Intent(ContactsContract.Intents.Insert.ACTION)
                .setType(ContactsContract.RawContacts.CONTENT_TYPE)
                .putExtra(ContactsContract.Intents.Insert.PHONE, number)
            1 -> Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:" + (number ?: "")))
            2 -> Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:"))
            3 -> Intent(activity, MainAct::class.java)
            4 -> Intent.makeMainSelectorActivity(Intent.ACTION_MAIN, Intent.CATEGORY_APP_BROWSER)
            else -> Intent(activity, CallerAct::class.java)
        }
        try {
            activity.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            e.printStackTrace()
        }
    }
}
