package com.ralrazo.event.miagenda;

import android.content.Context;
import android.view.MotionEvent;
import android.view.ViewGroup;

import java.lang.reflect.Method;

/**
 * Stand-in for the compose host view (compose AndroidComposeView): a renderer host that this app
 * never creates, since it shows no compose content. It holds the state and entry points that its
 * callers reach: the cached SystemProperties lookup, the pending hover event and the scroll hook.
 */
public class ComposeHost extends ViewGroup {

    /** android.os.SystemProperties and its getBoolean, looked up once by their first user. */
    public static Class systemPropertiesClass;
    public static Method getBooleanMethod;

    /** The last hover event not yet resolved, and when a hover was last rescheduled. */
    public MotionEvent lastHoverEvent;
    public long lastHoverTime;
    public final Runnable hoverRunnable = () -> resolveHover(this);

    public ComposeHost(Context context) {
        super(context);
    }

    /** Resolves the pending hover event: it is dropped once handled. */
    public static Object resolveHover(ComposeHost host) {
        host.lastHoverEvent = null;
        return kotlin.Unit.INSTANCE;
    }

    /** A scroll of an ancestor moves this host on screen: its content is drawn again. */
    public void handleScrollChanged() {
        invalidate();
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
    }

    /** The input mode manager whose state TouchModeListener updates; null until one is set. */
    public NotificationProcessor notificationProcessor;

    /** The layout direction that compose content reads: right to left only when the view is laid out so. */
    public androidx.compose.ui.unit.LayoutDirection getLayoutDirection_2() {
        return getLayoutDirection() == LAYOUT_DIRECTION_RTL ? androidx.compose.ui.unit.LayoutDirection.Rtl : androidx.compose.ui.unit.LayoutDirection.Ltr;
    }
}
