/*
 * An activity with no layout of its own that asks the user to choose between an event and a task.
 * It applies the saved "phoneLunnn" language first, so both labels are read in that language. It
 * then builds a RadioGroupDialog with the two items, DeferredUiAction kind 2 and DispatchLambda2
 * kind 8 as callbacks, and logs an analytics event.
 */
package com.ralrazo.event.miagenda.Activity;

import android.content.res.Configuration;
import android.os.Bundle;
import android.preference.PreferenceManager;

import androidx.appcompat.app.AppCompatActivity;

import com.ralrazo.event.miagenda.DeferredUiAction;
import com.ralrazo.event.miagenda.DispatchLambda2;
import com.ralrazo.event.miagenda.Intrinsics;
import com.ralrazo.event.miagenda.TextHelper;
import com.ralrazo.event.miagenda.MainApplication;
import com.ralrazo.event.miagenda.R;
import com.ralrazo.event.miagenda.RadioGroupDialog;
import com.ralrazo.event.miagenda.RadioItem;

import java.util.Locale;

public final class TypEventPickerAct extends AppCompatActivity {
    public static final int DEFAULT_FLAG;
    /**
     * Used as both the id and the boxed value of the task item, so the task entry is 1/1 and the
     * event entry is 0/0.
     */
    public final int taskIndex = 1;

    static {
        DEFAULT_FLAG = 0;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        Locale defaultLocale = TextHelper.setDefaultLocale(String.valueOf(PreferenceManager.getDefaultSharedPreferences(this).getString("phoneLunnn", "en")));
        Configuration configuration = new Configuration();
        configuration.locale = defaultLocale;
        getBaseContext().getResources().updateConfiguration(configuration, getBaseContext().getResources().getDisplayMetrics());
        // Read after updateConfiguration, so the event and task labels come from the newly applied
        // locale rather than the previous one.
        String eventLabel = getString(R.string.event);
        // Throws if getString returned null, so the dialog never receives a null label.
        Intrinsics.checkNotNullExpressionValue(eventLabel, "getString(...)");
        String taskLabel = getString(R.string.task);
        Intrinsics.checkNotNullExpressionValue(taskLabel, "getString(...)");
        // Items are listed event first, then task; the third argument 0 equals the event item's
        // id.
        new RadioGroupDialog(this, kotlin.collections.CollectionsKt.arrayListOf(new RadioItem(eventLabel, 0, 0), new RadioItem(taskLabel, this.taskIndex, Integer.valueOf(this.taskIndex))), 0, false, new DeferredUiAction(this, 2), new DispatchLambda2(this, 8), 28);
        TextHelper.logEventChecked(MainApplication.firebaseAnalytics, "TypEventPickerAct_onCreate");
    }
}
