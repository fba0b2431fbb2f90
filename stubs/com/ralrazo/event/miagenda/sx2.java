package com.ralrazo.event.miagenda;

import android.content.Context;
import android.util.Xml;

import org.xmlpull.v1.XmlPullParser;

import java.io.FileInputStream;

/**
 * Stand-in for AppCompat's static helpers under their shortened name. OoooO00 reads the app locales that AppCompat stored
 * (its locales record file, written when auto-store of app locales is on) as language tags.
 */
public final class sx2 {

    private sx2() {
    }

    /** The stored language tags, or "" when nothing was stored or the record can't be read. */
    public static String OoooO00(Context context) {
        try (FileInputStream in = context.openFileInput("androidx.appcompat.app.AppCompatDelegate.application_locales_record_file")) {
            XmlPullParser parser = Xml.newPullParser();
            parser.setInput(in, "UTF-8");
            for (int type = parser.next(); type != XmlPullParser.END_DOCUMENT; type = parser.next()) {
                if (type == XmlPullParser.START_TAG && "locales".equals(parser.getName())) {
                    String tags = parser.getAttributeValue(null, "application_locales");
                    return tags == null ? "" : tags;
                }
            }
        } catch (Exception e) {
            // No record, or a broken one: nothing stored.
        }
        return "";
    }
}
