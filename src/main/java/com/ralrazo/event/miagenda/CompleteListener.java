package com.ralrazo.event.miagenda;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.gms.tasks.OnSuccessListener;
import kotlin.jvm.functions.Function1;

/**
 * A listener that hands an event on to its target, selected by {@code kind}: as a task's success
 * listener (kinds 12 and 13) it passes the result to the target function, as a swipe-refresh
 * listener (kind 11) it refreshes the target.
 */
public final class CompleteListener implements OnSuccessListener, SwipeRefreshLayout.OnRefreshListener {
    public final int kind;
    public final Object target;

    public CompleteListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onSuccess(Object result) {
        ((Function1) this.target).invoke(result);
    }

    @Override
    public final void onRefresh() {
        ((SwipeRefreshLayout.OnRefreshListener) this.target).onRefresh();
    }
}
