/*
 * Runnable posted for an EventAct, where kind picks one action. Kind 0 copies photo URIs from
 * emailAttendees onto matching attendees, adds each one, then adds a null attendee. Kinds 1 and 2
 * focus the URL description field, and kind 3 shows the insufficient-permissions toast through
 * showToastOnUiThread. Kind 4 builds an EditReptEvent_Dialog wired to an EventActionHandler of
 * kind 4, and any other kind finishes the activity.
 */
package com.ralrazo.event.miagenda;

import com.ralrazo.event.miagenda.Activity.EventAct;
import com.ralrazo.event.miagenda.Dialogs.EditReptEvent_Dialog;
import com.ralrazo.event.miagenda.models.Attendee;

import java.util.Iterator;

public final class EventActTask implements Runnable {

    public final int kind;
    public final EventAct act;

    public EventActTask(EventAct act, int i) {
        this.kind = i;
        this.act = act;
    }

    @Override
    public final void run() {
        EventAct current;
        switch (this.kind) {
            case 0:
                int flag0 = EventAct.stableFlag;
                current = this.act;
                Intrinsics.checkNotNullParameter(current, "this$0");
                Iterator attendeeIterator = current.attendees.iterator();

                while(attendeeIterator.hasNext()) {
                    Attendee attendee = (Attendee)attendeeIterator.next();
                    // The inner loop finds the first known attendee with a non-empty email equal
                    // to this one and a non-empty photo URI; match stays null if none qualifies.
                    Iterator knownIterator = current.emailAttendees.iterator();

                    Object match;
                    do {
                        if (!knownIterator.hasNext()) {
                            match = null;
                            break;
                        }

                        match = knownIterator.next();
                        Attendee it = (Attendee)match;
                        // Empty emails never match, so attendees with blank emails never take a
                        // photo from each other. A known entry with the same email and photo p
                        // gives p.
                        if ((it.getEmail().length() > 0 && Intrinsics.areEqual(it.getEmail(), attendee.getEmail()) && it.getPhotoUri().length() > 0)) {
                            break;
                        }
                    } while(true);

                    Attendee found = (Attendee)match;
                    if ((found != null)) {
                        // Only a found match overwrites the photo; otherwise the attendee keeps
                        // its own URI, which may be empty.
                        attendee.setPhotoUri(found.getPhotoUri());
                    }

                    // Every attendee is added in list order, whether or not a photo was found.
                    current.addAttendee(attendee);
                }

                // addAttendee is called once more with null after the loop, even when attendees is
                // empty.
                current.addAttendee((Attendee)null);
                return;
            case 1:
                int flag1 = EventAct.stableFlag;
                current = this.act;
                Intrinsics.checkNotNullParameter(current, "this$0");
                current.getBinding().urlDescriptionEdittext.requestFocus();
                return;
            case 2:
                int flag2 = EventAct.stableFlag;
                current = this.act;
                Intrinsics.checkNotNullParameter(current, "this$0");
                current.getBinding().urlDescriptionEdittext.requestFocus();
                return;
            case 3:
                int flag3 = EventAct.stableFlag;
                current = this.act;
                Intrinsics.checkNotNullParameter(current, "this$0");
                // The message comes from resources and is null-checked before it is shown.
                String message = current.getString(R.string.insufficient_permissions);
                Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
                ActivityUtils.showToastOnUiThread(current, message);
                return;
            case 4:
                int flag4 = EventAct.stableFlag;
                current = this.act;
                Intrinsics.checkNotNullParameter(current, "this$0");
                // No reference to the dialog is kept, and its handler receives the same activity.
                new EditReptEvent_Dialog(current, false, new EventActionHandler(current, 4), 2, null);
                return;
            default:
                // Reached for any kind other than 0 to 4.
                Intrinsics.checkNotNullParameter(this.act, "this$0");
                current = this.act;
                current.finish();
        }

    }

}
