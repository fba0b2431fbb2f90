/*
 * Drives view changes around an animation, with an int mode that picks both the branch and the
 * type target must have: 0 a PopupShowTask, whose owner is a ToolbarHolder; 1 a ToolbarHolder; any
 * other value a TypedHolder whose extra is a ToolbarHolder. On start, modes 0 and 1 make the
 * content view visible, and mode 1 also asks its parent view to reapply insets. On end, every mode
 * restores alpha or hides the view, then detaches the holder's animator listener and clears the
 * animator reference.
 */
package com.ralrazo.event.miagenda;

import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import java.util.WeakHashMap;

public final class AnimationStateListener extends FontFileOpener {
    /**
     * Fixed at construction and read by both callbacks; a target of the wrong runtime type for the
     * chosen mode throws ClassCastException at the cast.
     */
    public final int mAdsEnabled;
    public final Object target;

    public AnimationStateListener(Object obj, int i) {
        this.mAdsEnabled = i;
        this.target = obj;
    }

    @Override // com.ralrazo.event.miagenda.FontFileOpener
    public void onAnimationStart() {
        Object obj = this.target;
        switch (this.mAdsEnabled) {
            case 0:
                ((PopupShowTask) obj).owner.contentView.setVisibility(0);
                return;
            case 1: {
                ToolbarHolder toolbarHolder = (ToolbarHolder) obj;
                toolbarHolder.contentView.setVisibility(0);
                if (toolbarHolder.contentView.getParent() instanceof View) {
                    View parent = (View) toolbarHolder.contentView.getParent();
                    WeakHashMap map = ViewHelper.weakViews;
                    ViewCompatCache.requestApplyInsets(parent);
                }
                return;
            }
            default:
                return;
        }
    }

    @Override // com.ralrazo.event.miagenda.FontFileOpener
    public final void onAnimationEnd() {
        Object obj = this.target;
        switch (this.mAdsEnabled) {
            case 0: {
                PopupShowTask popupShowTask = (PopupShowTask) obj;
                popupShowTask.owner.contentView.setAlpha(1.0f);
                ToolbarHolder toolbarHolder = popupShowTask.owner;
                // The listener is detached before the field is cleared, because animator cannot be
                // reached once it is null.
                toolbarHolder.animator.setListener(null);
                toolbarHolder.animator = null;
                return;
            }
            case 1: {
                ToolbarHolder toolbarHolder = (ToolbarHolder) obj;
                toolbarHolder.contentView.setAlpha(1.0f);
                toolbarHolder.animator.setListener(null);
                toolbarHolder.animator = null;
                return;
            }
            default: {
                TypedHolder typedHolder = (TypedHolder) obj;
                ((ToolbarHolder) typedHolder.extra).contentView.setVisibility(8);
                ToolbarHolder toolbarHolder = (ToolbarHolder) typedHolder.extra;
                PopupWindow popupWindow = toolbarHolder.popupWindow;
                if (popupWindow != null) {
                    // When a popup window is present, dismissing it replaces the parent insets
                    // request.
                    popupWindow.dismiss();
                } else if (toolbarHolder.contentView.getParent() instanceof View) {
                    View parent = (View) toolbarHolder.contentView.getParent();
                    WeakHashMap map = ViewHelper.weakViews;
                    ViewCompatCache.requestApplyInsets(parent);
                }
                toolbarHolder.contentView.reset();
                toolbarHolder.animator.setListener(null);
                toolbarHolder.animator = null;
                ViewGroup group = toolbarHolder.parentGroup;
                WeakHashMap map = ViewHelper.weakViews;
                // parentGroup reapplies insets on both paths, after the animator has been
                // released.
                ViewCompatCache.requestApplyInsets(group);
                return;
            }
        }
    }
}
