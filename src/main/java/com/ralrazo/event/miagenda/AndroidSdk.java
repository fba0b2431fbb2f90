/*
 * Holds the platform SDK level, read by reflection from Build.VERSION.SDK_INT. It is null when
 * that class or field can't be read, when the value is not an Integer, or when it is not positive.
 */
package com.ralrazo.event.miagenda;

public abstract class AndroidSdk {
    public static final Integer sdkVersion;

    static {
        Integer number = null;
        Integer num;
        try {
            Object value = Class.forName("android.os.Build$VERSION").getField("SDK_INT").get(null);
            if (value instanceof Integer) {
                num = (Integer) value;
            } else {
                num = null;
            }
        } catch (Throwable unused) {
            num = null;
        }
        if (num != null && num.intValue() > 0) {
            number = num;
        }
        sdkVersion = number;
    }
}
