// Stand-in for com.microsoft.clarity.models.ApplicationFramework (Microsoft Clarity), which no
// registry here serves.
package com.microsoft.clarity.models;

public enum ApplicationFramework {
    Native, ReactNative, Cordova, Ionic
}
