package com.ralrazo.event.miagenda;

import android.graphics.Path;
import android.graphics.PathMeasure;
import android.os.Handler;
import android.os.Looper;
import android.view.Choreographer;

import java.util.Random;

/**
 * One value per thread, chosen by mode: 0 gives a FrameDispatcher with its frame clock, 1 gives a Random, 2 a PathMeasure, 3 and 4 a Path, and any
 * other mode a float[4].
 */
public final class ThreadLocalProvider extends ThreadLocal {
    public final int mode;

    public ThreadLocalProvider(int i) {
        this.mode = i;
    }

    @Override
    public final Object initialValue() {
        switch (mode) {
            case 0: {
                // Forces the main dispatcher to be created first
                Object mainDispatcher = FrameDispatcher.mainDispatcher;
                Choreographer choreographer = Choreographer.getInstance();
                Looper looper = Looper.myLooper();
                // Mode 0 only works on threads with a Looper, and its value is built on the first
                // get().
                if (looper == null) {
                    throw new IllegalStateException("no Looper on this thread");
                }
                Handler handler = CoroutineScopeKt.createHandler(looper);
                FrameDispatcher dispatcher = new FrameDispatcher(choreographer, handler);
                return Intrinsics.bindFrameCallback(dispatcher, dispatcher.frameCallback);
            }
            case 1:
                return new Random();
            case 2:
                return new PathMeasure();
            case 3:
                return new Path();
            case 4:
                return new Path();
            default:
                return new float[4];
        }
    }
}
