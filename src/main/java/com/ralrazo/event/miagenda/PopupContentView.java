package com.ralrazo.event.miagenda;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;

/**
 * The list of a popup that a touch begun on its anchor is replayed to (PopupTouchListener): the
 * item under the finger shows pressed while it moves and is clicked where the finger lifts.
 */
public class PopupContentView extends ListView {
    public View pressedItem;

    public PopupContentView(Context context) {
        super(context);
    }

    /** Takes one replayed event; true while the gesture is still the list's to follow. */
    public boolean dispatchTouch(MotionEvent event, int activePointerId) {
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_CANCEL) {
            clearPressedItem();
            return false;
        }
        if (action != MotionEvent.ACTION_MOVE && action != MotionEvent.ACTION_UP) {
            return true;
        }
        int index = event.findPointerIndex(activePointerId);
        if (index < 0) {
            clearPressedItem();
            return false;
        }
        int position = pointToPosition((int) event.getX(index), (int) event.getY(index));
        if (position == INVALID_POSITION) {
            clearPressedItem();
            return action != MotionEvent.ACTION_UP;
        }
        View item = getChildAt(position - getFirstVisiblePosition());
        if (item != this.pressedItem) {
            clearPressedItem();
            this.pressedItem = item;
            item.setPressed(true);
        }
        if (action == MotionEvent.ACTION_UP) {
            performItemClick(item, position, getItemIdAtPosition(position));
            clearPressedItem();
        }
        return true;
    }

    public final void clearPressedItem() {
        if (this.pressedItem != null) {
            this.pressedItem.setPressed(false);
            this.pressedItem = null;
        }
    }
}
