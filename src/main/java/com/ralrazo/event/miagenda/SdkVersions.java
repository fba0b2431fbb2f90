/*
 * Platform version checks. isAtLeastT and isAtLeastU accept a released API level, or one level
 * lower, a preview build whose codename sorts at or after the target. Class loading also queries
 * ExtensionVersionReader for several extension numbers on API 30 and above.
 */
package com.ralrazo.event.miagenda;

import android.os.Build;

import java.util.Locale;

public abstract class SdkVersions {

    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;

        if (Build.VERSION.SDK_INT >= 30) {
            ExtensionVersionReader.INSTANCE.getExtensionVersion(30);
        }
        if (Build.VERSION.SDK_INT >= 30) {
            ExtensionVersionReader.INSTANCE.getExtensionVersion(31);
        }
        if (Build.VERSION.SDK_INT >= 30) {
            ExtensionVersionReader.INSTANCE.getExtensionVersion(33);
        }
        if (Build.VERSION.SDK_INT >= 30) {
            ExtensionVersionReader.INSTANCE.getExtensionVersion(1000000);
        }
    }

    public static final boolean isCodenameAtLeast(String str, String str2) {
        if (!"REL".equals(str2)) {
            Locale locale = Locale.ROOT;
            String upperCase = str2.toUpperCase(locale);
            Intrinsics.checkNotNullExpressionValue(upperCase, "this as java.lang.String).toUpperCase(Locale.ROOT)");
            String upperCase2 = str.toUpperCase(locale);
            Intrinsics.checkNotNullExpressionValue(upperCase2, "this as java.lang.String).toUpperCase(Locale.ROOT)");
            // Compares the build codename against the target, both upper-cased in Locale.ROOT.
            // "UPSIDEDOWNCAKE" against "TIRAMISU" gives a positive result, so a U preview counts
            // as at least T.
            if (upperCase.compareTo(upperCase2) >= 0) {
                return true;
            }
        }
        return false;
    }

    public static final boolean isAtLeastT() {
        int i = Build.VERSION.SDK_INT;
        // On API 32 with codename "Tiramisu", the two upper-cased strings are equal and the check
        // passes.
        return i >= 33 || (i >= 32 && isCodenameAtLeast("Tiramisu", Build.VERSION.CODENAME));
    }

    public static final boolean isAtLeastU() {
        int i = Build.VERSION.SDK_INT;
        return i >= 34 || (i >= 33 && isCodenameAtLeast("UpsideDownCake", Build.VERSION.CODENAME));
    }
}
