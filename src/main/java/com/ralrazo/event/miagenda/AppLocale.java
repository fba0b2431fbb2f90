package com.ralrazo.event.miagenda;

import android.os.LocaleList;

/**
 * A list of locales in priority order, as given by BCP-47 language tags.
 */
public final class AppLocale {
    public final Impl impl;

    public AppLocale(Impl impl) {
        this.impl = impl;
    }

    public static AppLocale forLanguageTags(String languageTags) {
        return new AppLocale(new Impl(LocaleList.forLanguageTags(languageTags)));
    }

    public static final class Impl {
        public final LocaleList localeList;

        public Impl(LocaleList localeList) {
            this.localeList = localeList;
        }
    }
}
