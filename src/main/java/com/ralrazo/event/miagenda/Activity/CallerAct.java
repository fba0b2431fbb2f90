/*
 * A settings screen with three on/off switches for call-related features, plus two static helpers
 * that build the same confirmation dialog. onCreate reads the three flags from the "CALL_FEATURE"
 * preferences and styles the system bars. It then shows the flags on the switches and only
 * afterwards attaches the listeners that react to changes. Both dialog helpers inflate
 * dialog_confirmation, fill its title and description, and hand the dialog and a caller callback
 * to DialogClickListener2 for each button.
 */
package com.ralrazo.event.miagenda.Activity;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.ralrazo.event.miagenda.CallerActBinding;
import com.ralrazo.event.miagenda.ClickListener;
import com.ralrazo.event.miagenda.DialogClickListener2;
import com.ralrazo.event.miagenda.DispatchLambda3;
import com.ralrazo.event.miagenda.FeatureToggleListener;
import com.ralrazo.event.miagenda.FloatUtils;
import com.ralrazo.event.miagenda.TextHelper;
import com.ralrazo.event.miagenda.MainApplication;
import com.ralrazo.event.miagenda.R;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;

public final class CallerAct extends SimpleAct {
    public static final int DEFAULT_FLAG2;
    /**
     * The binding is built on the first getValue and cached, so every getBinding call returns the
     * same instance and setContentView shows the views the switches are read from.
     */
    public final Lazy bindingLazy = FloatUtils.lazy(new DispatchLambda3(this, 3));

    static {
        DEFAULT_FLAG2 = 0;
    }

    /**
     * Unlike showConfirmDialog, the caller picks the title while the description stays fixed, and
     * the two button listeners carry kinds 2 and 3 instead of 0 and 1.
     */
    public static void showProceedDialog(Context context, int titleRes, Function0 onProceed, Function0 onKeep) {
        Dialog dialog = new Dialog(context, R.style.CustomDialog);
        Window window = dialog.getWindow();
        if (window != null) {
            // A ColorDrawable with value 0 is fully transparent, so only the inflated layout's own
            // background is visible around the content.
            window.setBackgroundDrawable(new ColorDrawable(0));
        }
        Window layoutWindow = dialog.getWindow();
        if (layoutWindow != null) {
            // -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height: the dialog spans the
            // screen width but is only as tall as its content.
            layoutWindow.setLayout(-1, -2);
        }
        // With both flags false, a back press or a tap outside leaves the dialog open, so the user
        // has to answer through the two buttons.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_confirmation, null);
        TextView titleView = (TextView) view.findViewById(R.id.tvTitle);
        TextView descriptionView = (TextView) view.findViewById(R.id.tvDescription);
        TextView proceedView = (TextView) view.findViewById(R.id.tvProcessed);
        TextView keepView = (TextView) view.findViewById(R.id.tvKeepIt);
        dialog.setContentView(view);
        titleView.setText(titleRes);
        descriptionView.setText(R.string.proceed_dialog_description);
        proceedView.setOnClickListener(new DialogClickListener2(dialog, onProceed, 2));
        keepView.setOnClickListener(new DialogClickListener2(dialog, onKeep, 3));
        dialog.show();
    }

    /**
     * Same construction as showProceedDialog, but with a fixed title and description and listener
     * kinds 0 and 1; the callerAct argument is not read in this body.
     */
    public static final void showConfirmDialog(CallerAct callerAct, Context context, Function0 onProceed, Function0 onKeep) {
        Dialog dialog = new Dialog(context, R.style.CustomDialog);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(0));
        }
        Window layoutWindow = dialog.getWindow();
        if (layoutWindow != null) {
            layoutWindow.setLayout(-1, -2);
        }
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_confirmation, null);
        TextView titleView = (TextView) view.findViewById(R.id.tvTitle);
        TextView descriptionView = (TextView) view.findViewById(R.id.tvDescription);
        TextView proceedView = (TextView) view.findViewById(R.id.tvProcessed);
        TextView keepView = (TextView) view.findViewById(R.id.tvKeepIt);
        dialog.setContentView(view);
        titleView.setText(R.string.confirm_dialog_title);
        descriptionView.setText(R.string.confirm_dialog_description);
        proceedView.setOnClickListener(new DialogClickListener2(dialog, onProceed, 0));
        keepView.setOnClickListener(new DialogClickListener2(dialog, onKeep, 1));
        dialog.show();
    }

    public final CallerActBinding getBinding() {
        return (CallerActBinding) this.bindingLazy.getValue();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(getBinding().root);
        // Mode 0 is MODE_PRIVATE; this same preferences object is later shared by all three switch
        // listeners.
        SharedPreferences sharedPreferences = getSharedPreferences("CALL_FEATURE", 0);
        // A missing key counts as true, so on a fresh install all three features start enabled
        // until a switch is turned off.
        boolean missedCallEnabled = sharedPreferences.getBoolean("IS_MISSED_CALL_FEATURE_ENABLE", true);
        boolean completeCallEnabled = sharedPreferences.getBoolean("IS_COMPLETE_CALL_FEATURE_ENABLE", true);
        boolean noAnswerEnabled = sharedPreferences.getBoolean("IS_NO_ANSWER_FEATURE_ENABLE", true);
        // Opaque system bars with dark icons
        getWindow().clearFlags(67108864);
        getWindow().addFlags(Integer.MIN_VALUE);
        // 8208 is 0x2010, the light status bar and light navigation bar flags together; they give
        // the dark icons on the light #F6F6F8 bars set below.
        getWindow().getDecorView().setSystemUiVisibility(8208);
        getWindow().setStatusBarColor(Color.parseColor("#F6F6F8"));
        getWindow().setNavigationBarColor(Color.parseColor("#F6F6F8"));
        // The checked states are set before any listener is attached, so restoring stored values
        // does not trigger FeatureToggleListener.
        getBinding().missedCallSwitch.setChecked(missedCallEnabled);
        getBinding().completeCallSwitch.setChecked(completeCallEnabled);
        getBinding().noAnswerSwitch.setChecked(noAnswerEnabled);
        getBinding().backButton.setOnClickListener(new ClickListener(this, 3));
        // Each listener gets the same preferences plus an index: 0 for missed, 1 for complete, 2
        // for no-answer, matching the order the flags were read in.
        getBinding().missedCallSwitch.setOnCheckedChangeListener(new FeatureToggleListener(0, sharedPreferences, this));
        getBinding().completeCallSwitch.setOnCheckedChangeListener(new FeatureToggleListener(1, sharedPreferences, this));
        getBinding().noAnswerSwitch.setOnCheckedChangeListener(new FeatureToggleListener(2, sharedPreferences, this));
        TextHelper.logEventChecked(MainApplication.firebaseAnalytics, "AfterCallSettingAct_onCreate");
    }
}
