/*
 * Immutable value holding a process name, pid, importance level and whether it is the default
 * process. Equality, hashing and the text form cover all four fields.
 */
package com.ralrazo.event.miagenda;

public final class ProcessDetails {
    public final String processName;
    public final int pid;
    public final int importance;
    public final boolean isDefaultProcess;

    public ProcessDetails(String str, int i, int i2, boolean z) {
        this.processName = str;
        this.pid = i;
        this.importance = i2;
        this.isDefaultProcess = z;
    }

    @Override 
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ProcessDetails)) {
            return false;
        }
        ProcessDetails processDetails = (ProcessDetails) obj;
        // processName is compared null-safely here, while hashCode calls processName.hashCode()
        // and so throws for a null name.
        return Intrinsics.areEqual(this.processName, processDetails.processName) && this.pid == processDetails.pid && this.importance == processDetails.importance && this.isDefaultProcess == processDetails.isDefaultProcess;
    }

    @Override
    public final int hashCode() {
        // Folds the name hash, pid and importance in turn through CodeHelpers.combineIntHash, then
        // adds 1 when isDefaultProcess is true.
        return CodeHelpers.combineIntHash(this.importance, CodeHelpers.combineIntHash(this.pid, this.processName.hashCode() * 31, 31), 31) + (this.isDefaultProcess ? 1 : 0);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ProcessDetails(processName=");
        sb.append(this.processName);
        sb.append(", pid=");
        sb.append(this.pid);
        sb.append(", importance=");
        sb.append(this.importance);
        sb.append(", isDefaultProcess=");
        // The last field and the closing ')' are handed to TextHelper.appendFlag, which produces
        // the returned string.
        return TextHelper.appendFlag(sb, this.isDefaultProcess, ')');
    }
}
