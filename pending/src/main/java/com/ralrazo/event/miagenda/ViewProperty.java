/*
 * Handles one accessibility attribute of a View, chosen by type: 0 is the screen-reader-focusable
 * flag, 1 and 2 are the pane title read and written through two different helpers, and any other
 * value is the heading flag. getViewTag reads the attribute, setViewTag writes it, and
 * shouldUpdateTag reports whether a new value differs from the old one.
 */
package com.ralrazo.event.miagenda;

import android.text.TextUtils;
import android.view.View;

public final class ViewProperty extends ScatterIterator {
    public final int type;

    /**
     * The type comes last as i4; the other arguments go into the inherited index, map,
     * expectedModCount and lastIndex fields after super(0).
     */
    public ViewProperty(int i, Class cls, int i2, int i3, int i4) {
        super(0);
        this.type = i4;
        this.index = i;
        this.map = cls;
        this.expectedModCount = i2;
        this.lastIndex = i3;
    }

    @Override // com.ralrazo.event.miagenda.ScatterIterator
    public final Object getViewTag(View view) {
        switch (this.type) {
            case 0:
                return ViewCompatHelper.isScreenReaderFocusable(view);
            case 1:
                return ViewCompatHelper.getPaneTitle(view);
            case 2:
                return PaneTitleHelper.getPaneTitle(view);
            default:
                return ViewCompatHelper.isHeading(view);
        }
    }

    @Override // com.ralrazo.event.miagenda.ScatterIterator
    public final boolean shouldUpdateTag(Object obj, Object obj2) {
        // Returns true only when the values differ. The text types compare with the null-safe
        // TextUtils.equals, so null against "Menu" gives true and two equal strings give false.
        switch (this.type) {
            case 0: {
                // A null flag counts as false
                Boolean b = (Boolean) obj;
                Boolean b2 = (Boolean) obj2;
                return (b != null && b.booleanValue()) != (b2 != null && b2.booleanValue());
            }
            case 1:
                return !TextUtils.equals((CharSequence) obj, (CharSequence) obj2);
            case 2:
                return !TextUtils.equals((CharSequence) obj, (CharSequence) obj2);
            default: {
                Boolean b = (Boolean) obj;
                Boolean b2 = (Boolean) obj2;
                return (b != null && b.booleanValue()) != (b2 != null && b2.booleanValue());
            }
        }
    }

    @Override // com.ralrazo.event.miagenda.ScatterIterator
    public final void setViewTag(View view, Object obj) {
        switch (this.type) {
            case 0:
                ViewCompatHelper.setScreenReaderFocusable(view, (Boolean) obj);
                return;
            case 1:
                ViewCompatHelper.setPaneTitle(view, (CharSequence) obj);
                return;
            case 2:
                PaneTitleHelper.setPaneTitle(view, (CharSequence) obj);
                return;
            default:
                ViewCompatHelper.setHeading(view, (Boolean) obj);
                return;
        }
    }
}
