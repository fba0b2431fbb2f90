package com.ralrazo.event.miagenda;

import android.view.DragEvent;

import com.ralrazo.event.miagenda.Activity.EventAct;
import com.ralrazo.event.miagenda.models.Attendee;
import com.microsoft.clarity.models.display.ErrorDisplayFrame;
import com.microsoft.clarity.models.observers.FramePicture;
import com.microsoft.clarity.models.telemetry.ErrorType;

import java.util.ArrayList;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

// One-argument lambda whose behaviour is selected by caseId
public final class SwitchLambda extends Lambda implements ValueMapper {
    /**
     * caseId picks the branch in invoke; what ref, owner and target hold depends on that branch.
     */
    public final int caseId;
    public final Object ref, owner, target;

    public SwitchLambda(FocusTargetNode focusTargetNode, androidx.compose.ui.focus.OooO00o focusSearchParams, ValueMapper valueMapper) {
        super(1);
        this.caseId = 2;
        this.ref = focusTargetNode;
        this.owner = focusSearchParams;
        this.target = (Lambda) valueMapper;
    }

    /**
     * caseId 4 has no case of its own, so it runs the default error-reporting branch.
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
        // Any caseId other than 0 to 3 falls through to the default branch.
        switch (this.caseId) {
            case 0:
                DragHandlerNode node = (DragHandlerNode) obj;
                // Only nodes registered with the drag manager are tested against the drop point.
                if (((DragAndDropManagerImpl) ((ComposeHost) ColorUtils.getComposeHost((DragHandlerNode) this.owner)).getDragAndDropManager()).handlers.contains(node)) {
                    CollapseState collapseState = (CollapseState) this.target;
                    DragEvent dragEvent = (DragEvent) collapseState.event;
                    long Offset = CoroutineScopeKt.Offset(dragEvent.getX(), dragEvent.getY());
                    if (ErrorReporter.containsPoint(node, Offset)) {
                        EmitterHolder ref = (EmitterHolder) this.ref;
                        // The matching node goes into ref and traversal stops; otherwise the
                        // search continues.
                        ref.value = node;
                        return TraversalResult.CancelTraversal;
                    }
                }
                return TraversalResult.ContinueTraversal;

            case 1:
                Intrinsics.checkNotNullParameter(obj, "it");
                Attendee attendee = (Attendee) this.ref;
                int intValue = ((Integer) obj).intValue();
                attendee.setStatus(intValue);
                EventAct eventAct = (EventAct) this.owner;
                int requestCode = EventAct.requestCode;
                eventAct.updateAttendee((ResourceHook) this.target, attendee);
                return Unit.INSTANCE;

            case 2:
                FocusTargetNode focusTargetNode = (FocusTargetNode) obj;
                FocusTargetNode focusTargetNode2 = (FocusTargetNode) this.ref;
                if (Intrinsics.areEqual(focusTargetNode, focusTargetNode2)) {
                    // The node the search started from is never a match.
                    return false;
                } else {
                    androidx.compose.ui.focus.OooO00o focusSearchParams = (androidx.compose.ui.focus.OooO00o) this.owner;
                    // Reaching owner's OooO0Oo node is an error, not a miss.
                    if (Intrinsics.areEqual(focusTargetNode, focusSearchParams.OooO0Oo)) {
                        throw new IllegalStateException("Focus search landed at the root.");
                    } else {
                        return (Boolean) ((ValueMapper) this.target).invoke(focusTargetNode);
                    }
                }

            case 3:
                int intValue2 = ((Number) obj).intValue();
                EventListAdapter eventListAdapter = (EventListAdapter) this.ref;
                // The owner's items leave the adapter list at once; the rest of the work runs on
                // the background executor.
                eventListAdapter.items.removeAll((ArrayList) this.owner);
                BackgroundExecutor.execute(new RemoveItemsRunnable((ArrayList) this.owner, eventListAdapter, (ArrayList) this.target, intValue2));
                return Unit.INSTANCE;

            default:
                Exception exc = (Exception) obj;
                Intrinsics.checkNotNullParameter(exc, "it");
                EmitterHolder errorTypeHolder = (EmitterHolder) this.ref;
                ErrorType errorType = (ErrorType) errorTypeHolder.value;
                ActivityContext activityContext = (ActivityContext) this.owner;
                ActivityContext.reportError(activityContext, exc, errorType);
                // A ResourceException only sets resourceFailed; no error frame is recorded for it.
                if (exc instanceof ResourceException) {
                    activityContext.resourceFailed = true;
                } else {
                    EmitterHolder emitterHolderC = (EmitterHolder) this.target;
                    FramePicture framePicture = (FramePicture) emitterHolderC.value;
                    // No frame is recorded when target holds no picture yet.
                    if (framePicture != null) {
                        String message = exc.getMessage();
                        // A null message becomes "" so the frame always has a message.
                        ErrorDisplayFrame errorDisplayFrame = new ErrorDisplayFrame(framePicture.getAbsoluteTimestamp(), framePicture.getActivityName(), framePicture.getActivityHashCode(), message == null ? "" : message);
                        ActivityContext.addErrorFrame(activityContext, errorDisplayFrame);
                    }
                }
                if (errorTypeHolder.value == ErrorType.PictureProcessing) {
                    // The flag is set while holding stateLock.
                    synchronized (activityContext.stateLock) {
                        activityContext.pictureProcessingFailed = true;
                    }
                }
                return Unit.INSTANCE;
        }
    }
}
