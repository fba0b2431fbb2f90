/*
 * Static wrappers around newer platform calls: SDK extension version, resources providers and
 * loaders, close guards, in-memory files and process exit history.
 */
package com.ralrazo.event.miagenda;

import android.app.ActivityManager;
import android.app.ApplicationExitInfo;
import android.content.res.loader.ResourcesLoader;
import android.content.res.loader.ResourcesProvider;
import android.os.ParcelFileDescriptor;
import android.os.ext.SdkExtensions;
import android.system.ErrnoException;
import android.system.Os;
import android.util.CloseGuard;

import java.io.FileDescriptor;
import java.io.IOException;
import java.util.List;

public abstract class SdkCompat {
    public static void doNothing() {
    }

    public static void logExitInfo(ApplicationExitInfo applicationExitInfo) {
        applicationExitInfo.toString();
    }

    public static int getExtensionVersion() {
        return SdkExtensions.getExtensionVersion(1000000);
    }

    /**
     * Loads a resources table from the descriptor with no AssetsProvider; an unreadable table
     * surfaces as IOException.
     */
    public static ResourcesProvider loadResourcesProvider(ParcelFileDescriptor parcelFileDescriptor) throws IOException {
        return ResourcesProvider.loadFromTable(parcelFileDescriptor, null);
    }

    public static ResourcesLoader createResourcesLoader() {
        return new ResourcesLoader();
    }

    public static CloseGuard createCloseGuard() {
        return new CloseGuard();
    }

    /**
     * Creates an anonymous memory-backed file named temp.arsc with no flags; failure surfaces as
     * ErrnoException.
     */
    public static FileDescriptor createMemfd() throws ErrnoException {
        return Os.memfd_create("temp.arsc", 0);
    }

    /**
     * Passing a null package, pid 0 and limit 0 asks for every recorded exit of the calling
     * package.
     */
    public static List getHistoricalProcessExitReasons(ActivityManager activityManager) {
        return activityManager.getHistoricalProcessExitReasons(null, 0, 0);
    }
}
