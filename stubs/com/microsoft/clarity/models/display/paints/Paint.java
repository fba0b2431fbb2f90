// Stand-in for the Microsoft Clarity session-recording model com.microsoft.clarity.models.display.paints.Paint (a paint of a frame, with its shader or null), which no registry here
// serves: a plain value holder sized by the app's calls.
package com.microsoft.clarity.models.display.paints;

import com.microsoft.clarity.models.display.paints.shaders.Shader;

public class Paint {
    private final Shader shader;

    public Paint(Shader shader) {
        this.shader = shader;
    }

    public Shader getShader() {
        return shader;
    }
}
