// Stand-in for Microsoft Clarity's error kinds (Clarity is not served).
package com.microsoft.clarity.models.telemetry;

public enum ErrorType {
    EventProcessingTaskExecution,
    PictureProcessing,
    UserInteractionProcessing,
    WebViewChannelMessageProcessing
}
