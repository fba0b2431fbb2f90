/*
 * Holds seven ConstraintLayout references for one inflated layout and returns the first of them as
 * the root View for op2.
 */
package com.ralrazo.event.miagenda;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class LayoutBinding implements op2 {
    public final ConstraintLayout contentLayout;
    public final ConstraintLayout emptyLayout;
    public final ConstraintLayout footerLayout;
    public final ConstraintLayout headerLayout;
    public final ConstraintLayout overlayLayout;
    public final ConstraintLayout rootLayout;
    public final ConstraintLayout sideLayout;

    /**
     * All seven parameters share one type, so only argument order decides which field each lands
     * in. The first argument becomes the root that getRoot returns.
     */
    public LayoutBinding(ConstraintLayout constraintLayout, ConstraintLayout constraintLayout2, ConstraintLayout constraintLayout3, ConstraintLayout constraintLayout4, ConstraintLayout constraintLayout5, ConstraintLayout constraintLayout6, ConstraintLayout constraintLayout7) {
        this.rootLayout = constraintLayout;
        this.headerLayout = constraintLayout2;
        this.contentLayout = constraintLayout3;
        this.footerLayout = constraintLayout4;
        this.sideLayout = constraintLayout5;
        this.overlayLayout = constraintLayout6;
        this.emptyLayout = constraintLayout7;
    }

    @Override // com.ralrazo.event.miagenda.op2
    public final View getRoot() {
        return this.rootLayout;
    }
}
