/*
 * Shows a spinner's choices in an AlertDialog with single-choice items rather than an anchored
 * drop-down. setAdapter and setPromptText only store state. setDropDownSize then builds and shows
 * the dialog from that stored state, so an adapter must be set first. A tap on an item goes to
 * onClick, which updates the spinner and closes the dialog. The dialog field is the only live
 * state: it is set when the dialog is shown, cleared by dismiss, and read by isShowing.
 */
package com.ralrazo.event.miagenda;

import androidx.appcompat.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.widget.AdapterView;
import android.widget.ListAdapter;
import android.widget.ListView;

import androidx.appcompat.widget.AppCompatSpinner;

public final class SpinnerPopup implements ListPopup, DialogInterface.OnClickListener {
    public DelegatingListAdapter adapter;
    public AlertDialog dialog;
    public final AppCompatSpinner spinner;
    public CharSequence prompt;

    public SpinnerPopup(AppCompatSpinner appCompatSpinner) {
        this.spinner = appCompatSpinner;
    }

    @Override // com.ralrazo.event.miagenda.ListPopup
    public final Drawable getBackground() {
        return null;
    }

    @Override // com.ralrazo.event.miagenda.ListPopup
    public final CharSequence getPromptText() {
        return this.prompt;
    }

    @Override // com.ralrazo.event.miagenda.ListPopup
    public final void setBackgroundDrawable(Drawable drawable) {
    }

    @Override // com.ralrazo.event.miagenda.ListPopup
    public final void setDropDownSize(int i, int i2) {
        // With no adapter stored, no dialog is built, so the dialog field stays null and isShowing
        // keeps returning false.
        if (this.adapter == null) {
            return;
        }
        AppCompatSpinner appCompatSpinner = this.spinner;
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(appCompatSpinner.getPopupContext());
        CharSequence charSequence = this.prompt;
        if (charSequence != null) {
            alertDialogBuilder.setTitle(charSequence);
        }
        // The spinner's current position is preselected, and passing this as the listener sends
        // every tap to onClick below.
        alertDialogBuilder.setSingleChoiceItems(this.adapter, appCompatSpinner.getSelectedItemPosition(), this);
        AlertDialog create = alertDialogBuilder.create();
        this.dialog = create;
        ListView recycleListView = create.getListView();
        // i is applied as the list's text direction and i2 as its text alignment, on the created
        // dialog's list before show.
        RecycleListViewHelper.applyTextDirection(recycleListView, i);
        RecycleListViewHelper.applyTextAlignment(recycleListView, i2);
        this.dialog.show();
    }

    @Override // com.ralrazo.event.miagenda.ListPopup
    public final void setHorizontalOffset(int i) {
    }

    @Override // com.ralrazo.event.miagenda.ListPopup
    public final void setVerticalOffset(int i) {
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        AdapterView adapterView = this.spinner;
        // The spinner's selection is set before performItemClick, so an item-click listener
        // already sees the new position; the click passes a null view and takes the id from the
        // stored adapter.
        adapterView.setSelection(i);
        if (adapterView.getOnItemClickListener() != null) {
            adapterView.performItemClick(null, i, this.adapter.getItemId(i));
        }
        dismiss();
    }

    @Override // com.ralrazo.event.miagenda.ListPopup
    public final void setAdapter(ListAdapter listAdapter) {
        this.adapter = (DelegatingListAdapter) listAdapter;
    }

    @Override // com.ralrazo.event.miagenda.ListPopup
    public final void setPromptText(CharSequence charSequence) {
        this.prompt = charSequence;
    }

    @Override // com.ralrazo.event.miagenda.ListPopup
    public final void setSelection(int i) {
    }

    @Override // com.ralrazo.event.miagenda.ListPopup
    public final void dismiss() {
        Dialog2 dialog2 = this.dialog;
        if (dialog2 != null) {
            dialog2.dismiss();
            // Clearing the field makes isShowing return false and makes a second dismiss do
            // nothing.
            this.dialog = null;
        }
    }

    @Override // com.ralrazo.event.miagenda.ListPopup
    public final int getListHeight() {
        return 0;
    }

    @Override // com.ralrazo.event.miagenda.ListPopup
    public final int getSelectedItemPosition() {
        return 0;
    }

    @Override // com.ralrazo.event.miagenda.ListPopup
    public final boolean isShowing() {
        AlertDialog dialogHelper = this.dialog;
        if (dialogHelper != null) {
            return dialogHelper.isShowing();
        }
        return false;
    }
}
