// Stand-in for com.microsoft.clarity.models.LogLevel (Microsoft Clarity), which no registry here
// serves.
package com.microsoft.clarity.models;

public enum LogLevel {
    Verbose, Debug, Info, Warning, Error, None
}
