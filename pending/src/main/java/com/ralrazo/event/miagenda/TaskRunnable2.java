/*
 * One Runnable that runs one of five deferred jobs, selected by kind, with value as that job's
 * integer argument. The jobs are: report a font failure, notify a list of callbacks, resize a web
 * view, call cancel on a foreground service's field, or smooth-scroll a ks2. The second and third
 * constructors fix kind at 4 and 1.
 */
package com.ralrazo.event.miagenda;

import android.view.View;
import android.view.ViewGroup;

import androidx.work.impl.foreground.SystemForegroundService;

import java.util.ArrayList;
import java.util.List;

public final class TaskRunnable2 implements Runnable {
    public final int kind;
    public final Object target;
    public final int value;

    /**
     * Kinds 0 to 3 pick their case; any other kind falls to default, which casts target to ks2, so
     * target must match kind or run throws ClassCastException.
     */
    public TaskRunnable2(int value, int kind, Object target) {
        this.kind = kind;
        this.target = target;
        this.value = value;
    }

    public TaskRunnable2(int i, ks2 recyclerView) {
        this.kind = 4;
        this.value = i;
        this.target = recyclerView;
    }

    public TaskRunnable2(List list, int i, Throwable th) {
        this.kind = 1;
        ku.OooO(list, "initCallbacks cannot be null");
        // Copied, so later changes to the caller's list do not change which callbacks run.
        this.target = new ArrayList(list);
        this.value = i;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                // Nothing happens when the target has no callback in OooO0oO.
                tz1 fontCallback = (tz1) ((vq1) this.target).OooO0oO;
                if (fontCallback != null) {
                    fontCallback.onFontRetrievalFailed(this.value);
                    return;
                }
                return;
            case 1:
                ArrayList arrayList = (ArrayList) this.target;
                int size = arrayList.size();
                int i = 0;
                // A value of 1 calls OooO0O0 on every callback in list order; any other value
                // calls OooO00o.
                if (this.value != 1) {
                    while (i < size) {
                        ((g30) arrayList.get(i)).OooO00o();
                        i++;
                    }
                    return;
                } else {
                    while (i < size) {
                        ((g30) arrayList.get(i)).OooO0O0();
                        i++;
                    }
                    return;
                }
            case 2:
                com.onesignal.OooOO0O webViewManager = (com.onesignal.OooOO0O) this.target;
                View view = webViewManager.OooOOo0;
                // Without a view the height is not applied here and the job just warns and
                // returns.
                if (view == null) {
                    com.onesignal.oo0o0Oo.OooO0O0(tk1.WARN, "WebView height update skipped, new height will be used once it is displayed.", null);
                    return;
                }
                ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
                if (layoutParams == null) {
                    com.onesignal.oo0o0Oo.OooO0O0(tk1.WARN, "WebView height update skipped because of null layoutParams, new height will be used once it is displayed.", null);
                    return;
                }
                int i2 = this.value;
                layoutParams.height = i2;
                // Setting the params again is what makes the view lay out at the new height.
                webViewManager.OooOOo0.setLayoutParams(layoutParams);
                e10 listener = webViewManager.OooOOoo;
                if (listener != null) {
                    // The listener gets the result of OooO0OO computed from the new height and two
                    // of the manager's fields.
                    listener.OooO00o(webViewManager.OooO0OO(i2, webViewManager.OooOOOo, webViewManager.OooOOO));
                    return;
                }
                return;
            case 3:
                ((SystemForegroundService) this.target).OooOO0O.cancel(this.value);
                return;
            // Reached by kind 4 from the ks2 constructor.
            default:
                ((ks2) this.target).smoothScrollToPosition(this.value);
                return;
        }
    }
}
