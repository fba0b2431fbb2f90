/*
 * Shows a non-cancelable prompt that fills the width of the screen and has a transparent window
 * background. Its one button dismisses the dialog and passes the owning activity to
 * AdsUtils.gotoPlayStore. The layout is inflated and the button wired in onCreate, so none of this
 * happens until the dialog is first created. The static onUpdateClick forwards to
 * onCreate$lambda$0.
 */
package com.ralrazo.event.miagenda.Ads.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.ralrazo.event.miagenda.Ads.Util.AdsUtils;
import com.ralrazo.event.miagenda.ClickListener;
import com.ralrazo.event.miagenda.R;
import com.ralrazo.event.miagenda.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class AppUpdateDialog extends Dialog {
    private TextView btnUpdate;
    /**
     * Kept because gotoPlayStore needs the activity, not just the dialog's context.
     */
    private final Activity activity;


    public AppUpdateDialog(@NotNull Activity activity) {
        super(activity, R.style.CustomDialog);
        Intrinsics.checkNotNullParameter(activity, "activity");
        this.activity = activity;

    }

    // Entry point for the update button's click listener.
    public static void onUpdateClick(AppUpdateDialog dialog, View view) {
        onCreate$lambda$0(dialog, view);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This must run before setContentView; Android throws if a window feature is requested
        // after content is added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        Window window = this.getWindow();
        if (window != null) {
            // -1 and -2 are MATCH_PARENT and WRAP_CONTENT, so the dialog spans the full width and
            // its height fits its content.
            window.setLayout(-1, -2);
        }

        window = this.getWindow();
        if (window != null) {
            // ColorDrawable(0) is fully transparent, so only the layout's own drawing shows
            // instead of the default dialog frame.
            window.setBackgroundDrawable(new ColorDrawable(0));
        }

        // With both flags off, neither the back key nor a tap outside closes the dialog.
        this.setCancelable(false);
        this.setCanceledOnTouchOutside(false);
        this.setContentView(R.layout.dialog_update);
        this.btnUpdate = (TextView) this.findViewById(R.id.btnUpdateApp);

        // findViewById returns null if dialog_update has no btnUpdateApp; in that case no listener
        // is attached.
        if (this.btnUpdate != null) {
            btnUpdate.setOnClickListener(new ClickListener(this, 1));
        }

    }

    private static final void onCreate$lambda$0(AppUpdateDialog this$0, View it) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.dismiss();
        AdsUtils.INSTANCE.gotoPlayStore(this$0.activity);
    }
}
