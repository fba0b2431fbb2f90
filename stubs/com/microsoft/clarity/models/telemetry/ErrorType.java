// Stand-in for the Microsoft Clarity session-recording model com.microsoft.clarity.models.telemetry.ErrorType (where a reported error arose), which no registry here
// serves: a plain value holder sized by the app's calls.
package com.microsoft.clarity.models.telemetry;

public enum ErrorType {
    ActivityLifecycle, FramePictureCapture, WebViewChannelMessageProcessing, EventProcessingTaskExecution,
    ReportMetricsWorker, ClarityJsInjection, EventProcessing, PictureProcessing, UserInteractionProcessing
}
