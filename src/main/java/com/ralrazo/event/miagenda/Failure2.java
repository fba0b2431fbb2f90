/*
 * Retry result that carries output data, always set to empty Data, with equality and hashing based
 * on that data.
 */
package com.ralrazo.event.miagenda;

import androidx.work.Data;

public final class Failure2 extends RetryBase {
    public final Data outputData;

    public Failure2() {
        this.outputData = Data.EMPTY;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Needs the exact class, not just an instanceof match.
        if (obj == null || Failure2.class != obj.getClass()) {
            return false;
        }
        return this.outputData.equals(((Failure2) obj).outputData);
    }

    @Override
    public final int hashCode() {
        // The class-name hash is mixed in alongside the data hash, so the result is more than the
        // Data hash alone.
        return this.outputData.hashCode() + (Failure2.class.getName().hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "Failure {mOutputData=" + this.outputData + "}";
    }
}
