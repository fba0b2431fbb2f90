/*
 * Immutable value pairing a fid with an auth token, with equality, hashing and toString all based
 * on both fields.
 */
package com.ralrazo.event.miagenda;

public final class InstallationId {
    public final String fid;
    public final String authToken;

    public InstallationId(String fid, String authToken) {
        this.fid = fid;
        this.authToken = authToken;
    }

    @Override
    public final boolean equals(Object other) {
        // Identity short-circuits, and objects that are not InstallationId are never equal.
        if (this == other) {
            return true;
        }
        if (!(other instanceof InstallationId)) {
            return false;
        }
        InstallationId otherId = (InstallationId) other;
        if (!Intrinsics.areEqual(this.fid, otherId.fid)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.authToken, otherId.authToken)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        String str = this.fid;
        // Null fields hash as 0, and the fid hash is multiplied by 31 before the token hash is
        // added. For example, a null fid and the token "a" give 0*31+97 = 97.
        int iHashCode = (str == null ? 0 : str.hashCode()) * 31;
        String str2 = this.authToken;
        return iHashCode + (str2 != null ? str2.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return CodeHelpers.appendStringThenChar(new StringBuilder("FirebaseInstallationId(fid=").append(this.fid).append(", authToken="), this.authToken, ')');
    }
}
