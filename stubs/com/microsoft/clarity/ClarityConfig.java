// Stand-in for com.microsoft.clarity.ClarityConfig (Microsoft Clarity), which no registry here
// serves: the settings the app hands to Clarity.initialize, kept as given, and whether they let an
// activity be tracked.
package com.microsoft.clarity;

import android.app.Activity;

import com.microsoft.clarity.models.ApplicationFramework;
import com.microsoft.clarity.models.LogLevel;

import java.util.List;

public final class ClarityConfig {
    public final String projectId;
    public final String userId;
    public final LogLevel logLevel;
    public final boolean allowMeteredNetworkUsage;
    public final boolean enableWebViewCapture;
    public final List<String> allowedDomains;
    public final ApplicationFramework applicationFramework;
    public final List<String> disallowedScreenNames;
    public final List<String> disallowedActivities;
    public final boolean disableOnLowEndDevices;
    public final Long maxDailyNetworkUsageInMB;

    public ClarityConfig(String projectId, String userId, LogLevel logLevel, boolean allowMeteredNetworkUsage,
                         boolean enableWebViewCapture, List<String> allowedDomains,
                         ApplicationFramework applicationFramework, List<String> disallowedScreenNames,
                         List<String> disallowedActivities, boolean disableOnLowEndDevices,
                         Long maxDailyNetworkUsageInMB) {
        this.projectId = projectId;
        this.userId = userId;
        this.logLevel = logLevel;
        this.allowMeteredNetworkUsage = allowMeteredNetworkUsage;
        this.enableWebViewCapture = enableWebViewCapture;
        this.allowedDomains = allowedDomains;
        this.applicationFramework = applicationFramework;
        this.disallowedScreenNames = disallowedScreenNames;
        this.disallowedActivities = disallowedActivities;
        this.disableOnLowEndDevices = disableOnLowEndDevices;
        this.maxDailyNetworkUsageInMB = maxDailyNetworkUsageInMB;
    }

    public String getProjectId() {
        return projectId;
    }

    /** True for a Cordova app, whose web assets live under "www". */
    public boolean isCordova$sdk_prodRelease() {
        return applicationFramework == ApplicationFramework.Cordova;
    }

    /** True for an Ionic app, whose web assets live under "public". */
    public boolean isIonic$sdk_prodRelease() {
        return applicationFramework == ApplicationFramework.Ionic;
    }

    /** False for an activity whose class (full or simple name) disallowedActivities lists. */
    public boolean isAllowedActivity$sdk_prodRelease(Activity activity) {
        if (disallowedActivities == null) {
            return true;
        }
        Class<?> type = activity.getClass();
        return !disallowedActivities.contains(type.getName()) && !disallowedActivities.contains(type.getSimpleName());
    }
}
