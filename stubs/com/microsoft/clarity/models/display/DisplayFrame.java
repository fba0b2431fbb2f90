// Stand-in for the Microsoft Clarity session-recording model com.microsoft.clarity.models.display.DisplayFrame (one parsed frame: draw commands, paints, images and the view hierarchy), which no registry here
// serves: a plain value holder sized by the app's calls.
package com.microsoft.clarity.models.display;

import com.microsoft.clarity.models.viewhierarchy.ViewHierarchy;

import java.util.List;

public class DisplayFrame {
    private final List<Object> commands;
    private final List<com.microsoft.clarity.models.display.paints.Paint> paints;
    private final List<com.microsoft.clarity.models.display.images.Image> images;
    private final ViewHierarchy viewHierarchy;

    public DisplayFrame(List<Object> commands, List<com.microsoft.clarity.models.display.paints.Paint> paints,
                        List<com.microsoft.clarity.models.display.images.Image> images, ViewHierarchy viewHierarchy) {
        this.commands = commands;
        this.paints = paints;
        this.images = images;
        this.viewHierarchy = viewHierarchy;
    }

    public List<Object> getCommands() {
        return commands;
    }

    public List<com.microsoft.clarity.models.display.paints.Paint> getPaints() {
        return paints;
    }

    public List<com.microsoft.clarity.models.display.images.Image> getImages() {
        return images;
    }

    public ViewHierarchy getViewHierarchy() {
        return viewHierarchy;
    }
}
