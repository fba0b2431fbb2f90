/*
 * Packs several unrelated deferred actions into one Runnable, selected by kind. The three Object
 * fields are cast differently for each kind, so each construction must pass the types that kind
 * expects. Kind 0 opens a call detail screen, and kind 1 hands a string and a config snapshot to a
 * BiConsumer. Kind 5 runs an intent through an EnhancedIntentService and then completes a task.
 * Kind 6 updates the event color views, and kind 7 pushes a title and an event list into a month
 * fragment. The remaining kinds return at once.
 */
package com.ralrazo.event.miagenda;

import android.content.Context;
import android.content.Intent;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.fragment.app.FragmentActivity;

import com.ralrazo.Caller.Recevrs.CallReceiver;
import com.ralrazo.event.miagenda.Activity.EventAct;
import com.ralrazo.event.miagenda.models.EventType;
import com.ralrazo.event.miagenda.views.MonthView;
import com.ralrazo.event.miagenda.views.MonthViewWrapper;
import com.calendarus.commons.views.MyTextView;
import com.google.android.gms.common.util.BiConsumer;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.messaging.EnhancedIntentService;

import java.util.ArrayList;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.ThreadPoolExecutor;

public final class ActionRunnable3 implements Runnable {
    /**
     * kind selects the branch in run; the three-argument constructor always sets it to 1.
     */
    public final int kind;
    public final Object first;
    public final Object third;
    public final Object second;

    /**
     * The argument order differs from the field names: obj2 goes to second and obj3 to third, so
     * for kind 0 the phone number is the third argument.
     */
    public ActionRunnable3(Object obj, Object obj2, Object obj3, int i) {
        this.kind = i;
        this.first = obj;
        this.third = obj3;
        this.second = obj2;
    }

    /**
     * Builds a kind 1 action that will call biConsumer.accept(str, configSnapshot).
     */
    public ActionRunnable3(BiConsumer biConsumer, String str, ConfigSnapshot configSnapshot) {
        this.kind = 1;
        this.first = biConsumer;
        this.third = str;
        this.second = configSnapshot;
    }

