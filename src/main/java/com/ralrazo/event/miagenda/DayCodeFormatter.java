package com.ralrazo.event.miagenda;

import org.joda.time.DateTime;

/** Day codes (YYYYMMdd) as the calendar views and their "day_code" arguments use them. */
public final class DayCodeFormatter {
    private DayCodeFormatter() {
    }

    /** Today's code in the device time zone. */
    public static String today() {
        return new DateTime().toString("YYYYMMdd");
    }
}
