/*
 * Binds a list of Language entries to RecyclerView rows inflated from cell_language_item. activity
 * must be set before onCreateViewHolder runs, because it supplies the inflater. languages may be
 * null, which shows no rows. onBindViewHolder fills the name, code, flag and a selected or
 * unselected marker by comparing keyLang with selectedLangKey. It then attaches a
 * LanguageClickListener carrying the adapter, the language and the position.
 */
package com.ralrazo.event.miagenda

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ralrazo.event.miagenda.Activity.LanguageAct
import com.ralrazo.event.miagenda.models.Language

class LanguageAdapter : RecyclerView.Adapter<LanguageViewHolder>() {

    var languages: ArrayList<Language>? = null
    lateinit var activity: LanguageAct
    var selectedLangKey: String? = null
    lateinit var listener: LanguageSelectionCallback

    override fun getItemCount(): Int = languages?.size ?: 0

    override fun onBindViewHolder(holder: LanguageViewHolder, position: Int) {

        // This is only reached when languages is non-null, since getItemCount returns 0 for null.
        val language = languages!![position]

        val codeView = holder.codeView
        // INVISIBLE keeps the code view's space, so "en" rows line up with the others.
        if (language.keyLang == "en") {
            codeView.visibility = View.INVISIBLE
        } else {
            codeView.visibility = View.VISIBLE
        }

        // The name view shows lun and the code view shows name.
        holder.nameView.text = language.lun
        codeView.text = language.name

        holder.flagView.setImageResource(language.icon)

        val selectionView = holder.selectionView
        // Only rows whose keyLang equals selectedLangKey show ic_select. A change to
        // selectedLangKey appears only once rows are rebound.
        if (selectedLangKey == language.keyLang) {
            selectionView.setImageResource(R.drawable.ic_select)
        } else {
            selectionView.setImageResource(R.drawable.ic_unselect1)
        }

        val clickListener = LanguageClickListener(this, language, position)
        holder.rowView.setOnClickListener(clickListener)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LanguageViewHolder {
        val itemView = LayoutInflater.from(activity)
            .inflate(R.layout.cell_language_item, parent, false)
        val holder = LanguageViewHolder(itemView)
        // rowView is the whole inflated item, so the click target covers the entire row.
        holder.rowView = itemView
        holder.nameView = holder.itemView.findViewById<View>(R.id.tvLanguageName) as TextView
        holder.codeView = holder.itemView.findViewById<View>(R.id.tvLanguageCode) as TextView
        val background = holder.itemView.findViewById<View>(R.id.bgLanguage) as LinearLayout
        holder.flagView = holder.itemView.findViewById<View>(R.id.ivCountryFlag) as ImageView
        holder.selectionView = holder.itemView.findViewById<View>(R.id.ivSelection) as ImageView
        return holder
    }
}
