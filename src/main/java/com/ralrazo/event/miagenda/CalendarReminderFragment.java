/*
 * Shows a screen where the user picks a reminder day, hour and minute. On attach it builds the
 * Hilt component context and marks the fragment as injected once. The view binding and the view
 * model are created lazily. onCreateView sets up the reminder list and its adapter, starts
 * collecting state in the lifecycle scope, and fills three NumberPickers with the current time and
 * 366 day labels. It also seeds the selected day, hour and minute, hooks up the buttons, and
 * applies the locale stored in default preferences to the activity's base resources.
 */
package com.ralrazo.event.miagenda;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.Configuration;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import dagger.hilt.android.AndroidEntryPoint;
import dagger.hilt.android.flags.FragmentGetContextFix;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleKt;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicReference;
import kotlin.coroutines.CoroutineContext;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.ClassReference;

@AndroidEntryPoint
public final class CalendarReminderFragment extends androidx.fragment.app.Fragment implements GeneratedComponentManagerHolder
{
    /**
     * Volatile so the double-checked creation in componentManager() publishes a fully built
     * manager to other threads.
     */
    public volatile FragmentComponentManager componentManager;
    public ContextWrapper componentContext;
    public boolean disableGetContextFix;
    public String[] dayLabels;
    public EventCallbacks reminderAdapter;
    public String selectedHour;
    public String selectedMinute;
    public boolean optionEnabled;
    public String selectedDay;
    public final Object componentManagerLock = new Object();
    /**
     * Set on the first attach only, so a second onAttach call does not run the injection block
     * again.
     */
    public boolean injected = false;
    public final Lazy binding$delegate = FloatUtils.lazy(new NotificationBindingProvider(this, 0));
    public final androidx.lifecycle.ViewModelLazy viewModel$delegate;
    
    @Override
    public final void onAttach(final Context context) {
        super.onAttach(context);
        this.initializeComponentContext();
        if (!this.injected) {
            this.injected = true;
            final ReminderFragmentInjector injector = (ReminderFragmentInjector)this.generatedComponent();
            final CalendarReminderFragment fragment = (CalendarReminderFragment)UnsafeCasts.unsafeCast(this);
            injector.getClass();
        }
    }
    
    @Override
    public final void onAttach(final Activity activity) {
        super.onAttach(activity);
        final ContextWrapper wrapper = this.componentContext;
        // The check allows a repeat attach only to the activity already behind the wrapper; a
        // different activity fails with the given message.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.initializeComponentContext();
        if (!this.injected) {
            this.injected = true;
            final ReminderFragmentInjector injector = (ReminderFragmentInjector)this.generatedComponent();
            final CalendarReminderFragment fragment = (CalendarReminderFragment)UnsafeCasts.unsafeCast(this);
            injector.getClass();
        }
    }
    
    public CalendarReminderFragment() {
        // The view model is obtained lazily through ViewModelLazy, whose store, extras and factory
        // producers all share the owner Lazy. That owner is built in NONE mode, without locking,
        // and is resolved on first access.
        final NotificationBindingProvider ownerProducer = new NotificationBindingProvider(this, 1);
        final Lazy owner = FloatUtils.lazy(LazyThreadSafetyMode.NONE, new FilterLambda2(ownerProducer, 18));
        final ClassReference viewModelClass = Reflection.getOrCreateKotlinClass(ReminderViewModel.class);
        final ViewModelOwnerLambda storeProducer = new ViewModelOwnerLambda(owner, 0);
        final ViewModelOwnerLambda extrasProducer = new ViewModelOwnerLambda(owner, 1);
        final IndexedLambda factoryProducer = new IndexedLambda(13, this, owner);
        this.viewModel$delegate = new androidx.lifecycle.ViewModelLazy(viewModelClass, storeProducer, factoryProducer, extrasProducer);
    }
    
    /**
     * Values 0 to 9 go to CodeHelpers.concatIntAndString with "0"; any other value, including
     * negatives or 14, becomes its plain decimal text.
     */
    public static String pad(final int n) {
        String s;
        if (n >= 0 && n < 10) {
            s = CodeHelpers.concatIntAndString(n, "0");
        }
        else {
            s = String.valueOf(n);
        }
        return s;
    }
    
    public final ReminderBinding getBinding() {
        return (ReminderBinding)this.binding$delegate.getValue();
    }
    
    @Override
    public final FragmentComponentManager componentManager() {
        // Double-checked locking: the unlocked read skips the lock once the manager exists, and
        // the second check under the lock stops two threads each creating one.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager;
    }
    
