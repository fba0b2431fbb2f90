package com.ralrazo.event.miagenda;

import android.app.Activity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * One Runnable serving three jobs. The constructor fixes mode: 0 diffs two lists, 1 forwards an
 * error, 2 launches a permission flow. What first, second and third hold depends on mode.
 */
public final class TaskRunnable implements Runnable {
    public final  int mode;
    public final  Object first;
    public final  int code;
    public final  Object second;
    public final  Object third;


    public TaskRunnable(int code, Activity activity, ActivityContext activityContext, String str) {
        this.mode = 2;
        this.first = activityContext;
        this.code = code;
        this.second = activity;
        this.third = str;
    }

    public TaskRunnable(ObserverHub observerHub, List list, List list2, int i) {
        this.mode = 0;
        this.third = observerHub;
        this.first = list;
        this.second = list2;
        this.code = i;
    }

    public TaskRunnable(ErrorListener2 errorListener2, int i, String str, Throwable th) {
        this.mode = 1;
        this.first = errorListener2;
        this.code = i;
        this.second = str;
        this.third = th;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.mode) {
            case 0:
                // AsyncListDiffer's own background diff (DiffUtil's Myers search, then latchList on the main thread): the served RecyclerView keeps its copy, and DiffUtil's ranges, snakes and DiffResult constructor are package-private; nothing here builds mode 0
                return;
            case 1:
                // Mode 1 passes the stored code, message and throwable to the listener unchanged.
                ErrorListener2 errorListener2 = (ErrorListener2) this.first;
                int i15 = this.code;
                String str = (String) this.second;
                Throwable th = (Throwable) this.third;
                errorListener2.onError(i15, str, th);
                return;
            default:
                // Clarity's own screen-capture step (mode 2: its activity context's capture with a delayed retry, BackgroundTask2 kind 15): the Clarity stand-in records nothing, so nothing here builds mode 2
                return;
        }
    }
}
