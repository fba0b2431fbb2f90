// Stand-in for the Microsoft Clarity session-recording model com.microsoft.clarity.models.display.commands.ClipRect (a clip-to-rectangle draw command), which no registry here
// serves: a plain value holder sized by the app's calls.
package com.microsoft.clarity.models.display.commands;

import com.microsoft.clarity.models.display.common.Rect;

public class ClipRect {
    private final Rect rect;

    public ClipRect(Rect rect) {
        this.rect = rect;
    }

    public Rect getRect() {
        return rect;
    }
}
