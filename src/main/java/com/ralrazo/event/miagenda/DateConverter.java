/*
 * Turns a Date into a fixed-pattern UTC string and adds it to the Firebase encoder context as a
 * plain string value.
 */
package com.ralrazo.event.miagenda;

import com.google.firebase.encoders.ValueEncoder;
import com.google.firebase.encoders.ValueEncoderContext;
import java.io.IOException;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Writes a Date as an RFC 3339 timestamp in UTC, e.g. 2024-01-31T12:00:00.000Z.
 */
public final class DateConverter implements ValueEncoder {
    public static final DateFormat FORMAT = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US);

    static {
        // Without this the formatter would use the device zone while still writing the literal Z.
        FORMAT.setTimeZone(TimeZone.getTimeZone("UTC"));
    }

    @Override
    public final void encode(Object value, Object context) throws IOException {
        String text;
        // SimpleDateFormat keeps mutable state, so every format on the shared instance goes
        // through its lock.
        synchronized (FORMAT) {
            text = FORMAT.format((Date) value);
        }
        ((ValueEncoderContext) context).add(text);
    }
}
