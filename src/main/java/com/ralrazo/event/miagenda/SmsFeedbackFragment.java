/*
 * Fragment that shows an event-editing view. Its binding is created lazily, and onCreateView wires
 * listeners to the rows and icons. Before that, it applies the locale read from the "phoneLunnn"
 * preference, defaulting to "en", to the activity's base resources. The static sendSms opens an
 * SMS composer with a prefilled body. It tries the Google Messages package first, then a generic
 * SMS view by type, then the main screen of any messaging app.
 */
package com.ralrazo.event.miagenda;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;

import java.util.Locale;

public final class SmsFeedbackFragment extends androidx.fragment.app.Fragment
{
    public static void sendSms(Context context, String msg)
    {
        PackageManager pm = context.getPackageManager();
        try
        {
            // This lookup throws NameNotFoundException when the package is absent, and that sends
            // control to the fallbacks.
            pm.getPackageInfo("com.google.android.apps.messaging", PackageManager.GET_ACTIVITIES);
            Intent intent = new Intent(Intent.ACTION_SENDTO);
            // The URI has no recipient, so the user picks one in the composer.
            intent.setData(Uri.parse("smsto:"));
            intent.putExtra("sms_body", msg);
            intent.setPackage("com.google.android.apps.messaging");
            // A new task is required because the context may not be an activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        } catch (PackageManager.NameNotFoundException e)
        {
            try
            {
                // The first fallback addresses any app handling the SMS content type, still with
                // the body.
                Intent smsIntent = new Intent(Intent.ACTION_VIEW);
                smsIntent.setType("vnd.android-dir/mms-sms");
                smsIntent.putExtra("sms_body", msg);
                smsIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(smsIntent);
            } catch (Exception e2)
            {
                e2.printStackTrace();
                // The last resort only opens a messaging app, without the body, and any failure is
                // printed and dropped.
                Intent intent = new Intent(Intent.ACTION_MAIN);
                intent.addCategory(Intent.CATEGORY_APP_MESSAGING);
                intent.addCategory(Intent.CATEGORY_DEFAULT);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                try
                {
                    context.startActivity(intent);
                } catch (Exception e3)
                {
                    e3.printStackTrace();
                }
            }
        }
    }

    /**
     * Created on first getValue and reused by every later read.
     */
    public final kotlin.Lazy binding = FloatUtils.lazy(new DispatchLambda3(this, 13));

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        ContextWrapper app = requireActivity();
        Intrinsics.checkNotNullExpressionValue(app, "requireActivity(...)");

        FragmentActivity appActivity = requireActivity();
        Intrinsics.checkNotNullExpressionValue(appActivity, "requireActivity(...)");
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(appActivity);
        // The locale is applied before the binding is read below, so the view's strings resolve in
        // that language.
        Locale locale = TextHelper.setDefaultLocale(String.valueOf(prefs.getString("phoneLunnn", "en")));
        Configuration config = new Configuration();
        config.locale = locale;
        app.getBaseContext().getResources().updateConfiguration(config,
                app.getBaseContext().getResources().getDisplayMetrics());

        EventEditBinding binding = (EventEditBinding) this.binding.getValue();
        // Each listener gets an integer code selecting its action, along with the binding and this
        // fragment; codes 0 to 9 are each used once.
        binding.startRow.setOnClickListener(new SelectorClickListener(0, binding, this));
        binding.endRow.setOnClickListener(new SelectorClickListener(3, binding, this));
        binding.dateRow.setOnClickListener(new SelectorClickListener(4, binding, this));
        binding.timeRow.setOnClickListener(new SelectorClickListener(5, binding, this));
        binding.colorIcon.setOnClickListener(new SelectorClickListener(6, binding, this));
        binding.titleInput.setOnClickListener(new SelectorClickListener(7, binding, this));
        // The title input has both a click listener and a focus listener.
        binding.titleInput.setOnFocusChangeListener(new FocusHighlightListener(binding, this));
        binding.addIcon.setOnClickListener(new SelectorClickListener(8, binding, this));
        binding.checkIcon.setOnClickListener(new SelectorClickListener(9, binding, this));
        binding.closeIcon.setOnClickListener(new SelectorClickListener(1, binding, this));
        binding.moreIcon.setOnClickListener(new SelectorClickListener(2, binding, this));

        ConstraintLayout root = ((EventEditBinding) this.binding.getValue()).rootLayout;
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        return root;
    }
}
