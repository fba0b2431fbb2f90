// Stand-in for Microsoft Clarity's session metadata (Clarity is not served): which recorded session
// a page belongs to.
package com.microsoft.clarity.models;

public final class SessionMetadata {
    private final String sessionId;

    public SessionMetadata(String sessionId) {
        this.sessionId = sessionId;
    }

    public String getSessionId() {
        return sessionId;
    }
}
