/*
 * Drag listener tied to a CalendarFragment. It accepts a drag only on the view the fragment
 * recorded as the drag source. It highlights a view when a drag enters it and clears that
 * highlight on a drop, or when the drag ends without a successful drop.
 */
package com.ralrazo.event.miagenda;

import android.view.DragEvent;
import android.view.View;

public final class DragListenerAdapter implements View.OnDragListener {
    public final CalendarFragment host;

    public DragListenerAdapter(CalendarFragment scrollHolder) {
        this.host = scrollHolder;
    }

    @Override
    public final boolean onDrag(View view, DragEvent dragEvent) {
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(dragEvent, "dragEvent");
        int action = dragEvent.getAction();
        boolean handled = true;
        // The codes are DragEvent actions: 1 started, 2 location, 3 drop, 4 ended and 5 entered;
        // any other action, such as 6 exited, returns false.
        if (action != 1) {
            if (action != 2) {
                if (action != 3) {
                    if (action != 4) {
                        handled = false;
                        // Entering highlights the view but still reports false.
                        if (action == 5) {
                            FloatUtils.highlight(view);
                        }
                    } else if (!dragEvent.getResult()) {
                        FloatUtils.clearHighlight(view);
                    }
                } else {
                    FloatUtils.clearHighlight(view);
                }
            }
        } else {
            // On drag start, only the view that began the drag accepts it
            handled = Intrinsics.areEqual(this.host.dragSource, view);
        }
        return handled;
    }
}
