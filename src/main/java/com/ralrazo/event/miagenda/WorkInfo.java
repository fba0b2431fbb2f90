/*
 * Snapshot of a background work request: id, state, tags, output and progress data, attempt and
 * generation counts, constraints, delays, periodicity, next schedule time and stop reason.
 * Equality covers every field. Only state and outputData are null-checked at construction. equals
 * and hashCode dereference id, tags, progress and constraints directly, so those must be non-null
 * for comparison or hashing to work. periodicityInfo may be null.
 */
package com.ralrazo.event.miagenda;

import androidx.work.Constraints;
import androidx.work.Data;

import java.util.HashSet;
import java.util.UUID;

public final class WorkInfo {
    public final UUID id;
    public final androidx.work.WorkInfo.State state;
    public final int runAttemptCount;
    public final int generation;
    public final Data outputData;
    public final Data progress;
    public final HashSet tags;
    public final long initialDelayMillis;
    public final int stopReason;
    public final Constraints constraints;
    public final long nextScheduleTimeMillis;
    public final androidx.work.WorkInfo.PeriodicityInfo periodicityInfo;

    /**
     * Parameter order differs from field order: i is runAttemptCount, i2 is generation, j is
     * initialDelayMillis, j2 is nextScheduleTimeMillis and i3 is stopReason.
     */
    public WorkInfo(UUID uuid, androidx.work.WorkInfo.State state, HashSet hashSet, Data outputData, Data progress, int i, int i2, Constraints constraints, long j, androidx.work.WorkInfo.PeriodicityInfo periodicityInfo, long j2, int i3) {
        KotlinChecks.checkNotNullParameter(state, "state");
        KotlinChecks.checkNotNullParameter(outputData, "outputData");
        this.id = uuid;
        this.state = state;
        this.tags = hashSet;
        this.outputData = outputData;
        this.progress = progress;
        this.runAttemptCount = i;
        this.generation = i2;
        this.constraints = constraints;
        this.initialDelayMillis = j;
        this.periodicityInfo = periodicityInfo;
        this.nextScheduleTimeMillis = j2;
        this.stopReason = i3;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Needs the exact class, not just an instanceof match.
        if (obj == null || !WorkInfo.class.equals(obj.getClass())) {
            return false;
        }
        WorkInfo workInfo = (WorkInfo) obj;
        // The int compares run first, then the object and long fields, and progress is checked
        // last.
        if (this.runAttemptCount != workInfo.runAttemptCount || this.generation != workInfo.generation || !this.id.equals(workInfo.id) || this.state != workInfo.state || !KotlinChecks.areEqual(this.outputData, workInfo.outputData) || !this.constraints.equals(workInfo.constraints) || this.initialDelayMillis != workInfo.initialDelayMillis || !KotlinChecks.areEqual(this.periodicityInfo, workInfo.periodicityInfo) || this.nextScheduleTimeMillis != workInfo.nextScheduleTimeMillis || this.stopReason != workInfo.stopReason || !this.tags.equals(workInfo.tags)) {
            return false;
        }
        return this.progress.equals(workInfo.progress);
    }

    @Override
    public final int hashCode() {
        // A 31-multiplier chain seeded from id, then folding in state, outputData, tags and
        // progress.
        int hashCode = this.progress.hashCode() + ((this.tags.hashCode() + ((this.outputData.hashCode() + ((this.state.hashCode() + (this.id.hashCode() * 31)) * 31)) * 31)) * 31);
        int hashCode2 = this.constraints.hashCode() + ((((hashCode * 31) + this.runAttemptCount) * 31) + this.generation) * 31;
        // The long fields go through the helper, and a null periodicityInfo adds 0.
        int combineLongHash = CodeHelpers.combineLongHash(hashCode2 * 31, 31, this.initialDelayMillis);
        androidx.work.WorkInfo.PeriodicityInfo periodicity = this.periodicityInfo;
        int combineLongHash2 = CodeHelpers.combineLongHash((combineLongHash + (periodicity != null ? periodicity.hashCode() : 0)) * 31, 31, this.nextScheduleTimeMillis);
        // stopReason is added last with no further multiply.
        return Integer.hashCode(this.stopReason) + combineLongHash2;
    }

    @Override
    public final String toString() {
        // stopReason is printed after the closing brace rather than inside it.
        return "WorkInfo{id='" + this.id + "', state=" + this.state + ", outputData=" + this.outputData + ", tags=" + this.tags + ", progress=" + this.progress + ", runAttemptCount=" + this.runAttemptCount + ", generation=" + this.generation + ", constraints=" + this.constraints + ", initialDelayMillis=" + this.initialDelayMillis + ", periodicityInfo=" + this.periodicityInfo + ", nextScheduleTimeMillis=" + this.nextScheduleTimeMillis + "}, stopReason=" + this.stopReason;
    }
}
