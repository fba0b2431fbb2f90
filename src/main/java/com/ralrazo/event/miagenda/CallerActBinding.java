/*
 * Holds the views of the caller settings screen, once looked up, so code can reach them without
 * searching again. The constructor takes them in a fixed order, and getRoot returns the outer
 * layout.
 */
package com.ralrazo.event.miagenda;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.SwitchCompat;

/**
 * The views of activity_caller: back, the after-call switches for complete, missed and unanswered
 * calls, and the two dividers.
 */
public final class CallerActBinding implements ViewBinding {
    /**
     * The layout's outer LinearLayout; getRoot hands it out as the view to attach.
     */
    public final LinearLayout root;
    public final AppCompatImageView backButton;
    public final SwitchCompat completeCallSwitch;
    public final SwitchCompat missedCallSwitch;
    public final SwitchCompat noAnswerSwitch;
    public final View missedCallDivider;
    public final View completeCallDivider;

    /**
     * The parameters come in one fixed order, and each must match its field's role, since the
     * types alone cannot tell the three switches or the two dividers apart.
     */
    public CallerActBinding(LinearLayout root, AppCompatImageView backButton, SwitchCompat completeCallSwitch, SwitchCompat missedCallSwitch, SwitchCompat noAnswerSwitch, View missedCallDivider, View completeCallDivider) {
        this.root = root;
        this.backButton = backButton;
        this.completeCallSwitch = completeCallSwitch;
        this.missedCallSwitch = missedCallSwitch;
        this.noAnswerSwitch = noAnswerSwitch;
        this.missedCallDivider = missedCallDivider;
        this.completeCallDivider = completeCallDivider;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
