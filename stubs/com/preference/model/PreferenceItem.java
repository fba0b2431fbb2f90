// Stand-in for the com.preference debug preference viewer, a library no registry here serves.
// One stored preference: OooO0oO the preferences file, OooO0oo the key, OooO the value and
// OooOO0 its type (ordinals as the app's PreferenceDebugHelper reads them: 0 boolean, 1 string,
// 2 long, 3 float, 4 int).
package com.preference.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.ralrazo.event.miagenda.PreferenceType;

public class PreferenceItem implements Parcelable {
    public static final Parcelable.Creator<PreferenceItem> CREATOR = new Parcelable.Creator<PreferenceItem>() {
        public PreferenceItem createFromParcel(Parcel in) {
            return new PreferenceItem(in.readString(), in.readString(), in.readValue(PreferenceItem.class.getClassLoader()));
        }

        public PreferenceItem[] newArray(int size) {
            return new PreferenceItem[size];
        }
    };
    public final String OooO0oO;
    public final String OooO0oo;
    public Object OooO;
    public final PreferenceType OooOO0;

    // The value must be a Boolean, String, Long, Float or Integer.
    public PreferenceItem(String file, String key, Object value) {
        OooO0oO = file;
        OooO0oo = key;
        OooO = value;
        int ordinal = value instanceof Boolean ? 0 : value instanceof Long ? 2 : value instanceof Float ? 3 : value instanceof Integer ? 4 : 1;
        OooOO0 = PreferenceType.values()[ordinal];
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(OooO0oO);
        out.writeString(OooO0oo);
        out.writeValue(OooO);
    }
}
