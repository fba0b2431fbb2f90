/*
 * Drag callback that lets a panel move only vertically and decides on release whether it snaps
 * back or slides away. clampViewPositionVertical stores the latest top in lastY, and
 * onViewReleased compares that value with the thresholds in the host's PanelState. Release
 * decisions therefore rely on clamping having run during the drag. PanelHost supplies the state,
 * the dismissed flag, an optional loader whose delegate is notified, and the drag helper that
 * animates the slide.
 */
package com.ralrazo.event.miagenda;

import android.view.View;

import java.util.WeakHashMap;

public final class PanelDragCallback extends ViewDragCallback {
    public final PanelHost panelHost;
    public int lastY;

    public PanelDragCallback(PanelHost host) {
        this.panelHost = host;
    }

    @Override
    public final boolean tryCaptureView(View capturedChild, int activePointerId) {
        // Any child can be captured with any pointer id.
        return true;
    }

    @Override
    public final void onViewReleased(View releasedChild, float xvel, float yvel) {
        PanelHost host = panelHost;
        PanelState state = host.state;
        // The default target is the resting position. It changes only while the panel is not yet
        // dismissed and a position or velocity threshold is crossed.
        int targetTop = state.fixedPosition;
        if (!host.dismissed) {
            // Direction 1 dismisses when lastY or the velocity is larger than its threshold, and
            // any other direction uses the opposite comparisons. For example, with direction 1,
            // positionThreshold 300 and lastY 350, the panel dismisses even at zero velocity.
            if (state.direction == 1) {
                if (lastY > state.positionThreshold || yvel > state.velocityThreshold) {
                    targetTop = state.dismissPosition;
                    // Setting dismissed makes the outer check skip this block on any later
                    // release, so the delegate is notified once.
                    host.dismissed = true;
                    SettingsLoader settings = host.loader;
                    if (settings != null) {
                        com.onesignal.OooOO0O o = (com.onesignal.OooOO0O) settings.delegate;
                        // This branch only logs; OooO0o(null) runs whether or not OooOo00 is set.
                        if (o.OooOo00 != null) {
                            com.onesignal.oo0o0Oo.OooOOO().OooO0oO.getClass();
                            DebugLog.logVerbose("OSInAppMessageController onMessageWillDismiss: inAppMessageLifecycleHandler is null");
                        }
                        o.OooO0o(null);
                    }
                }
            } else {
                if (lastY < state.positionThreshold || yvel < state.velocityThreshold) {
                    targetTop = state.dismissPosition;
                    host.dismissed = true;
                    SettingsLoader settings = host.loader;
                    if (settings != null) {
                        com.onesignal.OooOO0O o = (com.onesignal.OooOO0O) settings.delegate;
                        if (o.OooOo00 != null) {
                            com.onesignal.oo0o0Oo.OooOOO().OooO0oO.getClass();
                            DebugLog.logVerbose("OSInAppMessageController onMessageWillDismiss: inAppMessageLifecycleHandler is null");
                        }
                        o.OooO0o(null);
                    }
                }
            }
        }
        // A frame is invalidated only when slideViewTo returns true. Left stays at state.left
        // during the slide.
        if (host.dragHelper.slideViewTo(host.state.left, targetTop)) {
            // touches the view helper's static state before invalidating
            WeakHashMap map = ViewSupport.viewMap;
            host.postInvalidateOnAnimation();
        }
    }

    @Override
    public final int clampViewPositionHorizontal(View child, int left, int dx) {
        // Horizontal position is pinned to state.left, so sideways drags have no effect.
        return panelHost.state.left;
    }

    @Override
    public final int clampViewPositionVertical(View child, int top, int dy) {
        PanelHost host = panelHost;
        PanelState state = host.state;
        // While locked, the panel stays at fixedPosition and lastY is not updated.
        if (state.locked) {
            return state.fixedPosition;
        }
        lastY = top;
        if (state.direction == 1) {
            // Crossing dismissThreshold only sets the delegate's OooOOO0 flag; dismissal itself is
            // decided on release.
            if (top >= state.dismissThreshold) {
                SettingsLoader settings = host.loader;
                if (settings != null) {
                    com.onesignal.OooOO0O o = (com.onesignal.OooOO0O) settings.delegate;
                    o.OooOOO0 = true;
                }
            }
            int fixed = state.fixedPosition;
            // Stops the panel from passing fixedPosition against the dismiss direction: with fixed
            // 100, top 80 returns 100 and top 150 returns 150.
            return top < fixed ? fixed : top;
        } else {
            if (top <= state.dismissThreshold) {
                SettingsLoader settings = host.loader;
                if (settings != null) {
                    com.onesignal.OooOO0O o = (com.onesignal.OooOO0O) settings.delegate;
                    o.OooOOO0 = true;
                }
            }
            int fixed = state.fixedPosition;
            // Mirror of the clamp above: with fixed 100, top 150 returns 100 and top 80 returns
            // 80.
            return top > fixed ? fixed : top;
        }
    }

}
