/*
 * FLAGS is fixed at 0. The static block also builds a WorkManager logger tag for
 * ConstraintTrkngWrkr and checks that it is not null.
 */
package com.ralrazo.event.miagenda;

import androidx.work.Logger;

public abstract class WorkerConstants {
    public static final int FLAGS;

    static {
        FLAGS = 0;
        Intrinsics.checkNotNullExpressionValue(Logger.tagWithPrefix("ConstraintTrkngWrkr"), "tagWithPrefix(\"ConstraintTrkngWrkr\")");
    }
}
