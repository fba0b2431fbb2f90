/*
 * Handles drag-and-drop onto one position of a CalendarFragment. It accepts drags that carry plain
 * text and keeps receiving location, enter, exit and end events. On drop it parses the text into
 * three numbers, works out the target row from the drop height, and hands an EventShiftTask to
 * BackgroundExecutor.
 */
package com.ralrazo.event.miagenda;

import android.view.DragEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.Iterator;

public final class DropTargetDragListener implements View.OnDragListener {
    public final CalendarFragment owner;
    /**
     * Passed unchanged to EventShiftTask alongside the computed row.
     */
    public final int position;

    public DropTargetDragListener(CalendarFragment calendarFragment, int i) {
        this.owner = calendarFragment;
        this.position = i;
    }

    @Override 
    public final boolean onDrag(View view, DragEvent dragEvent) {
        int i = this.position;
        CalendarFragment calendarFragment = this.owner;
        Intrinsics.checkNotNullParameter(calendarFragment, "this$0");
        int action = dragEvent.getAction();
        boolean z = false;
        // Action codes follow DragEvent: 1 started, 2 location, 3 drop, 4 ended, 5 entered, 6
        // exited. Returning false on start opts this view out of the rest of the drag.
        if (action == 1) {
            return dragEvent.getClipDescription().hasMimeType("text/plain");
        }
        if (action != 3) {
            return action == 2 || action == 4 || action == 5 || action == 6;
        }
        try {
            // The dropped text carries three ';'-separated long values
            Iterable parts = (Iterable) RegexSplitUtils.split(dragEvent.getClipData().getItemAt(0).getText().toString(), new String[]{";"});
            ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(parts, 10));
            Iterator it = parts.iterator();
            while (it.hasNext()) {
                arrayList.add(Long.valueOf(Long.parseLong((String) it.next())));
            }
            long jLongValue = ((Number) arrayList.get(0)).longValue();
            long jLongValue2 = ((Number) arrayList.get(1)).longValue();
            long jLongValue3 = ((Number) arrayList.get(2)).longValue();
            // The row is the drop y divided by rowHeight and truncated; for example, y 250 with
            // rowHeight 100 gives 2.5, which becomes row 2.
            BackgroundExecutor.execute(new EventShiftTask(calendarFragment, jLongValue, i, (int) (dragEvent.getY() / calendarFragment.rowHeight), jLongValue2, jLongValue3));
            z = true;
            return z;
        } catch (Exception unused) {
            return z;
        }
    }
}
