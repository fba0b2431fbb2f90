// Stand-in for the Microsoft Clarity session-recording model com.microsoft.clarity.models.display.images.Sampling (how an image is sampled), which no registry here
// serves: a plain value holder sized by the app's calls.
package com.microsoft.clarity.models.display.images;

public abstract class Sampling {
}
