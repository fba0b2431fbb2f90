/*
 * One Runnable with two jobs chosen by type, both acting on a ToolbarHolder. Type 0 invalidates
 * the panels whose bits are set in pendingFeatureFlags, then clears the flags and the
 * invalidatePosted mark so a later request can post again. Any other type shows modePopup and
 * brings modeView in, fading it up from transparent when the decor is installed and laid out, and
 * otherwise showing it at full alpha at once.
 */
package com.ralrazo.event.miagenda;

import android.view.View;

public final class PopupShowTask implements Runnable {
    public final int type;
    public final ToolbarHolder owner;

    public PopupShowTask(ToolbarHolder toolbarHolder, int i) {
        this.type = i;
        this.owner = toolbarHolder;
    }

    @Override
    public final void run() {
        ToolbarHolder toolbarHolder = this.owner;
        switch (this.type) {
            case 0:
                // Bit 1 maps to panel 0 and bit 4096 to panel 108.
                if ((toolbarHolder.pendingFeatureFlags & 1) != 0) {
                    toolbarHolder.invalidatePanel(0);
                }
                if ((toolbarHolder.pendingFeatureFlags & 4096) != 0) {
                    toolbarHolder.invalidatePanel(108);
                }
                toolbarHolder.invalidatePosted = false;
                toolbarHolder.pendingFeatureFlags = 0;
                return;
            default:
                // 55: top | center horizontal
                toolbarHolder.modePopup.showAtLocation(toolbarHolder.modeView, 55, 0, 0);
                PropertyAnimatorHandle animator = toolbarHolder.fadeAnimator;
                if (animator != null) {
                    // A running fade is cancelled first so it cannot keep driving the alpha
                    // against the new one.
                    animator.cancel();
                }
                if (toolbarHolder.decorInstalled) {
                    View decorView = toolbarHolder.decorView;
                    // A fade needs a laid-out decor view; without one the view is made opaque and
                    // visible directly.
                    if (decorView != null && decorView.isLaidOut()) {
                        toolbarHolder.modeView.setAlpha(0.0f);
                        PropertyAnimatorHandle fadeIn = ViewCompatCache.animate(toolbarHolder.modeView);
                        fadeIn.alpha(1.0f);
                        toolbarHolder.fadeAnimator = fadeIn;
                        fadeIn.setListener(new AnimationStateListener(this, 0));
                        return;
                    }
                }
                toolbarHolder.modeView.setAlpha(1.0f);
                toolbarHolder.modeView.setVisibility(0);
                return;
        }
    }
}
