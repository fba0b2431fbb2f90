/*
 * Static pass-throughs to platform locale APIs: they parse a comma-separated language-tag list
 * into a LocaleList and apply such a list to a TextView.
 */
package com.ralrazo.event.miagenda;

import android.os.LocaleList;
import android.widget.TextView;

public abstract class LocaleHelper {

    public static LocaleList toLocaleList(String tags) {
        return LocaleList.forLanguageTags(tags);
    }

    public static void setTextLocales(TextView view, LocaleList locales) {
        view.setTextLocales(locales);
    }
}
