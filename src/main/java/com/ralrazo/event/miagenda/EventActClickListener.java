/*
 * Handles clicks for many EventAct views with one class, where caseId picks the action. The
 * actions are reminder pickers, status and event-type dialogs, date and time pickers, the
 * time-zone screen, repeat settings, closing the screen, and opening a map for the entered
 * location. Each dialog gets an EventActionHandler whose kind number routes the chosen value back
 * to EventAct. Most branches only open a dialog or screen and return at once; the map branch
 * builds its intent right here.
 */
package com.ralrazo.event.miagenda;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.ralrazo.event.miagenda.Activity.EventAct;
import com.ralrazo.event.miagenda.Activity.SelectTimeZoneAct;
import com.ralrazo.event.miagenda.Dialogs.EventRepInter_Dialog;
import com.ralrazo.event.miagenda.Dialogs.EventSelectTypeDialog;
import com.ralrazo.event.miagenda.Dialogs.LimitRepeatTyp_Pic_Dialog;
import com.ralrazo.event.miagenda.Dialogs.RuleRepeatWeeklyDialog;
import com.ralrazo.event.miagenda.models.Event;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

import org.joda.time.DateTime;

public final class EventActClickListener implements View.OnClickListener {
    public final int caseId;
    public final EventAct owner;

