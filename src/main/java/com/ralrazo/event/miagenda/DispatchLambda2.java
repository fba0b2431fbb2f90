/*
 * Routes a one-argument callback to one of many unrelated handlers, chosen by the fixed caseIndex,
 * with owner supplying the object each handler acts on. The handlers finish a picker with a result
 * and copy layer properties into a scope while flagging the changed fields. Others record
 * event-type colors, refresh calendar views only when a new event list differs by hash, and mark
 * each day an event covers. The rest forward exceptions to listeners or to another function. The
 * only state is the two final fields set once in the constructor, so an instance runs the same
 * branch on every call.
 */
package com.ralrazo.event.miagenda;

import android.content.Intent;
import android.util.SparseArray;

import androidx.collection.ScatterSet;

import com.ralrazo.event.miagenda.Activity.SelectTimeZoneAct;
import com.ralrazo.event.miagenda.Activity.SnoozeReminderAct;
import com.ralrazo.event.miagenda.Activity.TypEventPickerAct;
import com.ralrazo.event.miagenda.models.Event;
import com.ralrazo.event.miagenda.models.EventType;
import com.ralrazo.event.miagenda.models.MyTimeZone;
import com.calendarus.commons.views.MyTextView;
import com.microsoft.clarity.models.telemetry.ErrorType;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

/**
 * A single function class serving many unrelated callbacks. caseIndex picks the branch, and owner
 * is cast to the type that branch expects, so a mismatched pair fails with ClassCastException.
 * Every branch except 2 returns Unit.INSTANCE.
 */
public final class DispatchLambda2 extends Lambda implements ValueMapper {
    /**
     * Fixed at construction; any value other than 0 to 13 falls to the default branch.
     */
    public final int caseIndex;
    public final Object owner;

