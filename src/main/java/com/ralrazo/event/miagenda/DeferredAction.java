/*
 * Runnable that applies one stored int to one stored target, by kind: it scrolls a MyRecyclerView
 * to that position (0), reports a font retrieval failure with it as the reason (1), or sets it as
 * a SideSheetBehavior's state (other kinds).
 */
package com.ralrazo.event.miagenda;

import com.calendarus.commons.views.MyRecyclerView;
import com.google.android.material.sidesheet.SideSheetBehavior;

public final class DeferredAction implements Runnable {
    public final Object target;
    public final int argument;
    public final int kind;

    /**
     * Parameters run argument, kind, target, unlike the field order; swapping the two ints
     * silently picks another branch.
     */
    public DeferredAction(int i, int i2, Object obj) {
        this.kind = i2;
        this.target = obj;
        this.argument = i;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                MyRecyclerView recyclerView = (MyRecyclerView) this.target;
                Intrinsics.checkNotNullParameter(recyclerView, "$recyclerView");
                recyclerView.scrollToPosition(this.argument);
                break;
            case 1:
                ((androidx.core.content.res.ResourcesCompat.FontCallback) this.target).onFontRetrievalFailed(this.argument);
                break;
            default:
                ((SideSheetBehavior) this.target).setState(this.argument);
                break;
        }
    }
}
