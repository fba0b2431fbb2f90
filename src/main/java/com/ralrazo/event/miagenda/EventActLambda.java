/*
 * Runs one of several actions on an EventAct as a no-argument Kotlin function, with actionId fixed
 * at construction choosing the branch in invoke. Action 0 reads contact email rows and
 * structured-name rows through two ErrorReporter.query calls and copies names and photo URIs onto
 * the email attendees by contact ID. It then flags the event attendees whose email equals the
 * matching calendar's owner name, sorts and reverses the attendee list, and schedules EventActTask
 * on the UI thread. Action 7 inflates the event layout and returns an EventEditBinding2, or throws
 * if a required view is absent. Other ids refresh views, update the display, finish the activity
 * or load the event type.
 */
package com.ralrazo.event.miagenda;

import android.net.Uri;
import android.provider.ContactsContract;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.SwitchCompat;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;

import com.ralrazo.event.miagenda.Activity.EventAct;
import com.ralrazo.event.miagenda.models.Attendee;
import com.ralrazo.event.miagenda.models.CalDAVCalendar;
import com.ralrazo.event.miagenda.models.EventType;
import com.calendarus.commons.views.MyEditText;
import com.calendarus.commons.views.MyTextView;
import com.google.android.material.appbar.MaterialToolbar;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

/**
 * invoke returns Unit.INSTANCE for every id except 7, which returns the EventEditBinding2 it
 * builds. Code that uses the result therefore has to know which id the instance was created with.
 * An instance with id 7 never returns Unit: it either returns the binding or throws
 * NullPointerException.
 */
public final class EventActLambda extends Lambda implements Function0 {
    /**
     * Set once in the constructor and never changed. Ids 1 and 2 run the same action, as do 3, 4,
     * 5 and 8. Any id outside 0 to 8, including negative ones, falls to the default branch that
     * loads the event type.
     */
    public final int actionId;
    /**
     * The activity whose fields emailAttendees, attendees, calendarId and eventTypeId the actions
     * read and write. It is held for as long as this object lives, so a queued instance keeps the
     * activity reachable until it is dropped.
     */
    public final EventAct activity;

    public EventActLambda(EventAct eventAct, int i) {
        // Arity 0 tells the Kotlin Lambda base class that this function takes no arguments, which
        // matches the Function0 interface it implements.
        super(0);
        this.actionId = i;
        this.activity = eventAct;
    }

