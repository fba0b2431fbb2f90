package com.ralrazo.event.miagenda

import android.view.View
import com.ralrazo.event.miagenda.models.Language

/**
 * A tap on a language row selects that language (ActionRunnable case 4).
 */
class LanguageClickListener(
    val adapter: LanguageAdapter,
    val language: Language,
    val position: Int,
) : View.OnClickListener {

    override fun onClick(view: View?) {
        ActionRunnable(adapter, position, language, 4).run()
    }
}
