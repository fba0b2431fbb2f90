// Stand-in for Microsoft Clarity's page metadata (Clarity is not served): the session and page a
// report belongs to, as JSON, and that session's metadata.
package com.microsoft.clarity.models;

import org.json.JSONException;
import org.json.JSONObject;

public final class PageMetadata {
    public final String sessionId;
    public final int pageNum;
    private final SessionMetadata sessionMetadata;

    public PageMetadata(String sessionId, int pageNum) {
        this.sessionId = sessionId;
        this.pageNum = pageNum;
        this.sessionMetadata = new SessionMetadata(sessionId);
    }

    public SessionMetadata getSessionMetadata() {
        return sessionMetadata;
    }

    public String toJson() {
        try {
            return new JSONObject().put("sessionId", sessionId).put("pageNum", pageNum).toString();
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }
}
