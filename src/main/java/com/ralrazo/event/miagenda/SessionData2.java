/*
 * Value holder for one session id string, whose equality, hashing and string form are all based on
 * that id.
 */
package com.ralrazo.event.miagenda;

public final class SessionData2 {
    public final String sessionId;

    public SessionData2(String str) {
        sessionId = str;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SessionData2)) {
            return false;
        }
        SessionData2 other = (SessionData2) obj;
        // Intrinsics.areEqual treats two null ids as equal, which matches hashCode returning 0 for
        // a null id.
        return Intrinsics.areEqual(sessionId, other.sessionId);
    }

    public final int hashCode() {
        String str = this.sessionId;
        return str == null ? 0 : str.hashCode();
    }

    public final String toString() {
        return CodeHelpers.appendStringThenChar(new StringBuilder("FirebaseSessionsData(sessionId="), sessionId, ')');
    }

}
