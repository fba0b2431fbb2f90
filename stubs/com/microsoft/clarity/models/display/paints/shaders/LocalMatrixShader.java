// Stand-in for the Microsoft Clarity session-recording model com.microsoft.clarity.models.display.paints.shaders.LocalMatrixShader (a shader under a local matrix), which no registry here
// serves: a plain value holder sized by the app's calls.
package com.microsoft.clarity.models.display.paints.shaders;

import java.util.List;

public class LocalMatrixShader extends Shader {
    private final Shader shader;
    public final List<?> matrix;

    public LocalMatrixShader(Shader shader, List<?> matrix) {
        this.shader = shader;
        this.matrix = matrix;
    }

    public Shader getShader() {
        return shader;
    }
}
