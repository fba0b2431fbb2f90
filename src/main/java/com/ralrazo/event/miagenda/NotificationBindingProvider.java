/*
 * Builds the view binding for the notification screen of a CalendarReminderFragment when invoked
 * as a zero-argument Kotlin function. With type 0, invoke inflates the layout, looks up each
 * required child view in a fixed order and wraps the ones it keeps in a NotificationBinding. A
 * missing child ends the lookup and raises an exception naming that view's resource. Any other
 * type returns the fragment itself.
 */
package com.ralrazo.event.miagenda;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class NotificationBindingProvider extends Lambda implements Function0 {
    /**
     * Selects what invoke returns: 0 builds a NotificationBinding, and every other value returns
     * the fragment unchanged.
     */
    public final int type;
    public final CalendarReminderFragment fragment;

    public NotificationBindingProvider(CalendarReminderFragment fragment, int type) {
        // Arity 0 matches Function0, since invoke takes no arguments.
        super(0);
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        switch(type) {
            case 0: {
                // Inflated with no parent and attachToRoot false, so the root comes back detached
                // and the caller decides where it goes.
                View root = fragment.getLayoutInflater().inflate(R.layout.fragment_notification, null, false);
                // Tracks the view that is being looked up, for the error message
                int id = R.id.btnCancel;
                // The lookups form one chain: the first null result skips every later lookup and
                // falls through to the exception below.
                ConstraintLayout btnCancel = (ConstraintLayout) CommonUtils.findChildViewById(R.id.btnCancel, root);
                if (btnCancel != null) {
                    // For example, if btnCreateReminder is found but btnSave is not, id is
                    // R.id.btnSave when the chain stops, so the message names btnSave.
                    id = R.id.btnCreateReminder;
                    ConstraintLayout btnCreateReminder = (ConstraintLayout) CommonUtils.findChildViewById(R.id.btnCreateReminder, root);
                    if (btnCreateReminder != null) {
                        id = R.id.btnSave;
                        ConstraintLayout btnSave = (ConstraintLayout) CommonUtils.findChildViewById(R.id.btnSave, root);
                        if (btnSave != null) {
                            id = R.id.clAddReminderView;
                            ConstraintLayout clAddReminderView = (ConstraintLayout) CommonUtils.findChildViewById(R.id.clAddReminderView, root);
                            if (clAddReminderView != null) {
                                id = R.id.clReminderView;
                                ConstraintLayout clReminderView = (ConstraintLayout) CommonUtils.findChildViewById(R.id.clReminderView, root);
                                if (clReminderView != null) {
                                    id = R.id.dateNumberPicker;
                                    NumberPicker dateNumberPicker = (NumberPicker) CommonUtils.findChildViewById(R.id.dateNumberPicker, root);
                                    if (dateNumberPicker != null) {
                                        id = R.id.datePickersLinearL;
                                        // This view must exist for the binding to succeed, but it
                                        // is not kept or passed to NotificationBinding.
                                        if ((LinearLayout) CommonUtils.findChildViewById(R.id.datePickersLinearL, root) != null) {
                                            id = R.id.etMsg;
                                            EditText etMsg = (EditText) CommonUtils.findChildViewById(R.id.etMsg, root);
                                            if (etMsg != null) {
                                                id = R.id.hourNumberPicker;
                                                NumberPicker hourNumberPicker = (NumberPicker) CommonUtils.findChildViewById(R.id.hourNumberPicker, root);
                                                if (hourNumberPicker != null) {
                                                    id = R.id.ivEdit;
                                                    // Like datePickersLinearL, ivEdit, llButtons and
                                                    // llCustomMessage are checked for presence only and
                                                    // then discarded.
                                                    if ((ImageView) CommonUtils.findChildViewById(R.id.ivEdit, root) != null) {
                                                        id = R.id.llButtons;
                                                        if ((LinearLayout) CommonUtils.findChildViewById(R.id.llButtons, root) != null) {
                                                            id = R.id.llCustomMessage;
                                                            if ((LinearLayout) CommonUtils.findChildViewById(R.id.llCustomMessage, root) != null) {
                                                                id = R.id.minuteNumberPicker;
                                                                NumberPicker minuteNumberPicker = (NumberPicker) CommonUtils.findChildViewById(R.id.minuteNumberPicker, root);
                                                                if (minuteNumberPicker != null) {
                                                                    id = R.id.progressBar;
                                                                    ProgressBar progressBar = (ProgressBar) CommonUtils.findChildViewById(R.id.progressBar, root);
                                                                    if (progressBar != null) {
                                                                        id = R.id.rvReminder;
                                                                        RecyclerView rvReminder = (RecyclerView) CommonUtils.findChildViewById(R.id.rvReminder, root);
                                                                        if (rvReminder != null) {
                                                                            // The root is cast to ConstraintLayout, so a layout
                                                                            // whose root is another view type fails here with a
                                                                            // ClassCastException instead of the missing-view
                                                                            // message.
                                                                            return new NotificationBinding((ConstraintLayout) root, btnCancel,
                                                                                    btnCreateReminder, btnSave, clAddReminderView, clReminderView,
                                                                                    dateNumberPicker, etMsg, hourNumberPicker, minuteNumberPicker,
                                                                                    progressBar, rvReminder);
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
                // Reached only when some lookup returned null, and id then holds that view's ID;
                // getResourceName turns it into its full resource name for the message.
                String resourceName = root.getResources().getResourceName(id);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
            default:
                // Any type other than 0 ends up here and performs no inflation.
                return fragment;
        }
    }
}