    @Override // java.lang.Runnable
    public final void run() {
        boolean needsReschedule = true;
        switch (this.kind) {
            case 0:
                  String number = (String) this.third;
                  String lastCallType = CallReceiver.lastCallType;
                  Context context = (Context) this.first;
                  Intrinsics.checkNotNullParameter(context, "$context");

                  Intrinsics.checkNotNullParameter((CallReceiver) this.second, "this$0");
                  try {
                      // Without overlay permission nothing is shown. Any exception from the check
                      // or the launch is swallowed, so kind 0 never throws out of run.
                      if (Settings.canDrawOverlays(context)) {
                          // The start time and call type are read from CallReceiver's static
                          // fields when this runs, not when the action was built.
                          CallReceiver.launchCallDetail(context, number, CallReceiver.stateStartTime, CallReceiver.lastCallType);
                          return;
                      }
                      return;
                  } catch (Exception unused) {
                      return;
                  }
            case 1:
                ((BiConsumer) this.first).accept((String) this.third, (ConfigSnapshot) this.second);
                return;
            case 2:
                // fragment's own special-effects animation-end runnable (renamed internals OooO0OO/o00000): the served fragment keeps its copy; nothing here builds kind 2
                return;
            case 3:
                // fragment's own transition-effect runnable (renamed internals, package-private Fragment.getEnterTransitionCallback): the served fragment keeps its copy; nothing here builds kind 3
                return;
            case 4:
                // emoji2 FontRequestEmojiCompatConfig's own loader runnable (its package-private loader and executor): the served emoji2 keeps its copy; nothing here builds kind 4
                return;
            case 5:
                Intent intent = (Intent) this.second;
                TaskCompletionSource taskCompletionSource = (TaskCompletionSource) this.third;
                ((EnhancedIntentService) this.first).getClass();
                // The finally block completes the task with null whether handleIntent returns or
                // throws, so waiters on the task are released either way; an exception still
                // propagates out of run.
                try {
                    ((EnhancedIntentService) this.first).handleIntent(intent);
                    return;
                } finally {
                    taskCompletionSource.setResult(null);
                }
            case 6:
                EventEditBinding2 binding = (EventEditBinding2) this.first;
                Intrinsics.checkNotNullParameter(binding, "$this_apply");
                EventAct eventAct = (EventAct) this.third;
                Intrinsics.checkNotNullParameter(eventAct, "this$0");
                ImageView eventColorImage = binding.checkIcon;
                Intrinsics.checkNotNullExpressionValue(eventColorImage, "eventColorImage");
                EventType eventType = (EventType) this.second;
                // The icon, holder and divider are shown only when an event type was given, and
                // only then is its color applied to the activity.
                FloatUtils.setVisible(eventColorImage, eventType != null);
                RelativeLayout eventColorHolder = binding.attendeeMenu;
                Intrinsics.checkNotNullExpressionValue(eventColorHolder, "eventColorHolder");
                FloatUtils.setVisible(eventColorHolder, eventType != null);
                ImageView eventColorDivider = binding.leftIcon;
                Intrinsics.checkNotNullExpressionValue(eventColorDivider, "eventColorDivider");
                FloatUtils.setVisible(eventColorDivider, eventType != null);
                if (eventType != null) {
                    int color = eventType.getColor();
                    int i3 = EventAct.eventCode;
                    eventAct.setEventColor(color);
                    return;
                }
                return;
            case 7:
                MonthFragment monthFragment = (MonthFragment) this.first;
                Intrinsics.checkNotNullParameter(monthFragment, "this$0");
                ArrayList arrayList = (ArrayList) this.second;
                String title = (String) this.third;
                MessageDispatcher navigationBinding = monthFragment.topNavigationBinding;
                // Both fragment bindings must be set before this runs; otherwise an
                // UninitializedPropertyAccessException is thrown.
                if (navigationBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("topNavigationBinding");
                    throw null;
                }
                MyTextView myTextView = (MyTextView) navigationBinding.extra;
                myTextView.setText(title);
                myTextView.setContentDescription(myTextView.getText());
                // Setting the text color needs an attached activity; when the fragment has none,
                // the title keeps its previous color.
                if (monthFragment.getActivity() != null) {
                    FragmentActivity activity = monthFragment.requireActivity();
                    Intrinsics.checkNotNullExpressionValue(activity, "requireActivity(...)");
                    myTextView.setTextColor(Assertions.getTextColor(activity));
                }
                ComponentHolder componentHolder = monthFragment.binding;
                if (componentHolder == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                DispatchLambda dispatchLambda = new DispatchLambda(monthFragment, 22);
                MonthViewWrapper monthViewWrapper = (MonthViewWrapper) componentHolder.secondary;
                // prepare and reset run before the new click handler and event list are installed.
                // layoutChildren is called only when both the width and the height are nonzero.
                monthViewWrapper.prepare();
                monthViewWrapper.reset();
                monthViewWrapper.onDayClick = dispatchLambda;
                monthViewWrapper.events = arrayList;
                if (monthViewWrapper.width != 0.0f && monthViewWrapper.height != 0.0f) {
                    monthViewWrapper.layoutChildren();
                }
                monthViewWrapper.pending = false;
                ((MonthView) monthViewWrapper.monthViewHolder.secondary).setEvents(monthViewWrapper.events, false);
                return;
            case 8:
                // WorkManager Processor's own future listener (its private lock, running workers and listeners): the served work-runtime keeps its copy; nothing here builds kind 8
                return;
            case 9:
                // play-services-tasks' own call-then-continue runnable (Tasks.call's internal): the served play-services-tasks keeps its copy; nothing here builds kind 9
                return;
            default:
                // Clarity's own initialize step (runs its start step, BackgroundTask2 kind 10, off the main thread): the Clarity stand-in records nothing, so nothing here builds this kind
                return;
        }
    }
}
