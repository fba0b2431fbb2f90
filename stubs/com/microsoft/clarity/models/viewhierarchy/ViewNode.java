// Stand-in for the Microsoft Clarity session-recording model com.microsoft.clarity.models.viewhierarchy.ViewNode (a captured view, by render node id), which no registry here
// serves: a plain value holder sized by the app's calls.
package com.microsoft.clarity.models.viewhierarchy;

public class ViewNode {
    private final long renderNodeId;

    public ViewNode(long renderNodeId) {
        this.renderNodeId = renderNodeId;
    }

    public long getRenderNodeId() {
        return renderNodeId;
    }
}
