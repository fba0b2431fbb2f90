/*
 * Holds thirty view references for one screen layout, built in a single constructor call and
 * exposed as public final fields. There is no lookup or inflation code here: whoever builds it
 * must find each view and pass them in, and getRoot hands back the first argument as the binding's
 * root. The fields are a root and a second CoordinatorLayout, one switch, five RelativeLayouts,
 * seven ImageViews, eleven text views, two edit fields, a NestedScrollView and a toolbar.
 */
package com.ralrazo.event.miagenda;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.SwitchCompat;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;

import com.calendarus.commons.views.MyEditText;
import com.calendarus.commons.views.MyTextView;
import com.google.android.material.appbar.MaterialToolbar;

public final class DetailBinding implements ViewBinding {
    public final CoordinatorLayout rootLayout;
    public final SwitchCompat switchView;
    public final RelativeLayout relativeLayoutA;
    public final ImageView imageViewA;
    public final ImageView imageViewB;
    public final RelativeLayout relativeLayoutB;
    public final ImageView imageViewC;
    /**
     * A separate field from rootLayout, and getRoot never returns this one.
     */
    public final CoordinatorLayout coordinatorLayout;
    public final MyTextView dateText;
    public final MyEditText nameEdit;
    public final RelativeLayout relativeLayoutC;
    public final NestedScrollView scrollView;
    public final MyTextView textViewA;
    public final MyTextView textViewB;
    public final MyTextView textViewC;
    public final ImageView imageViewD;
    public final MyTextView textViewD;
    public final ImageView imageViewE;
    public final MyTextView textViewE;
    public final RelativeLayout relativeLayoutD;
    public final MyTextView textViewF;
    public final MyTextView textViewG;
    public final RelativeLayout relativeLayoutE;
    public final MyTextView textViewH;
    public final MyTextView textViewI;
    public final ImageView imageViewF;
    public final MyEditText descriptionEdit;
    public final MaterialToolbar toolbar;
    public final MyTextView textViewJ;
    public final ImageView imageViewG;

    /**
     * Arguments are matched to fields by position only. Many of them share a type, for example
     * eleven MyTextView and seven ImageView, so swapping two of the same type still compiles but
     * binds each field to the wrong view.
     */
    public DetailBinding(CoordinatorLayout rootLayout, SwitchCompat switchView, RelativeLayout relativeLayoutA, ImageView imageViewA, ImageView imageViewB, RelativeLayout relativeLayoutB, ImageView imageViewC, CoordinatorLayout coordinatorLayout, MyTextView dateText, MyEditText nameEdit, RelativeLayout relativeLayoutC, NestedScrollView scrollView, MyTextView textViewA, MyTextView textViewB, MyTextView textViewC, ImageView imageViewD, MyTextView textViewD, ImageView imageViewE, MyTextView textViewE, RelativeLayout relativeLayoutD, MyTextView textViewF, MyTextView textViewG, RelativeLayout relativeLayoutE, MyTextView textViewH, MyTextView textViewI, ImageView imageViewF, MyEditText descriptionEdit, MaterialToolbar toolbar, MyTextView textViewJ, ImageView imageViewG) {
        this.rootLayout = rootLayout;
        this.switchView = switchView;
        this.relativeLayoutA = relativeLayoutA;
        this.imageViewA = imageViewA;
        this.imageViewB = imageViewB;
        this.relativeLayoutB = relativeLayoutB;
        this.imageViewC = imageViewC;
        this.coordinatorLayout = coordinatorLayout;
        this.dateText = dateText;
        this.nameEdit = nameEdit;
        this.relativeLayoutC = relativeLayoutC;
        this.scrollView = scrollView;
        this.textViewA = textViewA;
        this.textViewB = textViewB;
        this.textViewC = textViewC;
        this.imageViewD = imageViewD;
        this.textViewD = textViewD;
        this.imageViewE = imageViewE;
        this.textViewE = textViewE;
        this.relativeLayoutD = relativeLayoutD;
        this.textViewF = textViewF;
        this.textViewG = textViewG;
        this.relativeLayoutE = relativeLayoutE;
        this.textViewH = textViewH;
        this.textViewI = textViewI;
        this.imageViewF = imageViewF;
        this.descriptionEdit = descriptionEdit;
        this.toolbar = toolbar;
        this.textViewJ = textViewJ;
        this.imageViewG = imageViewG;
    }

    /**
     * Returns rootLayout, the first constructor argument, so callers that attach the screen take
     * the outer CoordinatorLayout rather than coordinatorLayout.
     */
    @Override
    public final View getRoot() {
        return this.rootLayout;
    }
}
