package com.ralrazo.event.miagenda;

import android.app.Activity;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.appcompat.app.AlertDialog;

import com.calendarus.commons.views.MyTextView;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import kotlin.jvm.functions.Function1;

/**
 * The app's dialogs in its theme colours: the builder for an activity, and showing a view in a
 * dialog with an optional title, the text, button and background colours of the theme.
 */
public final class StyledDialogKt {

    private StyledDialogKt() {
    }

    /** A Material builder for the black-and-white theme, else a plain AppCompat one. */
    public static AlertDialog.Builder getDialogBuilder(Activity activity) {
        return ContextHelpers.isBlackTheme(activity) ? new MaterialAlertDialogBuilder(activity) : new AlertDialog.Builder(activity);
    }

    /**
     * showStyledDialog with the Kotlin defaults mask: bit 4 no title id, 8 no title text, 16
     * cancelled by a touch outside, 32 no callback.
     */
    public static void showStyledDialog$default(Activity activity, View view, AlertDialog.Builder builder, int titleId,
            String titleText, boolean cancelOnTouchOutside, Function1 callback, int mask) {
        showStyledDialog(activity, view, builder, (mask & 4) != 0 ? 0 : titleId, (mask & 8) != 0 || titleText == null ? "" : titleText,
                (mask & 16) != 0 || cancelOnTouchOutside, (mask & 32) != 0 ? null : callback);
    }

    /** Shows view in a dialog from builder; callback gets the dialog once it shows. */
    public static void showStyledDialog(Activity activity, View view, AlertDialog.Builder builder, int titleId,
            String titleText, boolean cancelOnTouchOutside, Function1 callback) {
        // A destroyed or finishing activity cannot host a dialog.
        if (activity.isDestroyed() || activity.isFinishing()) {
            return;
        }
        int textColor = ContextHelpers.getTextColor(activity);
        int accentColor = ContextHelpers.getAccentColor(activity);
        if (view instanceof ViewGroup) {
            ContextHelpers.updateTextColors(activity, view);
        } else if (view instanceof MyTextView) {
            ((MyTextView) view).setTextColor(textColor);
            ((MyTextView) view).setLinkTextColor(accentColor);
        }
        AlertDialog dialog = builder.create();
        dialog.setView(view);
        if (titleId != 0 || titleText.length() > 0) {
            MyTextView title = (MyTextView) LayoutInflater.from(activity).inflate(R.layout.dialog_title, null, false);
            if (titleText.length() > 0) {
                title.setText(titleText);
            } else {
                title.setText(titleId);
            }
            title.setTextColor(textColor);
            dialog.setCustomTitle(title);
        }
        dialog.setCanceledOnTouchOutside(cancelOnTouchOutside);
        if (!activity.isFinishing()) {
            dialog.show();
        }
        // Buttons take the accent colour unless it is the background's, then the text colour.
        int buttonColor = accentColor != activity.getColor(R.color.you_background_color) ? accentColor : textColor;
        int[] buttons = {DialogInterface.BUTTON_POSITIVE, DialogInterface.BUTTON_NEGATIVE, DialogInterface.BUTTON_NEUTRAL};
        for (int which : buttons) {
            Button button = dialog.getButton(which);
            if (button != null) {
                button.setTextColor(buttonColor);
            }
        }
        Drawable background = ContextHelpers.isBlackTheme(activity)
                ? activity.getResources().getDrawable(R.drawable.black_dialog_background, activity.getTheme())
                : ViewColorExtensionsKt.getTintedDrawable(activity.getResources(), R.drawable.dialog_bg, ContextHelpers.getBackgroundColor(activity));
        if (dialog.getWindow() != null) {
            dialog.getWindow().setBackgroundDrawable(background);
        }
        if (callback != null) {
            callback.invoke(dialog);
        }
    }
}
