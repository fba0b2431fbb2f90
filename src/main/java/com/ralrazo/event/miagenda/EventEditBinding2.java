/*
 * Holds typed references to the views of one screen: a toolbar, three editable text fields, a
 * switch, a nested scroll view and rows of icons, labels and RelativeLayout containers. Every
 * constructor argument is stored in the field of the same name, and getRoot returns the outer
 * CoordinatorLayout to satisfy op2.
 */
package com.ralrazo.event.miagenda;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.SwitchCompat;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;

import com.calendarus.commons.views.MyEditText;
import com.calendarus.commons.views.MyTextView;
import com.google.android.material.appbar.MaterialToolbar;

public final class EventEditBinding2 implements op2 {
    /**
     * Outer layout returned by getRoot; innerCoordinatorLayout is a separate nested one.
     */
    public final CoordinatorLayout rootLayout;
    /**
     * The binding's only toggle view.
     */
    public final SwitchCompat allDaySwitch;
    public final LinearLayout linearLayout;
    public final ImageView alarmIcon;
    public final LinearLayout innerLinearLayout;
    public final ImageView alarmIconEnd;
    public final ImageView attendeeIcon;
    public final ImageView backIcon;
    public final ImageView dateIcon;
    public final MyTextView alarmText;
    /**
     * The six RelativeLayout containers are linkMenu, attendeeMenu, locationMenu, repeatMenu,
     * timeMenu and colorMenu.
     */
    public final RelativeLayout linkMenu;
    public final ImageView reminderIcon;
    public final MyTextView attendeeText;
    public final ImageView rightIcon;
    public final ImageView leftIcon;
    public final RelativeLayout attendeeMenu;
    public final ImageView checkIcon;
    /**
     * Nested CoordinatorLayout; code that needs the binding root must use rootLayout instead.
     */
    public final CoordinatorLayout innerCoordinatorLayout;
    /**
     * The editable fields are MyEditText: eventTitle, eventDescription and urlDescriptionEdittext;
     * all other labels are MyTextView.
     */
    public final MyEditText eventTitle;
    public final MyTextView colorText;
    public final MyTextView colorLabel;
    public final RelativeLayout locationMenu;
    public final MyEditText eventDescription;
    /**
     * Scrolling container for the screen's content.
     */
    public final NestedScrollView scrollView;
    public final MyTextView descriptionText;
    public final MyTextView dateText;
    public final ImageView urlArrow;
    public final MyTextView timeText;
    public final ImageView urlBadge;
    public final ImageView urlIcon;
    public final MyTextView footerTextView;
    public final ImageView repeatImage;
    public final MyTextView urlText;
    public final RelativeLayout repeatMenu;
    public final MyTextView eventText;
    public final MyTextView repeatTextArrow;
    public final RelativeLayout timeMenu;
    public final MyTextView eventSubtitle2;
    public final ImageView repetitionScheduleArrow;
    public final MyTextView repeatText;
    public final MyTextView eventSubtitle;
    public final MyTextView reminderText;
    public final ImageView eventImage;
    public final ImageView colorIcon;
    public final MyTextView timeZoneText;
    public final ImageView timeZoneIcon;
    public final ImageView descriptionIcon;
    public final MyEditText urlDescriptionEdittext;
    /**
     * MaterialToolbar forming the top bar.
     */
    public final MaterialToolbar toolbar;
    public final MyTextView titleText;
    public final RelativeLayout colorMenu;
    public final ImageView titleIcon;

    /**
     * Arguments are assigned one-to-one to the fields of the same name; because dozens of
     * parameters share the types ImageView, MyTextView and RelativeLayout, passing them in the
     * wrong order compiles and binds the wrong views.
     */
    public EventEditBinding2(CoordinatorLayout rootLayout, SwitchCompat allDaySwitch, LinearLayout linearLayout, ImageView alarmIcon, LinearLayout innerLinearLayout, ImageView alarmIconEnd, ImageView attendeeIcon, ImageView backIcon, ImageView dateIcon, MyTextView alarmText, RelativeLayout linkMenu, ImageView reminderIcon, MyTextView attendeeText, ImageView rightIcon, ImageView leftIcon, RelativeLayout attendeeMenu, ImageView checkIcon, CoordinatorLayout innerCoordinatorLayout, MyEditText eventTitle, MyTextView colorText, MyTextView colorLabel, RelativeLayout locationMenu, MyEditText eventDescription, NestedScrollView scrollView, MyTextView descriptionText, MyTextView dateText, ImageView urlArrow, MyTextView timeText, ImageView urlBadge, ImageView urlIcon, MyTextView footerTextView, ImageView repeatImage, MyTextView urlText, RelativeLayout repeatMenu, MyTextView eventText, MyTextView repeatTextArrow, RelativeLayout timeMenu, MyTextView eventSubtitle2, ImageView repetitionScheduleArrow, MyTextView repeatText, MyTextView eventSubtitle, MyTextView reminderText, ImageView eventImage, ImageView colorIcon, MyTextView timeZoneText, ImageView timeZoneIcon, ImageView descriptionIcon, MyEditText urlDescriptionEdittext, MaterialToolbar toolbar, MyTextView titleText, RelativeLayout colorMenu, ImageView titleIcon) {
        this.rootLayout = rootLayout;
        this.allDaySwitch = allDaySwitch;
        this.linearLayout = linearLayout;
        this.alarmIcon = alarmIcon;
        this.innerLinearLayout = innerLinearLayout;
        this.alarmIconEnd = alarmIconEnd;
        this.attendeeIcon = attendeeIcon;
        this.backIcon = backIcon;
        this.dateIcon = dateIcon;
        this.alarmText = alarmText;
        this.linkMenu = linkMenu;
        this.reminderIcon = reminderIcon;
        this.attendeeText = attendeeText;
        this.rightIcon = rightIcon;
        this.leftIcon = leftIcon;
        this.attendeeMenu = attendeeMenu;
        this.checkIcon = checkIcon;
        this.innerCoordinatorLayout = innerCoordinatorLayout;
        this.eventTitle = eventTitle;
        this.colorText = colorText;
        this.colorLabel = colorLabel;
        this.locationMenu = locationMenu;
        this.eventDescription = eventDescription;
        this.scrollView = scrollView;
        this.descriptionText = descriptionText;
        this.dateText = dateText;
        this.urlArrow = urlArrow;
        this.timeText = timeText;
        this.urlBadge = urlBadge;
        this.urlIcon = urlIcon;
        this.footerTextView = footerTextView;
        this.repeatImage = repeatImage;
        this.urlText = urlText;
        this.repeatMenu = repeatMenu;
        this.eventText = eventText;
        this.repeatTextArrow = repeatTextArrow;
        this.timeMenu = timeMenu;
        this.eventSubtitle2 = eventSubtitle2;
        this.repetitionScheduleArrow = repetitionScheduleArrow;
        this.repeatText = repeatText;
        this.eventSubtitle = eventSubtitle;
        this.reminderText = reminderText;
        this.eventImage = eventImage;
        this.colorIcon = colorIcon;
        this.timeZoneText = timeZoneText;
        this.timeZoneIcon = timeZoneIcon;
        this.descriptionIcon = descriptionIcon;
        this.urlDescriptionEdittext = urlDescriptionEdittext;
        this.toolbar = toolbar;
        this.titleText = titleText;
        this.colorMenu = colorMenu;
        this.titleIcon = titleIcon;
    }

    @Override
    public final View getRoot() {
        // Always the outer layout passed first to the constructor.
        return rootLayout;
    }
}
