// Stand-in for Microsoft Clarity's page metadata (Clarity is not served): the session and page a
// report belongs to, as JSON.
package com.microsoft.clarity.models;

import org.json.JSONException;
import org.json.JSONObject;

public final class PageMetadata {
    public final String sessionId;
    public final int pageNum;

    public PageMetadata(String sessionId, int pageNum) {
        this.sessionId = sessionId;
        this.pageNum = pageNum;
    }

    public String toJson() {
        try {
            return new JSONObject().put("sessionId", sessionId).put("pageNum", pageNum).toString();
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }
}
