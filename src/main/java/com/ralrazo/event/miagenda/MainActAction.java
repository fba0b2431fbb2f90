package com.ralrazo.event.miagenda;

import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.play.core.review.ReviewInfo;
import com.ralrazo.event.miagenda.Activity.MainAct;

/**
 * MainAct's listeners that take two values, by kind: 7 gets the answer to the in-app review
 * request (first and second are the activity) and starts the review flow; 8 hands a click on the
 * search bar's toolbar menu (first is MainBinding, second the activity) to the activity's menu
 * handling.
 */
public final class MainActAction implements Toolbar.OnMenuItemClickListener, OnCompleteListener<ReviewInfo> {
    public final int kind;
    public final Object first;
    public final Object second;

    public MainActAction(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void onComplete(Task<ReviewInfo> task) {
        switch (this.kind) {
            default:
                MainAct activity = (MainAct) this.second;
                // A failed request shows nothing; the review is offered on a later rate launch.
                if (task.isSuccessful()) {
                    ReviewInfo info = task.getResult();
                    activity.setReviewInfo(info);
                    activity.getReviewManager().launchReviewFlow(activity, info);
                }
                return;
        }
    }

    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        switch (this.kind) {
            default:
                return ((MainAct) this.second).onOptionsItemSelected(item);
        }
    }
}
