/*
 * A screen that lists event types, with add and back buttons and an empty view shown when the list
 * is empty. It subscribes to event-type updates through AlarmHelper. Deletion requested through
 * EventTypeListener runs on BackgroundExecutor. onCreate marks the activity as styled before the
 * inherited setup, wires the views, then reapplies the saved "phoneLunnn" language and logs an
 * analytics event.
 */
package com.ralrazo.event.miagenda.Activity;

import android.content.res.Configuration;
import android.os.Bundle;
import android.preference.PreferenceManager;

import com.ralrazo.event.miagenda.AlarmHelper;
import com.ralrazo.event.miagenda.Assertions;
import com.ralrazo.event.miagenda.BackgroundExecutor;
import com.ralrazo.event.miagenda.EventTypeActionCallback;
import com.ralrazo.event.miagenda.EventTypeClickListener;
import com.ralrazo.event.miagenda.EventTypeListener;
import com.ralrazo.event.miagenda.DispatchLambda3;
import com.ralrazo.event.miagenda.FloatUtils;
import com.ralrazo.event.miagenda.InvokeAction;
import com.ralrazo.event.miagenda.TextHelper;
import com.ralrazo.event.miagenda.MainApplication;
import com.ralrazo.event.miagenda.ManageEventTypesBinding;

import java.util.ArrayList;
import java.util.Locale;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

public final class ManageEventTypesAct extends SimpleAct implements EventTypeListener {
    public static final int DEFAULT_FLAG3;
    /**
     * Stored as Object and cast back to Lazy in getBinding; LazyThreadSafetyMode.NONE does no
     * locking, so the first getBinding call must not race across threads.
     */
    public final Object bindingLazy = FloatUtils.lazy(LazyThreadSafetyMode.NONE, new DispatchLambda3(this, 12));

    static {
        DEFAULT_FLAG3 = 0;
    }

    public final ManageEventTypesBinding getBinding() {
        return (ManageEventTypesBinding) ((Lazy) this.bindingLazy).getValue();
    }

    /**
     * Deletes the types off the main thread (InvokeAction kind 2); their events move to the
     * default type unless deleteEvents.
     */
    @Override
    public final boolean deleteEventTypes(ArrayList eventTypes, boolean deleteEvents) {
        // Returns true as soon as the work is queued, before the background deletion has run, so
        // the result does not report whether deletion succeeded.
        BackgroundExecutor.execute(new InvokeAction(this, eventTypes, deleteEvents));
        return true;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        // Assigned before super.onCreate so the flag is already in place while the inherited
        // onCreate chain runs.
        isStyledActivity = true;
        super.onCreate(bundle);
        setContentView(getBinding().root);
        getBinding().addButton.setOnClickListener(new EventTypeClickListener(this, 1));
        getBinding().backButton.setOnClickListener(new EventTypeClickListener(this, 0));
        setupContentViews(getBinding().typeList, getBinding().emptyView, true, false);
        AlarmHelper.getInstance(this).observeEventTypes(this, false, new EventTypeActionCallback(this, 1));
        Assertions.bindEmptyView(this, getBinding().emptyView);
        // SimpleAct.onCreate already applied this locale through super; running it again here only
        // affects resource lookups made after this point, not text already set on inflated views.
        Locale defaultLocale = TextHelper.setDefaultLocale(String.valueOf(PreferenceManager.getDefaultSharedPreferences(this).getString("phoneLunnn", "en")));
        Configuration configuration = new Configuration();
        configuration.locale = defaultLocale;
        getBaseContext().getResources().updateConfiguration(configuration, getBaseContext().getResources().getDisplayMetrics());
        TextHelper.logEventChecked(MainApplication.firebaseAnalytics, "ManageEventTypesAct_onCreate");
    }
}
