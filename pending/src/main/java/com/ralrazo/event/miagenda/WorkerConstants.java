package com.ralrazo.event.miagenda;

public abstract class WorkerConstants {
    public static final int FLAGS;

    static {
        FLAGS = 0;
        // FLAGS is always 0; this line only checks that the prefixed tag is not null.
        Intrinsics.checkNotNullExpressionValue(DateUtils.tagWithPrefix("ConstraintTrkngWrkr"), "tagWithPrefix(\"ConstraintTrkngWrkr\")");
    }
}
