/*
 * Function object that routes one argument to a branch using three references chosen at
 * construction: attendee status updates, a focus-search predicate and removal of list items. The
 * two typed constructors fix caseId at 2 and 4; the general one accepts any id, and ids other than
 * 0 to 3 return Unit.
 */
package com.ralrazo.event.miagenda;

import androidx.compose.ui.focus.FocusOwnerImpl;
import androidx.compose.ui.focus.FocusTargetNode;

import com.ralrazo.event.miagenda.Activity.EventAct;
import com.ralrazo.event.miagenda.models.Attendee;
import com.microsoft.clarity.models.telemetry.ErrorType;

import java.util.ArrayList;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

// One-argument lambda whose behaviour is selected by caseId
public final class SwitchLambda extends Lambda implements ValueMapper {
    public final int caseId;
    public final Object ref, owner, target;

    /**
     * Builds case 2: ref is the node that answers false, owner the focus owner whose root throws,
     * and target the predicate applied to other nodes; a mapper that is not a Lambda throws
     * ClassCastException.
     */
    public SwitchLambda(FocusTargetNode focusTargetNode, FocusOwnerImpl focusSearchParams, ValueMapper valueMapper) {
        super(1);
        this.caseId = 2;
        this.ref = focusTargetNode;
        this.owner = focusSearchParams;
        this.target = (Lambda) valueMapper;
    }

    /**
     * Builds case 4, which falls to the default branch and returns Unit without using these
     * references.
     */
    public SwitchLambda(ActivityContext activityContext, EmitterHolder emitterHolder, EmitterHolder emitterHolderC) {
        super(1);
        this.caseId = 4;
        this.owner = activityContext;
        this.ref = emitterHolder;
        this.target = emitterHolderC;
    }

    public SwitchLambda(Object ref, Object owner, Object target, int caseId) {
        super(1);
        this.caseId = caseId;
        this.ref = ref;
        this.owner = owner;
        this.target = target;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.caseId) {
            case 0:
                // compose DragAndDropNode's own drop-target search (its drag manager's handler set): the served compose-ui keeps its copy; nothing here builds kind 0
                return null;

            // Expects an Integer status; the attendee is updated in place before
            // EventAct.updateAttendee receives target and the same attendee.
            case 1:
                Intrinsics.checkNotNullParameter(obj, "it");
                Attendee attendee = (Attendee) this.ref;
                int intValue = ((Integer) obj).intValue();
                attendee.setStatus(intValue);
                EventAct eventAct = (EventAct) this.owner;
                int requestCode = EventAct.requestCode;
                eventAct.updateAttendee(this.target, attendee);
                return Unit.INSTANCE;

            case 2:
                FocusTargetNode focusTargetNode = (FocusTargetNode) obj;
                FocusTargetNode focusTargetNode2 = (FocusTargetNode) this.ref;
                // Comparing with ref first means the ref node answers false even if it were the
                // root.
                if (Intrinsics.areEqual(focusTargetNode, focusTargetNode2)) {
                    return false;
                } else {
                    FocusOwnerImpl focusSearchParams = (FocusOwnerImpl) this.owner;
                    // Reaching owner's root focus node is an error, not a miss.
                    if (Intrinsics.areEqual(focusTargetNode, focusSearchParams.getRootFocusNode$ui_release())) {
                        throw new IllegalStateException("Focus search landed at the root.");
                    } else {
                        return (Boolean) ((ValueMapper) this.target).invoke(focusTargetNode);
                    }
                }

            // Removes the owner list's items from the adapter on the calling thread first, then
            // hands both lists, the adapter and the integer argument to BackgroundExecutor.
            case 3:
                int intValue2 = ((Number) obj).intValue();
                EventListAdapter eventListAdapter = (EventListAdapter) this.ref;
                eventListAdapter.items.removeAll((ArrayList) this.owner);
                BackgroundExecutor.execute(new RemoveItemsRunnable((ArrayList) this.owner, eventListAdapter, (ArrayList) this.target, intValue2));
                return Unit.INSTANCE;

            default:
                // Clarity's own frame-capture error recorder: Clarity is not served and its stand-in records nothing; nothing here builds kind 4
                return Unit.INSTANCE;
        }
    }
}
