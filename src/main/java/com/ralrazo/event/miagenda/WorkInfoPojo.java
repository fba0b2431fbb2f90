/*
 * Flat record of one WorkManager job's stored fields that turns into a public WorkInfo. toWorkInfo
 * takes the first progress Data or Data.EMPTY, parses id as a UUID and copies tags into a set. It
 * builds periodicity info only for a nonzero interval. It asks
 * WorkSpec.Companion.calculateNextRunTime for the next run time only while the state is ENQUEUED.
 * equals, hashCode and toString each cover all seventeen fields.
 */
package com.ralrazo.event.miagenda;

import androidx.work.BackoffPolicy;
import androidx.work.Constraints;
import androidx.work.Data;
import androidx.work.WorkInfo;
import androidx.work.impl.model.WorkSpec;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.UUID;

public final class WorkInfoPojo {
    public final int generation;
    public final String id;
    public final long nextScheduleTimeOverride;
    public final Data output;
    /**
     * List of Data; toWorkInfo reports only its first entry.
     */
    public final ArrayList progress;
    public final WorkInfo.State state;
    public final int stopReason;
    /**
     * Tag strings; toWorkInfo copies them into a HashSet, so duplicates collapse in the result.
     */
    public final ArrayList tags;

    /**
     * Parameters map by position: j initialDelay, j2 intervalDuration, j3 flexDuration, i
     * runAttemptCount, j4 backoffDelayDuration, j5 lastEnqueueTime, i2 periodCount, i3 generation,
     * j6 nextScheduleTimeOverride, i4 stopReason. Only id, state, output and backoffPolicy are
     * null-checked here. constraints, tags and progress are stored as given, and the same list
     * objects the caller passed are kept.
     */
    public WorkInfoPojo(String id, WorkInfo.State state, Data output, long j, long j2, long j3, Constraints constraints, int i, BackoffPolicy backoffPolicy, long j4, long j5, int i2, int i3, long j6, int i4, ArrayList tags, ArrayList progress) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(state, "state");
        Intrinsics.checkNotNullParameter(output, "output");
        Intrinsics.checkNotNullParameter(backoffPolicy, "backoffPolicy");
        this.id = id;
        this.state = state;
        this.output = output;
        this.initialDelay = j;
        this.intervalDuration = j2;
        this.flexDuration = j3;
        this.constraints = constraints;
        this.runAttemptCount = i;
        this.backoffPolicy = backoffPolicy;
        this.backoffDelayDuration = j4;
        this.lastEnqueueTime = j5;
        this.periodCount = i2;
        this.generation = i3;
        this.nextScheduleTimeOverride = j6;
        this.stopReason = i4;
        this.tags = tags;
        this.progress = progress;
    }

    public final long initialDelay;
    public final long intervalDuration;
    public final long flexDuration;
    public final Constraints constraints;
    public final int runAttemptCount;
    public final BackoffPolicy backoffPolicy;
    public final long backoffDelayDuration;
    public final long lastEnqueueTime;
    public final int periodCount;

    public final WorkInfo toWorkInfo() {
        Data progress;
        // An empty list yields Data.EMPTY; with several entries, only index 0 is used.
        if (!this.progress.isEmpty()) {
            progress = (Data) this.progress.get(0);
        } else {
            progress = Data.EMPTY;
        }
        // UUID.fromString throws IllegalArgumentException for text not in UUID form, so id must
        // hold a well-formed UUID string.
        UUID fromString = UUID.fromString(this.id);
        Intrinsics.checkNotNullExpressionValue(fromString, "fromString(id)");
        HashSet hashSet = new HashSet(this.tags);
        Intrinsics.checkNotNullExpressionValue(progress, "progress");
        long j = this.intervalDuration;
        // A zero interval leaves periodicityInfo null. Any other value, e.g. interval 900000 with
        // flex 300000, becomes PeriodicityInfo(900000, 300000).
        WorkInfo.PeriodicityInfo periodicityInfo = j != 0 ? new WorkInfo.PeriodicityInfo(j, this.flexDuration) : null;
        WorkInfo.State state = this.state;
        // Long.MAX_VALUE is kept as the next run time for every state other than ENQUEUED.
        long j2 = Long.MAX_VALUE;
        if (state == WorkInfo.State.ENQUEUED) {
            WorkSpec.Companion workSpecRef = WorkSpec.Companion;
            boolean z = true;
            // Inside this branch the state test is already true, so the flag reduces to
            // runAttemptCount > 0; it is passed as the first argument, ahead of the backoff
            // inputs.
            boolean z2 = this.state == WorkInfo.State.ENQUEUED && this.runAttemptCount > 0;
            long j3 = this.initialDelay;
            // z is true exactly when intervalDuration is nonzero, the same test that built
            // periodicityInfo above.
            if (this.intervalDuration == 0) {
                z = false;
            }
            long j4 = this.backoffDelayDuration;
            long j5 = this.lastEnqueueTime;
            BackoffPolicy policy = this.backoffPolicy;
            int runAttempts = this.runAttemptCount;
            int periodCount = this.periodCount;
            // Argument order matters: j3 is initialDelay, passed before flexDuration, and j is
            // intervalDuration, passed after it.
            j2 = workSpecRef.calculateNextRunTime(z2, runAttempts, policy, j4, j5, periodCount, z, j3, this.flexDuration, j, this.nextScheduleTimeOverride);
        }
        // generation, constraints, initialDelay and stopReason pass through unchanged; j2 is
        // either the value computed above or Long.MAX_VALUE.
        return new WorkInfo(fromString, this.state, hashSet, this.output, progress, this.runAttemptCount, this.generation, this.constraints, this.initialDelay, periodicityInfo, j2, this.stopReason);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WorkInfoPojo)) {
            return false;
        }
        WorkInfoPojo workInfoPojo = (WorkInfoPojo) obj;
        // id and output go through Intrinsics.areEqual, while constraints, tags and progress use
        // their own equals; the lists compare element by element in order.
        return Intrinsics.areEqual(this.id, workInfoPojo.id) && this.state == workInfoPojo.state && Intrinsics.areEqual(this.output, workInfoPojo.output) && this.initialDelay == workInfoPojo.initialDelay && this.intervalDuration == workInfoPojo.intervalDuration && this.flexDuration == workInfoPojo.flexDuration && this.constraints.equals(workInfoPojo.constraints) && this.runAttemptCount == workInfoPojo.runAttemptCount && this.backoffPolicy == workInfoPojo.backoffPolicy && this.backoffDelayDuration == workInfoPojo.backoffDelayDuration && this.lastEnqueueTime == workInfoPojo.lastEnqueueTime && this.periodCount == workInfoPojo.periodCount && this.generation == workInfoPojo.generation && this.nextScheduleTimeOverride == workInfoPojo.nextScheduleTimeOverride && this.stopReason == workInfoPojo.stopReason && this.tags.equals(workInfoPojo.tags) && this.progress.equals(workInfoPojo.progress);
    }

    @Override
    public final int hashCode() {
        // Consistency with equals needs every field compared there to feed this hash as well; the
        // chain starts from id and state and ends with tags and progress.
        int base = (this.state.hashCode() + (this.id.hashCode() * 31)) * 31;
        int timing = CodeHelpers.combineLongHash(CodeHelpers.combineLongHash(CodeHelpers.combineLongHash((this.output.hashCode() + base) * 31, 31, this.initialDelay), 31, this.intervalDuration), 31, this.flexDuration);
        int attempts = CodeHelpers.combineIntHash(this.runAttemptCount, (this.constraints.hashCode() + timing) * 31, 31);
        int backoff = CodeHelpers.combineLongHash(CodeHelpers.combineLongHash((this.backoffPolicy.hashCode() + attempts) * 31, 31, this.backoffDelayDuration), 31, this.lastEnqueueTime);
        int periods = CodeHelpers.combineIntHash(this.periodCount, backoff, 31);
        int schedule = CodeHelpers.combineLongHash(CodeHelpers.combineIntHash(this.generation, periods, 31), 31, this.nextScheduleTimeOverride);
        int stop = CodeHelpers.combineIntHash(this.stopReason, schedule, 31);
        int withTags = (this.tags.hashCode() + stop) * 31;
        return this.progress.hashCode() + withTags;
    }

    @Override
    public final String toString() {
        // The list fields print through ArrayList.toString, e.g. tags=[a, b].
        return "WorkInfoPojo(id=" + this.id + ", state=" + this.state + ", output=" + this.output + ", initialDelay=" + this.initialDelay + ", intervalDuration=" + this.intervalDuration + ", flexDuration=" + this.flexDuration + ", constraints=" + this.constraints + ", runAttemptCount=" + this.runAttemptCount + ", backoffPolicy=" + this.backoffPolicy + ", backoffDelayDuration=" + this.backoffDelayDuration + ", lastEnqueueTime=" + this.lastEnqueueTime + ", periodCount=" + this.periodCount + ", generation=" + this.generation + ", nextScheduleTimeOverride=" + this.nextScheduleTimeOverride + ", stopReason=" + this.stopReason + ", tags=" + this.tags + ", progress=" + this.progress + ')';
    }
}
