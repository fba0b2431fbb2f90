// Stand-in for the Microsoft Clarity session-recording model com.microsoft.clarity.models.display.paints.shaders.Shader (base of the shaders a paint holds), which no registry here
// serves: a plain value holder sized by the app's calls.
package com.microsoft.clarity.models.display.paints.shaders;

public abstract class Shader {
}
