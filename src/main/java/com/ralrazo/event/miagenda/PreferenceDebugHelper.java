/*
 * Helper whose payload field holds a different type for each use. appendValue joins ints into a
 * StringBuilder with commas, and isRtlText uses a PreferencesSerializer and reports whether text
 * starts right-to-left. savePreference writes a value to SharedPreferences and then refreshes a
 * DebugActivity list. firstItem marks the first appended value and is also the fallback answer for
 * isRtlText.
 */
package com.ralrazo.event.miagenda;

import android.content.Context;
import android.content.SharedPreferences;

import com.preference.model.PreferenceItem;
import com.preference.ui.debug.DebugActivity;

public final class PreferenceDebugHelper implements ValueAppender {
    public boolean firstItem;
    public Object payload;

    public PreferenceDebugHelper(PreferencesSerializer serializer, boolean z) {
        this(serializer);
        firstItem = z;
    }

    public PreferenceDebugHelper(boolean z, String str) {
        firstItem = z;
        payload = str;
    }

    public PreferenceDebugHelper() {}

    public PreferenceDebugHelper(Object obj) {
        payload = obj;
    }

    public boolean isFirstItem() {
        return firstItem;
    }

    @Override
    public void appendValue(QueueFileInputStream stream, int i) {

        // Only the first value skips the separator: appending 3 then 7 gives "3, 7".
        if (firstItem) {
            firstItem = false;

        } else {
            ((StringBuilder) payload).append(", ");
        }
        ((StringBuilder) payload).append(i);
    }

    public boolean isRtlText(CharSequence charSequence, int i) {
        // i must lie between 0 and the text length; only the first i characters are scanned.
        if (charSequence == null || i < 0 || charSequence.length() - i < 0) {
            throw new IllegalArgumentException();
        }
        if (((PreferencesSerializer) payload) == null) {
            return isFirstItem();
        }
        int i2 = 2;
        // Stops at the first strong character: left-to-right and its embedding or override marks
        // give 1, and right-to-left, Arabic and their marks give 0. Weak or neutral characters
        // keep 2, so scanning continues.
        for (int i3 = 0; i3 < i && i2 == 2; i3++) {
            byte directionality = Character.getDirectionality(charSequence.charAt(i3));
            PreferenceDebugHelper helper = TextDirections.DEFAULT;
            switch (directionality) {
                case 0:
                    i2 = 1;
                    break;
                case 1:
                case 2:
                    i2 = 0;
                    break;
                case 14:
                case 15:
                    i2 = 1;
                    break;
                case 16:
                case 17:
                    i2 = 0;
                    break;
                default:
                    i2 = 2;
                    break;
            }
        }
        // 0 returns true, 1 returns false, and text with no strong character in the first i
        // characters falls back to firstItem.
        return i2 != 0 ? i2 != 1 ? isFirstItem() : false : true;
    }

    public void savePreference(PreferenceItem item, String str) {
        String preference = item.OooO0oO;
        // Opens the store named by item.OooO0oO in private mode (0) through the Context held in
        // the NotificationProcessor payload.
        SharedPreferences sharedPreferences = ((Context) NotificationProcessor.getInstance().payload).getSharedPreferences(preference, 0);
        String key = item.OooO0oo;
        // The ordinal picks the stored type: 0 boolean, 1 string, 2 long, 3 float, 4 int. A bad
        // number throws while parsing, before anything is written. Other ordinals write nothing
        // but still refresh the list.
        switch (item.OooOO0.ordinal()) {
            case 0:
                boolean parseBoolean = Boolean.parseBoolean(str);
                sharedPreferences.edit().putBoolean(key, parseBoolean).apply();
                item.OooO = Boolean.parseBoolean(str);
                break;
            case 1:
                sharedPreferences.edit().putString(key, str).apply();
                item.OooO = str;
                break;
            case 2:
                long parseLong = Long.parseLong(str);
                sharedPreferences.edit().putLong(key, parseLong).apply();
                item.OooO = Long.parseLong(str);
                break;
            case 3:
                float parseFloat = Float.parseFloat(str);
                sharedPreferences.edit().putFloat(key, parseFloat).apply();
                item.OooO = Float.parseFloat(str);
                break;
            case 4:
                int parseInt = Integer.parseInt(str);
                sharedPreferences.edit().putInt(key, parseInt).apply();
                item.OooO = Integer.parseInt(str);
                break;
            default:
                break;
        }
        ((DebugActivity) payload).OooOO0.notifyDataSetChanged();
    }
}