    public DispatchLambda2(Object owner, int caseIndex) {
        // Declares the lambda's arity as one, matching the single argument invoke takes.
        super(1);
        this.caseIndex = caseIndex;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object p0) {
        switch (caseIndex) {
            case 0: {
                // compose snapshot observer's own change forwarder (its scope map, a pending runtime internal): the served compose-runtime keeps its copy; nothing here builds case 0
                return Unit.INSTANCE;
            }
            case 1: {
                // Calls the owning two-argument function with the sink first and null as the
                // second argument.
                GraphicsSink graphicsSink = (GraphicsSink) p0;
                ((MultiFunction) owner).invoke(graphicsSink, null);
                return Unit.INSTANCE;
            }
            case 2: {
                // Renders the argument as text, but prints "(this)" when the argument is the
                // owning set itself, so a set listed inside itself shows a marker instead of its
                // own text.
                return p0 == (ScatterSet) owner ? "(this)" : String.valueOf(p0);
            }
            case 3: {
                Intrinsics.checkNotNullParameter(p0, "it");
                SelectTimeZoneAct selectTimeZoneAct = (SelectTimeZoneAct) owner;
                // Hides the keyboard first, then returns the chosen zone to the caller under
                // "time_zone" with result code -1, which is Activity.RESULT_OK, and closes the
                // picker.
                DialogUtils.hideKeyboardOnMainThread(selectTimeZoneAct);
                Intent intent = new Intent();
                intent.putExtra("time_zone", (MyTimeZone) p0);
                selectTimeZoneAct.setResult(-1, intent);
                selectTimeZoneAct.finish();
                return Unit.INSTANCE;
            }
            case 4: {
                LayerScope layerScope = (LayerScope) p0;
                LayerElement layerElement = (LayerElement) owner;
                // Each property is copied from the element only when it differs, and each change
                // ORs its own bit into mutatedFields while bits of unchanged fields keep their
                // earlier state; for example, if only alpha and clip changed, mutatedFields gains
                // 4 | 16384 = 16388. Floats are compared with !=, so a NaN value counts as changed
                // on every call.
                float f = layerElement.scaleX;
                if (layerScope.scaleX != f) {
                    layerScope.mutatedFields |= 1;
                    layerScope.scaleX = f;
                }
                float f2 = layerElement.scaleY;
                if (layerScope.scaleY != f2) {
                    layerScope.mutatedFields |= 2;
                    layerScope.scaleY = f2;
                }
                float f3 = layerElement.alpha;
                if (layerScope.alpha != f3) {
                    layerScope.mutatedFields |= 4;
                    layerScope.alpha = f3;
                }
                float f4 = layerElement.translationX;
                if (layerScope.translationX != f4) {
                    layerScope.mutatedFields |= 8;
                    layerScope.translationX = f4;
                }
                float f5 = layerElement.translationY;
                if (layerScope.translationY != f5) {
                    layerScope.mutatedFields |= 16;
                    layerScope.translationY = f5;
                }
                float f6 = layerElement.shadowElevation;
                if (layerScope.shadowElevation != f6) {
                    layerScope.mutatedFields |= 32;
                    layerScope.shadowElevation = f6;
                }
                float f7 = layerElement.rotationX;
                if (layerScope.rotationX != f7) {
                    layerScope.mutatedFields |= 256;
                    layerScope.rotationX = f7;
                }
                float f8 = layerElement.rotationY;
                if (layerScope.rotationY != f8) {
                    layerScope.mutatedFields |= 512;
                    layerScope.rotationY = f8;
                }
                float f9 = layerElement.rotationZ;
                if (layerScope.rotationZ != f9) {
                    layerScope.mutatedFields |= 1024;
                    layerScope.rotationZ = f9;
                }
                float f10 = layerElement.cameraDistance;
                if (layerScope.cameraDistance != f10) {
                    layerScope.mutatedFields |= 2048;
                    layerScope.cameraDistance = f10;
                }
                long j = layerElement.transformOrigin;
                if (layerScope.transformOrigin != j) {
                    layerScope.mutatedFields |= 4096;
                    layerScope.transformOrigin = j;
                }
                AppRuntimeHelper appRuntimeHelper = layerElement.shape;
                if (!Intrinsics.areEqual(layerScope.shape, appRuntimeHelper)) {
                    layerScope.mutatedFields |= 8192;
                    layerScope.shape = appRuntimeHelper;
                }
                boolean z2 = layerElement.clip;
                if (layerScope.clip != z2) {
                    layerScope.mutatedFields |= 16384;
                    layerScope.clip = z2;
                }
                if (!Intrinsics.areEqual(null, null)) {
                    layerScope.mutatedFields |= 131072;
                }
                long j3 = layerElement.ambientShadowColor;
                // Colors and the compositing strategy go through their own equality helpers
                // instead of plain !=, and use bits 64, 128 and 32768, out of step with the order
                // of the fields above.
                if (!ColorFunctions.areEqual(layerScope.ambientShadowColor, j3)) {
                    layerScope.mutatedFields |= 64;
                    layerScope.ambientShadowColor = j3;
                }
                long j4 = layerElement.spotShadowColor;
                if (!ColorFunctions.areEqual(layerScope.spotShadowColor, j4)) {
                    layerScope.mutatedFields |= 128;
                    layerScope.spotShadowColor = j4;
                }
                int i = layerElement.compositingStrategy;
                if (!CompositingMode.areEqual(layerScope.compositingStrategy, i)) {
                    layerScope.mutatedFields |= 32768;
                    layerScope.compositingStrategy = i;
                }
                return Unit.INSTANCE;
            }
            case 5: {
                // DataStore's own on-close hook (its private file registry): the served DataStore keeps its copy; nothing here builds case 5
                return Unit.INSTANCE;
            }
            case 6: {
                // compose snapshot's own scoped read recorder (a pending runtime internal): the served compose-runtime keeps its copy; nothing here builds case 6
                return Unit.INSTANCE;
            }
            case 7: {
                // The argument arrives as a boxed Number; its int value and the snooze screen go
                // to a task run through BackgroundExecutor, so this callback returns without
                // waiting for it.
                int intValue = ((Number) p0).intValue();
                BackgroundExecutor.execute(new ActionCallback2((SnoozeReminderAct) owner, intValue));
                return Unit.INSTANCE;
            }
            case 8: {
                Intrinsics.checkNotNullParameter(p0, "it");
                int intValue2 = (Integer) p0;
                TypEventPickerAct typEventPickerAct = (TypEventPickerAct) owner;
                typEventPickerAct.getClass();
                // Position 0 starts a new event and the position equal to taskIndex starts a new
                // task stamped with the current time; any other position launches nothing. If
                // taskIndex were 0 the event branch would win. The picker finishes in every case.
                if (intValue2 == 0) {
                    AlarmHelper.launchNewEvent(typEventPickerAct, 3, null);
                } else if (intValue2 == typEventPickerAct.taskIndex) {
                    AlarmHelper.launchNewTask(typEventPickerAct, DateUtils.currentTimestamp(), false);
                }
                typEventPickerAct.finish();
                return Unit.INSTANCE;
            }
            case 9: {
                ArrayList list = (ArrayList) p0;
                Intrinsics.checkNotNullParameter(list, "it");
                ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(list, 10));
                // Each type's id maps to its color in the owner's eventTypeColors; a repeated id
                // keeps the color of its last occurrence, and a null id throws at checkNotNull.
                // The list of Units built alongside is never read, and an empty list never casts
                // owner or touches the map.
                for (Iterator it = list.iterator(); it.hasNext(); it = it) {
                    EventType eventType = (EventType) it.next();
                    CalendarFragment scrollHolder = (CalendarFragment) owner;
                    java.util.HashMap colorMap = scrollHolder.eventTypeColors;
                    Long id = eventType.getId();
                    Intrinsics.checkNotNull(id);
                    colorMap.put(id, Integer.valueOf(eventType.getColor()));
                    arrayList.add(Unit.INSTANCE);
                }
                return Unit.INSTANCE;
            }
            case 10: {
                ArrayList list = (ArrayList) p0;
                Intrinsics.checkNotNullParameter(list, "it");
                CalendarFragment scrollHolder = (CalendarFragment) ((NotificationProcessor) owner).payload;
                int hashCode = list.hashCode();
                // The update runs only when the list hash differs from the last one handled,
                // ignoreUpdates is off and the fragment still has a context. The hash is stored
                // before the UI work is posted, so an identical list arriving meanwhile is
                // dropped, and two different lists with equal hashes also count as unchanged.
                if (hashCode != scrollHolder.lastEventsHash && !scrollHolder.ignoreUpdates && scrollHolder.getContext() != null) {
                    scrollHolder.lastEventsHash = hashCode;
                    scrollHolder.requireActivity().runOnUiThread(new DelayedRunnable(28, scrollHolder, list));
                }
                return Unit.INSTANCE;
            }
            case 11: {
                ArrayList list = (ArrayList) p0;
                Intrinsics.checkNotNullParameter(list, "it");
                GradientColorBuilder builder = (GradientColorBuilder) owner;
                builder.getClass();
                SparseArray sparseArray = new SparseArray(12);
                Iterator it2 = list.iterator();
                while (it2.hasNext()) {
                    Event event = (Event) it2.next();
                    // Start and end timestamps are in seconds, so they are multiplied by 1000 for
                    // Joda, and both are read in the device's default zone.
                    DateTime startDateTime = new DateTime(event.getStartTS() * 1000, DateTimeZone.getDefault());
                    builder.addColorForDay(sparseArray, startDateTime, event);
                    String endDateTimeString = startDateTime.toString("YYYYMMdd");
                    String endDateTimeString2 = new DateTime(event.getEndTS() * 1000, DateTimeZone.getDefault()).toString("YYYYMMdd");
                    // an event spanning several days is added to each of them
                    if (!Intrinsics.areEqual(endDateTimeString, endDateTimeString2)) {
                        // Walks one day at a time from the start, comparing each day's YYYYMMdd
                        // text with the end's; an event running from day D to day D+2 is added at
                        // D before the loop, then at D+1 and D+2 inside it.
                        do {
                            DateTime to = startDateTime.plusDays(1);
                            Intrinsics.checkNotNullExpressionValue(to, "plusDays(...)");
                            builder.addColorForDay(sparseArray, to, event);
                            startDateTime = to;
                        } while (!Intrinsics.areEqual(startDateTime.toString("YYYYMMdd"), endDateTimeString2));
                    }
                }


                // The builder's entries hold the year fragment, whose yearOffset keeps the hash of
                // the last list it showed; the month views are rewritten only when that fragment
                // is attached and the hash changed.
                int hashCode2 = list.hashCode();
                TopNavigationFragment yearFragment = (TopNavigationFragment) builder.entries;
                try {
                    if (yearFragment.isAdded()) {
                        if (hashCode2 != yearFragment.yearOffset) {
                            yearFragment.yearOffset = hashCode2;
                            List list2 = yearFragment.monthHolders;
                            if (list2 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("monthHolders");
                                throw null;
                            }
                            Iterator it3 = ((Iterable) list2).iterator();
                            int i3 = 0;
                            while (it3.hasNext()) {
                                Object next2 = it3.next();
                                // i3 is incremented before the lookup, so the first month holder
                                // reads key 1 of the sparse array, the second key 2, and so on; a
                                // key with no entry yields null for setEvents.
                                int i4 = i3 + 1;
                                if (i3 < 0) {
                                    kotlin.collections.CollectionsKt.throwIndexOverflow();
                                    throw null;
                                }
                                MonthViewBinding monthViewBinding = (MonthViewBinding) next2;
                                i3 = i4;
                                monthViewBinding.smallMonthView.setEvents((List) sparseArray.get(i3));
                            }
                            MessageDispatcher miscViewHolder = yearFragment.topNavigationBinding;
                            // After the months are set, a follow-up task is posted to the view
                            // held as extra, so it runs later on the UI thread.
                            if (miscViewHolder != null) {
                                ((MyTextView) miscViewHolder.extra).post(new DispatchRunnable2(yearFragment, 29));
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("topNavigationBinding");
                                throw null;
                            }
                        }
                    }
                } catch (Exception e) {
                    // Any exception from the view updates is swallowed and only its message is
                    // read; errors while grouping days above sit outside this try and still
                    // propagate.
                    e.getMessage();
                }
                return Unit.INSTANCE;
            }
            case 12: {
                Exception exception = (Exception) p0;
                Intrinsics.checkNotNullParameter(exception, "it");
                ErrorType channelMessageProcessing = ErrorType.WebViewChannelMessageProcessing;
                // Every registered listener receives the same exception tagged
                // WebViewChannelMessageProcessing, in list order; with no listeners nothing is
                // reported.
                Iterator it4 = ((ArrayList) ((ChannelErrorDispatcher) owner).errorListeners).iterator();
                while (it4.hasNext()) {
                    ((ErrorListenerAdapter) it4.next()).onError(exception, channelMessageProcessing);
                }
                return Unit.INSTANCE;
            }
            case 13: {
                // The exception goes unchanged to the one-argument function held in the owner
                // pair's second slot.
                Exception exception = (Exception) p0;
                Intrinsics.checkNotNullParameter(exception, "it");
                ((ValueMapper) ((ConvertedPair) owner).second).invoke(exception);
                return Unit.INSTANCE;
            }
            default: {
                // Clarity's own task error report: the Clarity stand-in records nothing; nothing here builds this case
                return Unit.INSTANCE;
            }
        }
    }
}
