/*
 * Routes drag-and-drop events down a tree of nodes by keeping one child, the delegate, as the
 * current receiver and forwarding each event to it. Started, entered, ended and dropped events go
 * straight to the delegate; when none is set they do nothing, and started returns false. A moved
 * event picks the receiver anew: the current child is kept while the pointer lies inside it,
 * otherwise a ChildDragVisitor traversal of the children supplies a target through a ValueRef.
 * Entered, exited and moved calls are then sent so the old and new receivers see the change.
 * Exiting or detaching clears the delegate.
 */
package com.ralrazo.event.miagenda;

import android.view.DragEvent;

import java.util.Objects;

public final class DragHandlerNode extends NodeBase implements DragTarget {

    /**
     * Child node that currently receives the drag events.
     */
    public DragHandlerNode delegate;

    public final boolean dispatchDragStarted(DragEventHolder event) {
        DragHandlerNode current = this.delegate;
        return current == null ? false : current.dispatchDragStarted(event);
    }

    public final void dispatchDragEnded(DragEventHolder event) {
        DragHandlerNode current = this.delegate;
        if (current != null) {
            current.dispatchDragEnded(event);
        }
    }

    public final void dispatchDragEntered(DragEventHolder event) {
        DragHandlerNode current = this.delegate;
        if (current != null) {
            current.dispatchDragEntered(event);
        }
    }

    public final void dispatchDragMoved(DragEventHolder event) {
        DragHandlerNode current = this.delegate;
        DragHandlerNode target;
        found: {
            if (current != null) {
                DragEvent dragEvent = (DragEvent) event.dragEvent;
                // keep the current child while the pointer stays inside it
                if (ComposeHelpers.containsPosition(current, OffsetUtils.offsetOf(dragEvent.getX(), dragEvent.getY()))) {
                    target = current;
                    break found;
                }
            }
            // A detached node looks up no child, so the drag counts as having left every child.
            if (!getNode().isAttached()) {
                target = null;
            } else {
                ValueRef ref = new ValueRef();
                NodeTraversal.traverseChildren(this, new ChildDragVisitor(ref, this, event, 0));
                target = (DragHandlerNode) ref.element;
            }
        }
        // A target with no previous one is entered and then moved, and losing the target sends
        // exited to the old one.
        if (target != null && current == null) {
            target.dispatchDragEntered(event);
            target.dispatchDragMoved(event);
        } else if (target == null && current != null) {
            current.dispatchDragExited(event);
        } else if (!Objects.equals(target, current)) {
            if (target != null) {
                target.dispatchDragEntered(event);
                target.dispatchDragMoved(event);
            }
            if (current != null) {
                current.dispatchDragExited(event);
            }
        } else if (target != null) {
            target.dispatchDragMoved(event);
        }
        // Stored only after all callbacks, so a null target clears the delegate and the next moved
        // event starts from the new child.
        this.delegate = target;
    }

    public final void dispatchDragExited(DragEventHolder event) {
        DragHandlerNode current = this.delegate;
        if (current != null) {
            current.dispatchDragExited(event);
        }
        // Clearing after forwarding means the next moved event treats any child it finds as newly
        // entered.
        this.delegate = null;
    }

    public final void dispatchDragDropped(DragEventHolder event) {
        DragHandlerNode current = this.delegate;
        if (current != null) {
            current.dispatchDragDropped(event);
        }
    }

    @Override
    public final void onDetach() {
        this.delegate = null;
    }
}
