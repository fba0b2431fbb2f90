// Stand-in for Microsoft Clarity's server-side capture settings (Clarity is not served): the
// settings last stored on this device under "clarity_dynamic_config"; none are fetched.
package com.microsoft.clarity.models;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class DynamicConfig {
    public static final Companion Companion = new Companion();
    static final String PREFS = "clarity_dynamic_config";

    public final List<String> webMaskSelectors;
    public final List<String> webUnmaskSelectors;
    public final MaskingMode maskingMode;

    public DynamicConfig(Context context) {
        SharedPreferences prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        webMaskSelectors = split(prefs.getString("web_mask_selectors", ""));
        webUnmaskSelectors = split(prefs.getString("web_unmask_selectors", ""));
        maskingMode = MaskingMode.valueOf(prefs.getString("masking_mode", MaskingMode.Strict.name()));
    }

    private static List<String> split(String value) {
        return value.isEmpty() ? new ArrayList<>() : new ArrayList<>(Arrays.asList(value.split(",")));
    }

    public static final class Companion {
        /** True once settings were stored on this device. */
        public boolean isFetched(Context context) {
            return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).contains("masking_mode");
        }
    }
}