    @Override
    public final Object invoke() {
        String name;
        String photoUri;
        Object obj;
        Object obj2;
        String ownerName;
        // Every branch except 7 returns this one shared Unit value. Copying the activity into a
        // final local means all branches, and the task handed to runOnUiThread, see the same
        // reference.
        Unit unit = Unit.INSTANCE;
        final EventAct eventAct = this.activity;
        switch (this.actionId) {
            case 0:
                int i = EventAct.REQUEST_CODE;
                // Called only for its null check: a null activity throws NullPointerException
                // here, before either contacts query runs.
                eventAct.getClass();
                // Collects the email query's results. The list is given to CursorCallback in mode
                // 0, and its elements are later cast to Attendee and read for their contact IDs.
                ArrayList arrayList = new ArrayList();
                Uri uri = ContactsContract.CommonDataKinds.Email.CONTENT_URI;
                // Reads the contact ID and the email address column, which is data1 in the Email
                // data kind. The selection and its arguments are null, so every email row the
                // provider returns for this URI is read, with no filtering.
                String[] strArr = {"contact_id", "data1"};
                // Throws NullPointerException if the provider constant were null, so the query
                // never receives a null URI.
                Intrinsics.checkNotNull(uri);
                // The list is stored in emailAttendees right after this call and iterated below.
                // The merge therefore sees exactly what the callback has added by the time query
                // returns.
                ErrorReporter.query(eventAct, uri, strArr, null, null, false, new CursorCallback(0, arrayList), 60);
                // Replaces the previous list rather than appending to it, so running action 0
                // again does not duplicate email attendees. The merge below changes these same
                // Attendee objects in place through the activity field.
                eventAct.emailAttendees = arrayList;
                // Holds the name rows only for this call and is dropped after the merge, so no
                // other part of the activity sees it.
                ArrayList arrayList2 = new ArrayList();
                Uri uri2 = ContactsContract.Data.CONTENT_URI;
                // Name columns of the structured-name data kind: data4 is the prefix, data2 the
                // given name, data5 the middle name, data3 the family name and data6 the suffix.
                // The contact's thumbnail photo URI is read as well.
                String[] strArr2 = {"contact_id", "data4", "data2", "data5", "data3", "data6", "photo_thumb_uri"};
                String[] strArr3 = {"vnd.android.cursor.item/name"};
                Intrinsics.checkNotNull(uri2);
                // The selection and its single argument keep only rows of the structured-name MIME
                // type. CursorCallback mode 1 fills arrayList2, whose elements are later read as
                // Attendee objects for their contact ID, name and photo URI.
                ErrorReporter.query(eventAct, uri2, strArr2, "mimetype = ?", strArr3, false, new CursorCallback(1, arrayList2), 48);
                // For each email attendee, a linear search over the name rows finds the first one
                // with the same contact ID, so the cost grows with email rows times name rows.
                // Example: an email attendee with contact ID 7, with name rows for IDs 3, 7 and 7,
                // takes its name and photo only from the first ID 7 row.
                for (Attendee attendee2 : (ArrayList<Attendee>) eventAct.emailAttendees) {
                    int contactId = attendee2.getContactId();
                    Iterator it = arrayList2.iterator();
                    while (true) {
                        if (it.hasNext()) {
                            obj = it.next();
                            // Contact IDs are compared as ints. The first equal row ends the
                            // search through break, leaving obj on that row.
                            if (((Attendee) obj).getContactId() == contactId) {
                                break;
                            }
                        } else {
                            // No name row has this contact ID, so obj is null and the attendee
                            // keeps the values it already had.
                            obj = null;
                            break;
                        }
                    }
                    Attendee attendee3 = (Attendee) obj;
                    if (attendee3 != null) {
                        name = attendee3.getName();
                    } else {
                        name = null;
                    }
                    // Only non-null values overwrite. A matching row without a name, or without a
                    // photo, leaves the attendee's existing value in place rather than clearing
                    // it.
                    if (name != null) {
                        attendee2.setName(name);
                    }
                    if (attendee3 != null) {
                        photoUri = attendee3.getPhotoUri();
                    } else {
                        photoUri = null;
                    }
                    if (photoUri != null) {
                        attendee2.setPhotoUri(photoUri);
                    }
                }
                // Scans the calendar repository for the calendar whose ID equals the activity's
                // calendarId. The first match wins, and obj2 ends as null when none matches.
                Iterator it2 = AlarmHelper.calendarRepo(eventAct).getCalendars("", true).iterator();
                while (true) {
                    if (it2.hasNext()) {
                        obj2 = it2.next();
                        if (((CalDAVCalendar) obj2).getId() == eventAct.calendarId) {
                            break;
                        }
                    } else {
                        obj2 = null;
                        break;
                    }
                }
                // Null when no calendar has the activity's calendarId. In that case every
                // owner-name comparison below is made against null.
                CalDAVCalendar calDAVCalendar = (CalDAVCalendar) obj2;
                // Every event attendee's "me" flag is recomputed, so earlier values are
                // overwritten. Intrinsics.areEqual is null-safe and counts two nulls as equal.
                // When no calendar matched, ownerName is null, so any attendee with a null email
                // is flagged and all others are cleared.
                for (Attendee attendee4 : (ArrayList<Attendee>) eventAct.attendees) {
                    String email = attendee4.getEmail();
                    if (calDAVCalendar != null) {
                        ownerName = calDAVCalendar.getOwnerName();
                    } else {
                        ownerName = null;
                    }
                    attendee4.setMe(Intrinsics.areEqual(email, ownerName));
                }
                // sort attendees with a chain of comparators, then reverse the order
                ArrayList arrayList3 = eventAct.attendees;
                // The chain is built from the inside out. SelectorComparator is the base, each
                // ChainedComparator wraps the one before it with its own mode, and only the
                // outermost one is passed to sortWith.
                SelectorComparator selectorComparator = new SelectorComparator(12);
                ChainedComparator chainedComparator = new ChainedComparator(selectorComparator, 5);
                ChainedComparator chainedComparator2 = new ChainedComparator(chainedComparator, 6);
                ChainedComparator chainedComparator3 = new ChainedComparator(chainedComparator2, 7);
                // Sorts in place. Kotlin's sortWith on a list is stable, so attendees that compare
                // equal keep their order here and are then swapped by the reverse that follows.
                CollectionsKt.sortWith(arrayList3, new ChainedComparator(chainedComparator3, 8));
                // The same list object as arrayList3, so the reverse acts on the attendees that
                // were just sorted.
                ArrayList arrayList4 = eventAct.attendees;
                // Throws if attendees is null, before Collections.reverse is reached.
                Intrinsics.checkNotNullParameter(arrayList4, "<this>");
                Collections.reverse(arrayList4);
                // Runs the follow-up task on the UI thread only after the attendee list has been
                // merged, flagged, sorted and reversed. It runs at once if invoke is already on
                // that thread; otherwise it is posted to the thread's queue.
                eventAct.runOnUiThread(new EventActTask(eventAct, 0));
                // Returns right after scheduling, so when this call runs off the UI thread the
                // posted task may still be pending when the caller receives Unit.
                return unit;
            case 1:
                // Ids 1 and 2 both only refresh the activity's views and touch no other state.
                EventAct.refreshViews(eventAct);
                return unit;
            case 2:
                EventAct.refreshViews(eventAct);
                return unit;
            case 3:
                // Ids 3, 4, 5 and 8 all only close the activity.
                eventAct.finish();
                return unit;
            case 4:
                eventAct.finish();
                return unit;
            case 5:
                eventAct.finish();
                return unit;
            case 6:
                // Both branches call updateDisplay, so the outcome is the same whether or not
                // calendarId is 0.
                if (eventAct.calendarId == 0) {
                    EventAct.updateDisplay(eventAct);
                    return unit;
                }
                EventAct.updateDisplay(eventAct);
                return unit;
            case 7:
                // Builds a view binding by hand. It inflates the event layout, looks up each
                // required child by ID in a fixed order, and stops at the first one that is
                // missing. The result is returned to the caller and is not attached or set as
                // content here.
                LayoutInflater layoutInflater = eventAct.getLayoutInflater();
                // Throws if getLayoutInflater returned null, and the message names that call.
                Intrinsics.checkNotNullExpressionValue(layoutInflater, "getLayoutInflater(...)");
                // With a null parent and attachToRoot false, the inflated tree is returned
                // unattached, and no parent is used to build layout parameters for its root.
                View inflate = layoutInflater.inflate(R.layout.activity_event, (ViewGroup) null, false);
                // i2 always holds the ID that is about to be looked up. When a lookup returns
                // null, control falls through all the nested blocks to the throw at the end with
                // i2 naming exactly that view, so each new lookup needs its i2 assignment placed
                // before it.
                int i2 = R.id.event_all_day;
                // A null result here skips every later lookup, because each one sits inside the
                // block of the previous successful check.
                SwitchCompat switchCompat = (SwitchCompat) ViewFinder.findView(R.id.event_all_day, inflate);
                if (switchCompat != null) {
                    i2 = R.id.event_all_day_holder;
                    LinearLayout linearLayout = (LinearLayout) ViewFinder.findView(R.id.event_all_day_holder, inflate);
                    if (linearLayout != null) {
                        i2 = R.id.event_attendees_divider;
                        ImageView imageView = (ImageView) ViewFinder.findView(R.id.event_attendees_divider, inflate);
                        if (imageView != null) {
                            i2 = R.id.event_attendees_holder;
                            LinearLayout linearLayout2 = (LinearLayout) ViewFinder.findView(R.id.event_attendees_holder, inflate);
                            if (linearLayout2 != null) {
                                i2 = R.id.event_attendees_image;
                                ImageView imageView2 = (ImageView) ViewFinder.findView(R.id.event_attendees_image, inflate);
                                if (imageView2 != null) {
                                    i2 = R.id.event_availability;
                                    // A presence-only check: the view must exist in the layout,
                                    // but it is not stored or passed to the binding constructor.
                                    if ((MyTextView) ViewFinder.findView(R.id.event_availability, inflate) != null) {
                                        i2 = R.id.event_availability_divider;
                                        ImageView imageView3 = (ImageView) ViewFinder.findView(R.id.event_availability_divider, inflate);
                                        if (imageView3 != null) {
                                            i2 = R.id.event_availability_image;
                                            ImageView imageView4 = (ImageView) ViewFinder.findView(R.id.event_availability_image, inflate);
                                            if (imageView4 != null) {
                                                i2 = R.id.event_caldav_calendar_divider;
                                                ImageView imageView5 = (ImageView) ViewFinder.findView(R.id.event_caldav_calendar_divider, inflate);
                                                if (imageView5 != null) {
                                                    i2 = R.id.event_caldav_calendar_email;
                                                    // The CalDAV calendar section contributes its
                                                    // divider, email text, holder, image and name. All
                                                    // five are required and all are passed to the
                                                    // binding.
                                                    MyTextView myTextView2 = (MyTextView) ViewFinder.findView(R.id.event_caldav_calendar_email, inflate);
                                                    if (myTextView2 != null) {
                                                        i2 = R.id.event_caldav_calendar_holder;
                                                        RelativeLayout relativeLayout = (RelativeLayout) ViewFinder.findView(R.id.event_caldav_calendar_holder, inflate);
                                                        if (relativeLayout != null) {
                                                            i2 = R.id.event_caldav_calendar_image;
                                                            ImageView imageView6 = (ImageView) ViewFinder.findView(R.id.event_caldav_calendar_image, inflate);
                                                            if (imageView6 != null) {
                                                                i2 = R.id.event_caldav_calendar_name;
                                                                MyTextView myTextView3 = (MyTextView) ViewFinder.findView(R.id.event_caldav_calendar_name, inflate);
                                                                if (myTextView3 != null) {
                                                                    i2 = R.id.event_color;
                                                                    ImageView imageView7 = (ImageView) ViewFinder.findView(R.id.event_color, inflate);
                                                                    if (imageView7 != null) {
                                                                        i2 = R.id.event_color_divider;
                                                                        ImageView imageView8 = (ImageView) ViewFinder.findView(R.id.event_color_divider, inflate);
                                                                        if (imageView8 != null) {
                                                                            i2 = R.id.event_color_holder;
                                                                            RelativeLayout relativeLayout2 = (RelativeLayout) ViewFinder.findView(R.id.event_color_holder, inflate);
                                                                            if (relativeLayout2 != null) {
                                                                                i2 = R.id.event_color_image;
                                                                                ImageView imageView9 = (ImageView) ViewFinder.findView(R.id.event_color_image, inflate);
                                                                                if (imageView9 != null) {
                                                                                    i2 = R.id.event_color_text;
                                                                                    // Like the availability text, this color text is
                                                                                    // checked for presence only. So are the dividers for
                                                                                    // date and time, description, reminders, repetition,
                                                                                    // status and type, and the first reminder's type
                                                                                    // icon. Removing any of them from the layout still
                                                                                    // throws, even though the binding never receives
                                                                                    // them.
                                                                                    if ((MyTextView) ViewFinder.findView(R.id.event_color_text, inflate) != null) {
                                                                                        // The inflated root is cast to CoordinatorLayout, so
                                                                                        // the layout's root must be one or a
                                                                                        // ClassCastException is thrown here. The same object
                                                                                        // is later passed to the binding twice, as the first
                                                                                        // and the eighteenth constructor argument.
                                                                                        CoordinatorLayout coordinatorLayout = (CoordinatorLayout) inflate;
                                                                                        i2 = R.id.event_date_time_divider;
                                                                                        if ((ImageView) ViewFinder.findView(R.id.event_date_time_divider, inflate) != null) {
                                                                                            i2 = R.id.event_description;
                                                                                            MyEditText myEditText = (MyEditText) ViewFinder.findView(R.id.event_description, inflate);
                                                                                            if (myEditText != null) {
                                                                                                i2 = R.id.event_description_divider;
                                                                                                if ((ImageView) ViewFinder.findView(R.id.event_description_divider, inflate) != null) {
                                                                                                    i2 = R.id.event_end_date;
                                                                                                    // Start and end each have separate date and time
                                                                                                    // text views, and all four are required and kept in
                                                                                                    // the binding.
                                                                                                    MyTextView myTextView5 = (MyTextView) ViewFinder.findView(R.id.event_end_date, inflate);
                                                                                                    if (myTextView5 != null) {
                                                                                                        i2 = R.id.event_end_time;
                                                                                                        MyTextView myTextView6 = (MyTextView) ViewFinder.findView(R.id.event_end_time, inflate);
                                                                                                        if (myTextView6 != null) {
                                                                                                            i2 = R.id.event_holder;
                                                                                                            RelativeLayout relativeLayout3 = (RelativeLayout) ViewFinder.findView(R.id.event_holder, inflate);
                                                                                                            if (relativeLayout3 != null) {
                                                                                                                i2 = R.id.event_location;
                                                                                                                MyEditText myEditText2 = (MyEditText) ViewFinder.findView(R.id.event_location, inflate);
                                                                                                                if (myEditText2 != null) {
                                                                                                                    i2 = R.id.event_nested_scrollview;
                                                                                                                    NestedScrollView nestedScrollView = (NestedScrollView) ViewFinder.findView(R.id.event_nested_scrollview, inflate);
                                                                                                                    if (nestedScrollView != null) {
                                                                                                                        i2 = R.id.event_reminder_1;
                                                                                                                        // Reminder 1 keeps only its text view, while
                                                                                                                        // reminders 2 and 3 keep both their text and their
                                                                                                                        // type icon. This difference shifts the positions of
                                                                                                                        // the later constructor arguments.
                                                                                                                        MyTextView myTextView7 = (MyTextView) ViewFinder.findView(R.id.event_reminder_1, inflate);
                                                                                                                        if (myTextView7 != null) {
                                                                                                                            i2 = R.id.event_reminder_1_type;
                                                                                                                            if ((ImageView) ViewFinder.findView(R.id.event_reminder_1_type, inflate) != null) {
                                                                                                                                i2 = R.id.event_reminder_2;
                                                                                                                                MyTextView myTextView8 = (MyTextView) ViewFinder.findView(R.id.event_reminder_2, inflate);
                                                                                                                                if (myTextView8 != null) {
                                                                                                                                    i2 = R.id.event_reminder_2_type;
                                                                                                                                    ImageView imageView13 = (ImageView) ViewFinder.findView(R.id.event_reminder_2_type, inflate);
                                                                                                                                    if (imageView13 != null) {
                                                                                                                                        i2 = R.id.event_reminder_3;
                                                                                                                                        MyTextView myTextView9 = (MyTextView) ViewFinder.findView(R.id.event_reminder_3, inflate);
                                                                                                                                        if (myTextView9 != null) {
                                                                                                                                            i2 = R.id.event_reminder_3_type;
                                                                                                                                            ImageView imageView14 = (ImageView) ViewFinder.findView(R.id.event_reminder_3_type, inflate);
                                                                                                                                            if (imageView14 != null) {
                                                                                                                                                i2 = R.id.event_reminder_divider;
                                                                                                                                                if ((ImageView) ViewFinder.findView(R.id.event_reminder_divider, inflate) != null) {
                                                                                                                                                    i2 = R.id.event_reminder_image;
                                                                                                                                                    ImageView imageView16 = (ImageView) ViewFinder.findView(R.id.event_reminder_image, inflate);
                                                                                                                                                    if (imageView16 != null) {
                                                                                                                                                        i2 = R.id.event_repetition;
                                                                                                                                                        MyTextView myTextView10 = (MyTextView) ViewFinder.findView(R.id.event_repetition, inflate);
                                                                                                                                                        if (myTextView10 != null) {
                                                                                                                                                            i2 = R.id.event_repetition_divider;
                                                                                                                                                            if ((ImageView) ViewFinder.findView(R.id.event_repetition_divider, inflate) != null) {
                                                                                                                                                                i2 = R.id.event_repetition_image;
                                                                                                                                                                ImageView imageView18 = (ImageView) ViewFinder.findView(R.id.event_repetition_image, inflate);
                                                                                                                                                                if (imageView18 != null) {
                                                                                                                                                                    i2 = R.id.event_repetition_limit;
                                                                                                                                                                    // The repetition section keeps its main text, its
                                                                                                                                                                    // image, and the text, holder and label of both the
                                                                                                                                                                    // limit and the rule. Only its divider is
                                                                                                                                                                    // presence-only.
                                                                                                                                                                    MyTextView myTextView11 = (MyTextView) ViewFinder.findView(R.id.event_repetition_limit, inflate);
                                                                                                                                                                    if (myTextView11 != null) {
                                                                                                                                                                        i2 = R.id.event_repetition_limit_holder;
                                                                                                                                                                        RelativeLayout relativeLayout4 = (RelativeLayout) ViewFinder.findView(R.id.event_repetition_limit_holder, inflate);
                                                                                                                                                                        if (relativeLayout4 != null) {
                                                                                                                                                                            i2 = R.id.event_repetition_limit_label;
                                                                                                                                                                            MyTextView myTextView12 = (MyTextView) ViewFinder.findView(R.id.event_repetition_limit_label, inflate);
                                                                                                                                                                            if (myTextView12 != null) {
                                                                                                                                                                                i2 = R.id.event_repetition_rule;
                                                                                                                                                                                MyTextView myTextView13 = (MyTextView) ViewFinder.findView(R.id.event_repetition_rule, inflate);
                                                                                                                                                                                if (myTextView13 != null) {
                                                                                                                                                                                    i2 = R.id.event_repetition_rule_holder;
                                                                                                                                                                                    RelativeLayout relativeLayout5 = (RelativeLayout) ViewFinder.findView(R.id.event_repetition_rule_holder, inflate);
                                                                                                                                                                                    if (relativeLayout5 != null) {
                                                                                                                                                                                        i2 = R.id.event_repetition_rule_label;
                                                                                                                                                                                        MyTextView myTextView14 = (MyTextView) ViewFinder.findView(R.id.event_repetition_rule_label, inflate);
                                                                                                                                                                                        if (myTextView14 != null) {
                                                                                                                                                                                            i2 = R.id.event_show_on_map;
                                                                                                                                                                                            ImageView imageView19 = (ImageView) ViewFinder.findView(R.id.event_show_on_map, inflate);
                                                                                                                                                                                            if (imageView19 != null) {
                                                                                                                                                                                                i2 = R.id.event_start_date;
                                                                                                                                                                                                MyTextView myTextView15 = (MyTextView) ViewFinder.findView(R.id.event_start_date, inflate);
                                                                                                                                                                                                if (myTextView15 != null) {
                                                                                                                                                                                                    i2 = R.id.event_start_time;
                                                                                                                                                                                                    MyTextView myTextView16 = (MyTextView) ViewFinder.findView(R.id.event_start_time, inflate);
                                                                                                                                                                                                    if (myTextView16 != null) {
                                                                                                                                                                                                        i2 = R.id.event_status;
                                                                                                                                                                                                        MyTextView myTextView17 = (MyTextView) ViewFinder.findView(R.id.event_status, inflate);
                                                                                                                                                                                                        if (myTextView17 != null) {
                                                                                                                                                                                                            i2 = R.id.event_status_divider;
                                                                                                                                                                                                            if ((ImageView) ViewFinder.findView(R.id.event_status_divider, inflate) != null) {
                                                                                                                                                                                                                i2 = R.id.event_status_image;
                                                                                                                                                                                                                ImageView imageView21 = (ImageView) ViewFinder.findView(R.id.event_status_image, inflate);
                                                                                                                                                                                                                if (imageView21 != null) {
                                                                                                                                                                                                                    i2 = R.id.event_time_image;
                                                                                                                                                                                                                    ImageView imageView22 = (ImageView) ViewFinder.findView(R.id.event_time_image, inflate);
                                                                                                                                                                                                                    if (imageView22 != null) {
                                                                                                                                                                                                                        i2 = R.id.event_time_zone;
                                                                                                                                                                                                                        MyTextView myTextView18 = (MyTextView) ViewFinder.findView(R.id.event_time_zone, inflate);
                                                                                                                                                                                                                        if (myTextView18 != null) {
                                                                                                                                                                                                                            i2 = R.id.event_time_zone_divider;
                                                                                                                                                                                                                            // Unlike the date and time, description, reminder,
                                                                                                                                                                                                                            // repetition, status and type dividers, the time
                                                                                                                                                                                                                            // zone divider is kept and passed to the binding.
                                                                                                                                                                                                                            // The same holds for the attendees, availability,
                                                                                                                                                                                                                            // calendar and color dividers.
                                                                                                                                                                                                                            ImageView imageView23 = (ImageView) ViewFinder.findView(R.id.event_time_zone_divider, inflate);
                                                                                                                                                                                                                            if (imageView23 != null) {
                                                                                                                                                                                                                                i2 = R.id.event_time_zone_image;
                                                                                                                                                                                                                                ImageView imageView24 = (ImageView) ViewFinder.findView(R.id.event_time_zone_image, inflate);
                                                                                                                                                                                                                                if (imageView24 != null) {
                                                                                                                                                                                                                                    i2 = R.id.event_title;
                                                                                                                                                                                                                                    MyEditText myEditText3 = (MyEditText) ViewFinder.findView(R.id.event_title, inflate);
                                                                                                                                                                                                                                    if (myEditText3 != null) {
                                                                                                                                                                                                                                        i2 = R.id.event_toolbar;
                                                                                                                                                                                                                                        // Lookups run in alphabetical order of ID name, from
                                                                                                                                                                                                                                        // event_all_day through event_type_image. Adding a
                                                                                                                                                                                                                                        // view therefore means placing its lookup and its
                                                                                                                                                                                                                                        // constructor argument at matching positions.
                                                                                                                                                                                                                                        MaterialToolbar materialToolbar = (MaterialToolbar) ViewFinder.findView(R.id.event_toolbar, inflate);
                                                                                                                                                                                                                                        if (materialToolbar != null) {
                                                                                                                                                                                                                                            i2 = R.id.event_type;
                                                                                                                                                                                                                                            MyTextView myTextView19 = (MyTextView) ViewFinder.findView(R.id.event_type, inflate);
                                                                                                                                                                                                                                            if (myTextView19 != null) {
                                                                                                                                                                                                                                                i2 = R.id.event_type_divider;
                                                                                                                                                                                                                                                if ((ImageView) ViewFinder.findView(R.id.event_type_divider, inflate) != null) {
                                                                                                                                                                                                                                                    i2 = R.id.event_type_holder;
                                                                                                                                                                                                                                                    RelativeLayout relativeLayout6 = (RelativeLayout) ViewFinder.findView(R.id.event_type_holder, inflate);
                                                                                                                                                                                                                                                    if (relativeLayout6 != null) {
                                                                                                                                                                                                                                                        i2 = R.id.event_type_image;
                                                                                                                                                                                                                                                        ImageView imageView26 = (ImageView) ViewFinder.findView(R.id.event_type_image, inflate);
                                                                                                                                                                                                                                                        if (imageView26 != null) {
                                                                                                                                                                                                                                                            // Argument order follows the lookup order, leaving
                                                                                                                                                                                                                                                            // out the presence-only views and inserting the root
                                                                                                                                                                                                                                                            // a second time where it was cast. The binding
                                                                                                                                                                                                                                                            // constructor's parameters must match this order
                                                                                                                                                                                                                                                            // position by position. This is the only return in
                                                                                                                                                                                                                                                            // the class that is not Unit.
                                                                                                                                                                                                                                                            return new EventEditBinding2(coordinatorLayout, switchCompat, linearLayout, imageView, linearLayout2, imageView2, imageView3, imageView4, imageView5, myTextView2, relativeLayout, imageView6, myTextView3, imageView7, imageView8, relativeLayout2, imageView9, coordinatorLayout, myEditText, myTextView5, myTextView6, relativeLayout3, myEditText2, nestedScrollView, myTextView7, myTextView8, imageView13, myTextView9, imageView14, imageView16, myTextView10, imageView18, myTextView11, relativeLayout4, myTextView12, myTextView13, relativeLayout5, myTextView14, imageView19, myTextView15, myTextView16, myTextView17, imageView21, imageView22, myTextView18, imageView23, imageView24, myEditText3, materialToolbar, myTextView19, relativeLayout6, imageView26);
                                                                                                                                                                                                                                                        }
                                                                                                                                                                                                                                                    }
                                                                                                                                                                                                                                                }
                                                                                                                                                                                                                                            }
                                                                                                                                                                                                                                        }
                                                                                                                                                                                                                                    }
                                                                                                                                                                                                                                }
                                                                                                                                                                                                                            }
                                                                                                                                                                                                                        }
                                                                                                                                                                                                                    }
                                                                                                                                                                                                                }
                                                                                                                                                                                                            }
                                                                                                                                                                                                        }
                                                                                                                                                                                                    }
                                                                                                                                                                                                }
                                                                                                                                                                                            }
                                                                                                                                                                                        }
                                                                                                                                                                                    }
                                                                                                                                                                                }
                                                                                                                                                                            }
                                                                                                                                                                        }
                                                                                                                                                                    }
                                                                                                                                                                }
                                                                                                                                                            }
                                                                                                                                                        }
                                                                                                                                                    }
                                                                                                                                                }
                                                                                                                                            }
                                                                                                                                        }
                                                                                                                                    }
                                                                                                                                }
                                                                                                                            }
                                                                                                                        }
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // Reached only when some lookup returned null, with i2 still holding that view's
                // ID. For example, a layout without event_location gives a message ending in that
                // ID's resource name, which has the form package:id/event_location.
                throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i2)));
            case 8:
                eventAct.finish();
                return unit;
            default:
                // Looks up the activity's event type by eventTypeId. When no type has that ID,
                // nothing else happens and Unit is returned.
                EventType eventType = AlarmHelper.eventTypeRepo(eventAct).getEventTypeWithId(eventAct.eventTypeId);
                if (eventType != null) {
                    // The found type and the activity are handed to a DelayedRunnable run on the
                    // UI thread, so whatever it does with them happens on that thread.
                    eventAct.runOnUiThread(new DelayedRunnable(14, eventAct, eventType));
                }
                return unit;
        }
    }
}