    public EventActClickListener(EventAct eventAct, int i) {
        this.caseId = i;
        this.owner = eventAct;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        EventAct eventAct = this.owner;
        switch (this.caseId) {
            case 0:
                int i = EventAct.CLINIT_MARKER;
                Intrinsics.checkNotNullParameter(eventAct, "this$0");
                // The second reminder uses handler kind 7, the third (case 1) kind 8, and the
                // first (default) kind 6, each starting from its current minutes.
                DialogUtils.showReminderPicker(eventAct, eventAct.reminder2Minutes, false, eventAct.reminderPickerOption, null, new EventActionHandler(eventAct, 7));
                return;
            case 1:
                int i2 = EventAct.CLINIT_MARKER;
                Intrinsics.checkNotNullParameter(eventAct, "this$0");
                DialogUtils.showReminderPicker(eventAct, eventAct.reminder3Minutes, false, eventAct.reminderPickerOption, null, new EventActionHandler(eventAct, 8));
                return;
            case 2:
                int i3 = EventAct.CLINIT_MARKER;
                Intrinsics.checkNotNullParameter(eventAct, "this$0");
                int i4 = eventAct.eventStatus;
                EventActionHandler eventActionHandler = new EventActionHandler(eventAct, 2);
                String string = eventAct.getString(R.string.status_tentative);
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                String string2 = eventAct.getString(R.string.status_confirmed);
                Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
                String string3 = eventAct.getString(R.string.status_canceled);
                Intrinsics.checkNotNullExpressionValue(string3, "getString(...)");
                // Ids 0, 1 and 2 stand for tentative, confirmed and canceled, and the current
                // eventStatus is preselected; the choice goes through a DispatchLambda of kind 12
                // to handler kind 2.
                new RadioGroupDialog(eventAct, kotlin.collections.CollectionsKt.arrayListOf(new RadioItem(string, 0, (Integer) 0), new RadioItem(string2, 1, (Integer) 1), new RadioItem(string3, 2, (Integer) 2)), i4, false, null, new DispatchLambda(eventActionHandler, 12), 56);
                return;
            case 3:
                int i5 = EventAct.CLINIT_MARKER;
                Intrinsics.checkNotNullParameter(eventAct, "this$0");
                long j = eventAct.eventTypeId;
                EventActionHandler eventActionHandler2 = new EventActionHandler(eventAct, 5);
                // Opens with the current eventTypeId; the pick returns through handler kind 5.
                new EventSelectTypeDialog(eventAct, j, false, true, false, true, true, eventActionHandler2);
                return;
            case 4:
                int i6 = EventAct.CLINIT_MARKER;
                Intrinsics.checkNotNullParameter(eventAct, "this$0");
                // Work for this button runs through BackgroundExecutor as EventActLambda kind 6,
                // not on the click itself.
                BackgroundExecutor.execute(new EventActLambda(eventAct, 6));
                return;
            case 5:
                int i7 = EventAct.CLINIT_MARKER;
                Intrinsics.checkNotNullParameter(eventAct, "this$0");
                // Cases 5 and 6 call the date and time pickers with false, cases 7 and 8 with
                // true.
                eventAct.showDatePicker(false);
                return;
            case 6:
                int i8 = EventAct.CLINIT_MARKER;
                Intrinsics.checkNotNullParameter(eventAct, "this$0");
                eventAct.showTimePicker(false);
                return;
            case 7:
                int i9 = EventAct.CLINIT_MARKER;
                Intrinsics.checkNotNullParameter(eventAct, "this$0");
                eventAct.showDatePicker(true);
                return;
            case 8:
                int i10 = EventAct.CLINIT_MARKER;
                Intrinsics.checkNotNullParameter(eventAct, "this$0");
                eventAct.showTimePicker(true);
                return;
            case 9:
                int i11 = EventAct.CLINIT_MARKER;
                Intrinsics.checkNotNullParameter(eventAct, "this$0");
                // The keyboard is hidden before leaving for the time-zone screen.
                ActivityUtils.hideKeyboardOnMainThread(eventAct);
                Intent intent = new Intent(eventAct, SelectTimeZoneAct.class);
                Event event = eventAct.event;
                // Opening the time-zone screen needs a loaded event; without one this throws
                // UninitializedPropertyAccessException.
                if (event == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("Event");
                    throw null;
                }
                intent.putExtra("current_time_zone", event.getTimeZoneString());
                // The pick comes back as an activity result carrying timeZoneRequestCode, and the
                // current zone goes along as the "current_time_zone" extra.
                eventAct.startActivityForResult(intent, eventAct.timeZoneRequestCode);
                return;
            case 10:
                int i12 = EventAct.CLINIT_MARKER;
                Intrinsics.checkNotNullParameter(eventAct, "this$0");
                // The chosen interval returns through handler kind 9.
                EventRepInter_Dialog.showRepeatIntervalPicker(eventAct, eventAct.repeatInterval, new EventActionHandler(eventAct, 9));
                return;
            case 11:
                int i13 = EventAct.CLINIT_MARKER;
                Intrinsics.checkNotNullParameter(eventAct, "this$0");
                // Which dialog opens depends on repeatInterval, checked as week, then month, then
                // year; any other interval does nothing.
                if (ActivityUtils.isWeekInterval(eventAct.repeatInterval)) {
                    new RuleRepeatWeeklyDialog(eventAct, eventAct.repeatRule, new EventActionHandler(eventAct, 10));
                    return;
                } else if (ActivityUtils.isMonthInterval(eventAct.repeatInterval)) {
                    String sameDayMonthly = eventAct.getString(R.string.repeat_on_the_same_day_monthly);
                    Intrinsics.checkNotNullExpressionValue(sameDayMonthly, "getString(...)");
                    // Monthly option ids: 1 is always offered, then 4, then 2 only when
                    // isLastWeekdayInMonth, then 3 only when isLastDayOfMonth; the current
                    // repeatRule is preselected and handler kind 11 gets the pick.
                    ArrayList<RadioItem> arrayList = kotlin.collections.CollectionsKt.arrayListOf(new RadioItem(sameDayMonthly, 1, (Integer) 1));
                    String monthlyText = eventAct.getMonthlyRepeatText(4, true);
                    arrayList.add(new RadioItem(4, monthlyText));
                    if (eventAct.isLastWeekdayInMonth()) {
                        String monthlyText2 = eventAct.getMonthlyRepeatText(2, true);
                        arrayList.add(new RadioItem(2, monthlyText2));
                    }
                    if (eventAct.isLastDayOfMonth()) {
                        String string4 = eventAct.getString(R.string.repeat_on_the_last_day_monthly);
                        Intrinsics.checkNotNullExpressionValue(string4, "getString(...)");
                        arrayList.add(new RadioItem(string4, 3, (Integer) 3));
                    }
                    new RadioGroupDialog(eventAct, arrayList, eventAct.repeatRule, false, null, new EventActionHandler(eventAct, 11), 56);
                    return;
                } else if (ActivityUtils.isYearInterval(eventAct.repeatInterval)) {
                    String sameDayYearly = eventAct.getString(R.string.repeat_on_the_same_day_yearly);
                    Intrinsics.checkNotNullExpressionValue(sameDayYearly, "getString(...)");
                    // Yearly options are 1, 4 and, on a last weekday, 2, with no last-day option;
                    // handler kind 12 gets the pick.
                    ArrayList<RadioItem> arrayList2 = kotlin.collections.CollectionsKt.arrayListOf(new RadioItem(sameDayYearly, 1, (Integer) 1));
                    String yearlyText = eventAct.getYearlyRepeatText(4, true);
                    arrayList2.add(new RadioItem(4, yearlyText));
                    if (eventAct.isLastWeekdayInMonth()) {
                        String yearlyText2 = eventAct.getYearlyRepeatText(2, true);
                        arrayList2.add(new RadioItem(2, yearlyText2));
                    }
                    new RadioGroupDialog(eventAct, arrayList2, eventAct.repeatRule, false, null, new EventActionHandler(eventAct, 12), 56);
                    return;
                } else {
                    return;
                }
            case 12:
                int i14 = EventAct.CLINIT_MARKER;
                Intrinsics.checkNotNullParameter(eventAct, "this$0");
                long j2 = eventAct.repeatLimit;
                DateTime dateTime = eventAct.eventStartDateTime;
                if (dateTime != null) {
                    // The limit dialog needs the start time, passed as epoch seconds; without a
                    // start time this throws UninitializedPropertyAccessException.
                    new LimitRepeatTyp_Pic_Dialog(eventAct, j2, ActivityUtils.toEpochSeconds(dateTime), new EventActionHandler(eventAct, 13));
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("EventStartDateTime");
                    throw null;
                }
            case 13:
                int i15 = EventAct.CLINIT_MARKER;
                Intrinsics.checkNotNullParameter(eventAct, "this$0");
                eventAct.finish();
                return;
            case 14:
                int i16 = EventAct.CLINIT_MARKER;
                Intrinsics.checkNotNullParameter(eventAct, "this$0");
                // If ResultKt.Oooo000 yields empty text for eventDescription, a toast with
                // please_fill_location is shown and no map opens.
                if (ResultKt.Oooo000(eventAct.getBinding().eventDescription).length() == 0) {
                    String string5 = eventAct.getString(R.string.please_fill_location);
                    Intrinsics.checkNotNullExpressionValue(string5, "getString(...)");
                    ActivityUtils.showToastOnUiThread(eventAct, string5);
                    return;
                }
                Pattern compile = Pattern.compile(eventAct.coordinatesPattern);
                String location = ResultKt.Oooo000(eventAct.getBinding().eventDescription);
                Uri parse;
                // find() accepts a coordinatesPattern match anywhere in the text, not only the
                // whole text.
                if (compile.matcher(location).find()) {
                    // Coordinates may be separated by ';' or ','.
                    List parts = RegexSplitUtils.split(location, new String[]{RegexSplitUtils.contains(location, ';') ? ";" : ","});
                    // The parts chosen by CollectionsKt.o00Ooo and o0ooOO0 are joined as geo:a,b.
                    parse = Uri.parse("geo:" + (String) CollectionsKt.o00Ooo(parts) + "," + (String) CollectionsKt.o0ooOO0(parts));
                } else {
                    // Other text becomes a geo:0,0 query with the URL-encoded text, the standard
                    // geo URI search form.
                    parse = Uri.parse("geo:0,0?q=" + Uri.encode(location));
                }
                Intent data = new Intent("android.intent.action.VIEW", parse);
                // With no app to open the geo URI nothing happens; any other exception is passed
                // to ErrorReporter.report.
                try {
                    eventAct.startActivity(data);
                    return;
                } catch (ActivityNotFoundException unused) {
                    return;
                } catch (Exception e) {
                    ErrorReporter.report(eventAct, e);
                    return;
                }
            default:
                int i17 = EventAct.CLINIT_MARKER;
                Intrinsics.checkNotNullParameter(eventAct, "this$0");
                DialogUtils.showReminderPicker(eventAct, eventAct.reminder1Minutes, false, eventAct.reminderPickerOption, null, new EventActionHandler(eventAct, 6));
                return;
        }
    }
}
