/*
 * Holds a single AppCompatEditText reference for later use.
 */
package com.ralrazo.event.miagenda;

import androidx.appcompat.widget.AppCompatEditText;

public final class EditTextHolder {
   public final AppCompatEditText editText;
   public EditTextHolder(AppCompatEditText editText) {
      this.editText = editText;
   }
}
