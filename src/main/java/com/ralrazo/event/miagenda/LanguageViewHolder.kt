/*
 * Holds the row view and its name, code, flag and selection views for one language row; reading
 * any of them before it is assigned throws UninitializedPropertyAccessException.
 */
package com.ralrazo.event.miagenda

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

/**
 * One language row; LanguageAdapter.onCreateViewHolder fills the views in.
 */
class LanguageViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    lateinit var rowView: View
    lateinit var nameView: TextView
    lateinit var codeView: TextView
    lateinit var flagView: ImageView
    lateinit var selectionView: ImageView
}
