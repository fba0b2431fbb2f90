/*
 * Looks up the PackageInfo for the package that the given context belongs to, passing no extra
 * query flags.
 */
package com.ralrazo.event.miagenda;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

public abstract class PackageInfoReader {
    public static PackageInfo currentPackageInfo(PackageManager packageManager, Context context) throws PackageManager.NameNotFoundException {
        PackageInfo packageInfo;
        // PackageInfoFlags.of needs API 33, and an unknown package name surfaces as
        // NameNotFoundException.
        packageInfo = packageManager.getPackageInfo(context.getPackageName(), PackageManager.PackageInfoFlags.of(0L));
        return packageInfo;
    }
}
