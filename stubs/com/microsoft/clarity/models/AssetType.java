// Stand-in for the Microsoft Clarity session-recording model com.microsoft.clarity.models.AssetType (kind of an uploaded asset), which no registry here
// serves: a plain value holder sized by the app's calls.
package com.microsoft.clarity.models;

public enum AssetType {
    Web, Image, Typeface, Unsupported
}
