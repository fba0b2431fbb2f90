/*
 * Provides thirty shared function objects, ID_0 through ID_29, that differ only in switchId;
 * invoke switches on that id, casts its argument to the type the chosen branch expects and returns
 * a result. Many branches read calendar Event, EventType or MonthViewEvent values and return a
 * Boolean test or a value such as id, start, end, title or day span. The rest handle layout,
 * drawing, focus, release and session-start callbacks and return Unit, a fixed value or a Boolean.
 * Callers must pass the matching type, because a wrong argument throws ClassCastException.
 */
package com.ralrazo.event.miagenda;

import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.ralrazo.event.miagenda.models.Event;
import com.ralrazo.event.miagenda.models.EventType;
import com.ralrazo.event.miagenda.models.MonthViewEvent;
import com.microsoft.clarity.Clarity;

import java.util.List;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;
import kotlin.Unit;

public final class SwitchLambda extends CallbackWrapper implements ValueMapper {
    public static final SwitchLambda ID_0;
    public static final SwitchLambda ID_1;
    public static final SwitchLambda ID_10;
    public static final SwitchLambda ID_11;
    public static final SwitchLambda ID_12;
    public static final SwitchLambda ID_13;
    public static final SwitchLambda ID_14;
    public static final SwitchLambda ID_15;
    public static final SwitchLambda ID_16;
    public static final SwitchLambda ID_17;
    public static final SwitchLambda ID_18;
    public static final SwitchLambda ID_19;
    public static final SwitchLambda ID_2;
    public static final SwitchLambda ID_20;
    public static final SwitchLambda ID_21;
    public static final SwitchLambda ID_22;
    public static final SwitchLambda ID_23;
    public static final SwitchLambda ID_24;
    public static final SwitchLambda ID_25;
    public static final SwitchLambda ID_26;
    public static final SwitchLambda ID_27;
    public static final SwitchLambda ID_28;
    public static final SwitchLambda ID_29;
    public static final SwitchLambda ID_3;
    public static final SwitchLambda ID_4;
    public static final SwitchLambda ID_5;
    public static final SwitchLambda ID_6;
    public static final SwitchLambda ID_7;
    public static final SwitchLambda ID_8;
    public static final SwitchLambda ID_9;
    /**
     * Fixed at construction; invoke switches on it on every call and no branch changes it.
     */
    public final int switchId;

    static {
        // Every shared instance passes 1 as the first argument, which goes to CallbackWrapper, and
        // its own index as switchId, so ID_n always runs case n and ID_29 runs the default branch.
        int i = 1;
        ID_0 = new SwitchLambda(i, 0);
        ID_1 = new SwitchLambda(i, i);
        int i2 = 2;
        ID_2 = new SwitchLambda(i, i2);
        int i3 = 3;
        ID_3 = new SwitchLambda(i, i3);
        int i4 = 4;
        ID_4 = new SwitchLambda(i, i4);
        int i5 = 5;
        ID_5 = new SwitchLambda(i, i5);
        int i6 = 6;
        ID_6 = new SwitchLambda(i, i6);
        int i7 = 7;
        ID_7 = new SwitchLambda(i, i7);
        int i8 = 8;
        ID_8 = new SwitchLambda(i, i8);
        int i9 = 9;
        ID_9 = new SwitchLambda(i, i9);
        int i10 = 10;
        ID_10 = new SwitchLambda(i, i10);
        int i11 = 11;
        ID_11 = new SwitchLambda(i, i11);
        int i12 = 12;
        ID_12 = new SwitchLambda(i, i12);
        int i13 = 13;
        ID_13 = new SwitchLambda(i, i13);
        int i14 = 14;
        ID_14 = new SwitchLambda(i, i14);
        int i15 = 15;
        ID_15 = new SwitchLambda(i, i15);
        int i16 = 16;
        ID_16 = new SwitchLambda(i, i16);
        int i17 = 17;
        ID_17 = new SwitchLambda(i, i17);
        int i18 = 18;
        ID_18 = new SwitchLambda(i, i18);
        int i19 = 19;
        ID_19 = new SwitchLambda(i, i19);
        int i20 = 20;
        ID_20 = new SwitchLambda(i, i20);
        int i21 = 21;
        ID_21 = new SwitchLambda(i, i21);
        int i22 = 22;
        ID_22 = new SwitchLambda(i, i22);
        int i23 = 23;
        ID_23 = new SwitchLambda(i, i23);
        int i24 = 24;
        ID_24 = new SwitchLambda(i, i24);
        int i25 = 25;
        ID_25 = new SwitchLambda(i, i25);
        int i26 = 26;
        ID_26 = new SwitchLambda(i, i26);
        int i27 = 27;
        ID_27 = new SwitchLambda(i, i27);
        int i28 = 28;
        ID_28 = new SwitchLambda(i, i28);
        int i29 = 29;
        ID_29 = new SwitchLambda(i, i29);
    }

