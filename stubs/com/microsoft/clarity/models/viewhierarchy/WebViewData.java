// Stand-in for the Microsoft Clarity session-recording model com.microsoft.clarity.models.viewhierarchy.WebViewData (a web view of the hierarchy, by render node id), which no registry here
// serves: a plain value holder sized by the app's calls.
package com.microsoft.clarity.models.viewhierarchy;

public class WebViewData {
    private final long renderNodeId;
    private boolean foundInDisplayList;

    public WebViewData(long renderNodeId) {
        this.renderNodeId = renderNodeId;
    }

    public long getRenderNodeId() {
        return renderNodeId;
    }

    public boolean getFoundInDisplayList() {
        return foundInDisplayList;
    }

    public void setFoundInDisplayList(boolean foundInDisplayList) {
        this.foundInDisplayList = foundInDisplayList;
    }
}
