/*
 * Static helpers that copy locale lists between Configuration objects, and between AppLocale and
 * the platform LocaleList. Conversions between AppLocale and LocaleList go through language-tag
 * strings.
 */
package com.ralrazo.event.miagenda;

import android.content.res.Configuration;
import android.os.LocaleList;

public abstract class LocaleUtils {

    public static void syncLocales(
            Configuration currentConfig,
            Configuration fallbackConfig,
            Configuration destConfig
    ) {
        LocaleList currentLocales = currentConfig.getLocales();
        LocaleList fallbackLocales = fallbackConfig.getLocales();

        // destConfig changes only when the two lists differ, and then it gets both the fallback
        // list and the single fallback locale. For example, current [it] and fallback [en, it] set
        // dest to [en, it].
        if (!currentLocales.equals(fallbackLocales)) {
            destConfig.setLocales(fallbackLocales);
            destConfig.locale = fallbackConfig.locale;
        }
    }

    public static AppLocale getAppLocale(Configuration config) {
        LocaleList localeList = config.getLocales();
        return AppLocale.forLanguageTags(localeList.toLanguageTags());
    }

    public static void setDefaultLocale(AppLocale appLocale) {
        // The AppLocale's list is turned into a tag string and back to build a platform
        // LocaleList, which becomes the process default.
        LocaleList localeList = LocaleList.forLanguageTags(appLocale.impl.localeList.toLanguageTags());
        LocaleList.setDefault(localeList);
    }

    public static void setConfigLocale(Configuration config, AppLocale appLocale) {
        LocaleList localeList = LocaleList.forLanguageTags(appLocale.impl.localeList.toLanguageTags());
        config.setLocales(localeList);
    }
}
