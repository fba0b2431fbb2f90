package com.ralrazo.event.miagenda;

import android.graphics.Path;
import android.graphics.PathMeasure;
import android.os.Handler;
import android.os.Looper;
import android.view.Choreographer;

import java.util.Random;

/**
 * One value per thread, chosen by mode: 1 gives a Random, 2 a PathMeasure, 3 and 4 a Path, and any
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
            case 0:
                // Compose's AndroidUiDispatcher per-thread dispatcher: the served compose keeps its own copy; nothing here builds mode 0
                return null;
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