    /**
     * Nothing limits i2, so ids outside 0 to 28 are accepted and reach the default MonthViewEvent
     * branch.
     */
    public SwitchLambda(int i, int i2) {
        super(i);
        this.switchId = i2;
    }

    /**
     * Each call runs one branch chosen by switchId; the argument is used only within that call and
     * never kept on the instance.
     */
    @Override
    public final Object invoke(Object obj) {
        switch (this.switchId) {
            // Unboxes the argument, so a null or non-Boolean argument throws, but the value is
            // discarded and Unit is returned.
            case 0:
                ((Boolean) obj).booleanValue();
                return Unit.INSTANCE;
            case 1:
                Configuration it = (Configuration) obj;
                return Unit.INSTANCE;
            // Accepts any FocusTargetNode and always answers true; case 3 answers a constant false
            // for AbstractMarker2.
            case 2:
                FocusTargetNode focusTargetNode = (FocusTargetNode) obj;
                return Boolean.TRUE;
            case 3:
                AbstractMarker2 marker = (AbstractMarker2) obj;
                return Boolean.FALSE;
            // True only when the node has a semantics configuration with mergingEnabled set that
            // also contains the IsTraversalGroup key; a null configuration, merging turned off or
            // a missing key all give false.
            case 4:
                SemanticsConfiguration semanticsConfiguration = ((LayoutNode) obj).getSemanticsConfiguration();
                if (semanticsConfiguration != null && semanticsConfiguration.mergingEnabled) {
                    SemanticsKey key = SemanticsProperties.IsTraversalGroup;
                    if (semanticsConfiguration.props.containsKey(key)) {
                        return Boolean.TRUE;
                    }
                }
                return Boolean.FALSE;
            case 5:
                PlacementScope placementScope = (PlacementScope) obj;
                return Unit.INSTANCE;
            // Tests the runtime type, so ImageView subclasses also give true.
            case 6:
                View view = (View) obj;
                Intrinsics.checkNotNullParameter(view, "it");
                return Boolean.valueOf(view instanceof ImageView);
            case 7:
                Candidate it2 = (Candidate) obj;
                return Boolean.TRUE;
            // Events with repeatInterval 0 pass this case and all others pass case 10, so each
            // event passes exactly one of the two.
            case 8:
                Event it3 = (Event) obj;
                Intrinsics.checkNotNullParameter(it3, "it");
                return Boolean.valueOf(it3.getRepeatInterval() == 0);
            // Cases 9 and 11 return the same value, the event's id as getId gives it.
            case 9:
                Event it4 = (Event) obj;
                Intrinsics.checkNotNullParameter(it4, "it");
                return it4.getId();
            case 10:
                Event it5 = (Event) obj;
                Intrinsics.checkNotNullParameter(it5, "it");
                return Boolean.valueOf(it5.getRepeatInterval() != 0);
            case 11:
                Event it6 = (Event) obj;
                Intrinsics.checkNotNullParameter(it6, "it");
                return it6.getId();
            // Delegates to ValueTransforms.transform with no cast, so the accepted argument type
            // is whatever that method takes.
            case 12:
                return ValueTransforms.transform(obj);
            // True when getCaldavCalendarId is 0 and the id is not 1; a null id also passes, so
            // calendar id 0 with id 7 or null gives true, id 1 gives false, and any nonzero
            // calendar id gives false.
            case 13:
                EventType it7 = (EventType) obj;
                Intrinsics.checkNotNullParameter(it7, "it");
                return Boolean.valueOf(it7.getCaldavCalendarId() == 0 && (it7.getId() == null || !it7.getId().equals(1L)));
            // Checks whether the event's start day is listed in its repetition exceptions: startTS
            // is multiplied by 1000 to get Joda-Time milliseconds and formatted as YYYYMMdd in the
            // device default zone, so startTS 86400 in a UTC default zone gives the key 19700102,
            // while another zone can shift the day.
            case 14:
                Event it8 = (Event) obj;
                Intrinsics.checkNotNullParameter(it8, "it");
                List<String> repetitionExceptions = it8.getRepetitionExceptions();
                long startTS = it8.getStartTS();
                String str = new DateTime((1000 * startTS) + 0, DateTimeZone.getDefault()).toString("YYYYMMdd");
                Intrinsics.checkNotNull(str);
                return Boolean.valueOf(repetitionExceptions.contains(str.length() <= 0 ? "0" : str));
            // A non-Releasable argument throws before release is called.
            case 15:
                ((Releasable) obj).release();
                return Unit.INSTANCE;
            // Cases 16 and 17 return PoolHolder.EMPTY whatever the FilterState holds; a null
            // argument throws when value is read.
            case 16:
                int value = ((FilterState) obj).value;
                return PoolHolder.EMPTY;
            case 17:
                int value2 = ((FilterState) obj).value;
                return PoolHolder.EMPTY;
            // True for events that are not all-day.
            case 18:
                Event it9 = (Event) obj;
                Intrinsics.checkNotNullParameter(it9, "it");
                return Boolean.valueOf(!it9.getIsAllDay());
            // Cases 19, 20 and 21 give the event's start timestamp, end timestamp and title, boxed
            // for generic callers.
            case 19:
                Event it10 = (Event) obj;
                Intrinsics.checkNotNullParameter(it10, "it");
                return Long.valueOf(it10.getStartTS());
            case 20:
                Event it11 = (Event) obj;
                Intrinsics.checkNotNullParameter(it11, "it");
                return Long.valueOf(it11.getEndTS());
            case 21:
                Event it12 = (Event) obj;
                Intrinsics.checkNotNullParameter(it12, "it");
                return it12.getTitle();
            case 22:
                DrawScope drawScope = (DrawScope) obj;
                return Unit.INSTANCE;
            // Draws through DrawScope.drawWithDefaults with black as the colour and the other two
            // arguments fixed.
            case 23:
                DrawScope.drawWithDefaults((DrawScope) obj, Color.Black, 0.0f, 126);
                return Unit.INSTANCE;
            case 24:
                PlacementScope placementScope2 = (PlacementScope) obj;
                return Unit.INSTANCE;
            // A detached node is skipped and no remeasure is requested; Unit is returned either
            // way.
            case 25:
                PlaceableNode placeableNode = (PlaceableNode) obj;
                if (placeableNode.isAttached()) {
                    placeableNode.owner.forceRemeasure(placeableNode);
                }
                return Unit.INSTANCE;
            // Logs a main_session_started entry only when Clarity reports a current session id;
            // with no id nothing is logged.
            case 26:
                String source = (String) obj;
                String currentSessionId = Clarity.getCurrentSessionId();
                if (currentSessionId != null) {
                    new Bundle().putString("clarity_link", currentSessionId);
                    // The crash reporter is looked up from AppComponentRegistry on each call, and
                    // its absence throws NullPointerException instead of skipping the log.
                    CrashReporter crashReporter = (CrashReporter) AppComponentRegistry.getInstance().get(CrashReporter.class);
                    if (crashReporter == null) {
                        throw new NullPointerException("FirebaseCrashlytics component is not present.");
                    }
                    CrashReporterCore core = crashReporter.core;
                    // Log entries are stamped relative to the reporter's start time.
                    long timestamp = System.currentTimeMillis() - core.startTime;
                    CrashReportController controller = core.controller;
                    LogTask logTask = new LogTask(controller, timestamp, "main_session_started");
                    controller.backgroundWorker.submit(logTask);
                }
                return Unit.INSTANCE;
            // Negates the day count so ascending order on this key is descending by span: spans of
            // 3 and 1 give keys -3 and -1, putting the 3-day event first.
            case 27:
                MonthViewEvent it13 = (MonthViewEvent) obj;
                Intrinsics.checkNotNullParameter(it13, "it");
                return Integer.valueOf(-it13.getDaysCnt());
            // True for month-view events that are not all-day.
            case 28:
                MonthViewEvent it14 = (MonthViewEvent) obj;
                Intrinsics.checkNotNullParameter(it14, "it");
                return Boolean.valueOf(!it14.isAllDay());
            // Covers id 29 and any unlisted id, returning the event's start timestamp boxed as a
            // Long.
            default:
                MonthViewEvent it15 = (MonthViewEvent) obj;
                Intrinsics.checkNotNullParameter(it15, "it");
                return Long.valueOf(it15.getStartTS());
        }
    }
}