    public final void initializeComponentContext() {
        if (this.componentContext == null) {
            // The wrapper is built once, from the base context at that moment, and the get-context
            // fix flag is read from the same context.
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }
    
    @Override
    public final Object generatedComponent() {
        return this.componentManager().generatedComponent();
    }
    
    @Override
    public final Context getContext() {
        // With no base context this returns null unless the fix is disabled. In that case a
        // wrapper is still built or the one already made is returned.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        this.initializeComponentContext();
        return this.componentContext;
    }
    
    @Override
    public final androidx.lifecycle.ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's factory wraps the default one, so view models of this fragment can be built by
        // Hilt.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
    
    @Override
    public final View onCreateView(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        final ReminderBinding binding = this.getBinding();
        final RecyclerView reminderList = binding.reminderList;
        // The two handlers share this fragment, so adapter events call back into it.
        this.reminderAdapter = new EventCallbacks(new ReminderEventHandler(this, 0), new ReminderEventHandler(this, 1));
        reminderList.setLayoutManager(new LinearLayoutManager(this.requireContext()));
        final EventCallbacks reminderAdapter = this.reminderAdapter;
        Integer lastDayIndex = null;
        if (reminderAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("reminderAdapter");
            throw null;
        }
        reminderList.setAdapter(reminderAdapter);
        reminderList.setHasFixedSize(true);
        final Lifecycle lifecycle = this.getLifecycle();
        Intrinsics.checkNotNullParameter(lifecycle, "<this>");
        // The lifecycle's coroutine scope, created and registered on first use.
        final LifecycleCoroutineScope scope = LifecycleKt.getCoroutineScope(lifecycle);
        // Collection runs in the lifecycle coroutine scope on DispatcherProvider.dispatcher, so it
        // ends when that lifecycle is destroyed.
        ActivityUtils.launchCollection(scope, DispatcherProvider.dispatcher, null, new StateValueCollector(this), 2);
        binding.backButton.setOnClickListener(new ToggleClickListener(this, 0));
        final Calendar calendar = Calendar.getInstance();
        final ArrayList list = new ArrayList();
        final SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd MMM");
        list.add("Today");
        // Calendar field 5 is DAY_OF_MONTH, and each loop moves it one day ahead before
        // formatting. The list is therefore "Today" followed by the next 365 days, 366 labels in
        // all.
        for (int i = 0; i < 365; ++i) {
            calendar.add(5, 1);
            list.add(simpleDateFormat.format(calendar.getTime()));
        }
        list.toString();
        this.dayLabels = (String[])list.toArray(new String[0]);
        final Calendar instance = Calendar.getInstance();
        binding.hourPicker.setMinValue(0);
        binding.hourPicker.setMaxValue(23);
        binding.hourPicker.setFormatter(new TwoDigitFormatter(0));
        // Calendar fields 11 and 12 are HOUR_OF_DAY and MINUTE, matching the 0 to 23 and 0 to 59
        // ranges; both pickers start at the current time.
        binding.hourPicker.setValue(instance.get(11));
        binding.hourPicker.setOnValueChangedListener(new TimePickerListener(this, instance, 0));
        binding.minutePicker.getWrapSelectorWheel();
        binding.minutePicker.setMinValue(0);
        binding.minutePicker.setMaxValue(59);
        binding.minutePicker.setFormatter(new TwoDigitFormatter(1));
        binding.minutePicker.setValue(instance.get(12));
        binding.minutePicker.setOnValueChangedListener(new TimePickerListener(this, instance, 1));
        binding.dayPicker.setMinValue(0);
        // Wrapping is turned off, so scrolling past the last date does not jump back to "Today".
        binding.dayPicker.setWrapSelectorWheel(false);
        final NumberPicker dayPicker = binding.dayPicker;
        final String[] dayLabels = this.dayLabels;
        if (dayLabels != null) {
            lastDayIndex = dayLabels.length - 1;
        }
        Intrinsics.checkNotNull(lastDayIndex);
        // The maximum is the last label index, 365 for 366 labels, so each picker value maps to
        // one displayed date.
        dayPicker.setMaxValue(lastDayIndex);
        binding.dayPicker.setFormatter(new PickerFormatter(this));
        binding.dayPicker.setDisplayedValues(this.dayLabels);
        binding.dayPicker.setOnValueChangedListener(new ValueChangeHandler(this));
        // These starting selections match the pickers' starting values, so saving without touching
        // a picker uses today and the current time.
        this.selectedDay = "Today";
        this.selectedHour = pad(instance.get(11));
        this.selectedMinute = pad(instance.get(12));
        binding.saveButton.setOnClickListener(new ClickHandler(6, this, instance));
        binding.cancelButton.setOnClickListener(new ToggleClickListener(this, 1));
        final ContextWrapper wrapper = this.requireActivity();
        Intrinsics.checkNotNullExpressionValue(wrapper, "requireActivity(...)");
        final FragmentActivity requireActivity = this.requireActivity();
        Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity(...)");
        // The preference is read as a string with "en" as the fallback, and the resulting locale
        // becomes the process default.
        final Locale locale = TextHelper.setDefaultLocale(String.valueOf(PreferenceManager.getDefaultSharedPreferences(requireActivity)
                .getString("phoneLunnn", "en")));
        final Configuration configuration = new Configuration();
        configuration.locale = locale;
        // The activity's base resources are updated in place, so later lookups through that
        // context use the chosen locale.
        wrapper.getBaseContext().getResources()
                .updateConfiguration(configuration, wrapper.getBaseContext().getResources().getDisplayMetrics());
        final ConstraintLayout rootLayout = this.getBinding().rootLayout;
        Intrinsics.checkNotNullExpressionValue(rootLayout, "getRoot(...)");
        return rootLayout;
    }
    
    @Override
    public final LayoutInflater onGetLayoutInflater(final Bundle bundle) {
        final LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Inflating through the Hilt context wrapper gives views created by this fragment the
        // component context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }
}
