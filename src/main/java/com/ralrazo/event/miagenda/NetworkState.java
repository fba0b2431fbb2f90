/*
 * Immutable value of four network flags, with field-by-field equality, a matching hash and a
 * readable string.
 */
package com.ralrazo.event.miagenda;

public final class NetworkState {
    public final boolean isConnected;
    public final boolean isMetered;
    public final boolean isNotRoaming;
    public final boolean isValidated;

    /**
     * Parameters come in the order connected, validated, metered, not-roaming, which differs from
     * the order the fields are declared.
     */
    public NetworkState(boolean isConnected, boolean isValidated, boolean isMetered, boolean isNotRoaming) {
        this.isConnected = isConnected;
        this.isValidated = isValidated;
        this.isMetered = isMetered;
        this.isNotRoaming = isNotRoaming;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NetworkState)) {
            return false;
        }
        NetworkState networkState = (NetworkState) obj;
        if (this.isConnected != networkState.isConnected) {
            return false;
        }
        if (this.isValidated != networkState.isValidated) {
            return false;
        }
        if (this.isMetered != networkState.isMetered) {
            return false;
        }
        if (this.isNotRoaming == networkState.isNotRoaming) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Each flag counts as 1 or 0, folded in with multiplier 31. With all flags true the steps
        // give 31, 992, 30783, then 30784. With all flags false the result is 0.
        int result = (this.isConnected ? 1 : 0) * 31;
        result = (result + (this.isValidated ? 1 : 0)) * 31;
        result = (result + (this.isMetered ? 1 : 0)) * 31;
        return result + (this.isNotRoaming ? 1 : 0);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("NetworkState(isConnected=");
        sb.append(this.isConnected);
        sb.append(", isValidated=");
        sb.append(this.isValidated);
        sb.append(", isMetered=");
        sb.append(this.isMetered);
        sb.append(", isNotRoaming=");
        // The last flag and the closing ')' go through TextHelper.appendFlag, which returns the
        // finished string.
        return TextHelper.appendFlag(sb, this.isNotRoaming, ')');
    }
}
