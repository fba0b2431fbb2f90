package com.ralrazo.event.miagenda;

import java.util.TimeZone;

import org.joda.time.DateTimeZone;

/** Test helper: runs a body with New York, west of UTC, as the default zone, then puts the zone back. */
final class WestOfUtc {
    private WestOfUtc() {
    }

    interface Body {
        void run() throws Exception;
    }

    static void run(Body body) throws Exception {
        TimeZone zone = TimeZone.getDefault();
        DateTimeZone jodaZone = DateTimeZone.getDefault();
        TimeZone.setDefault(TimeZone.getTimeZone("America/New_York"));
        DateTimeZone.setDefault(DateTimeZone.forID("America/New_York"));
        try {
            body.run();
        } finally {
            TimeZone.setDefault(zone);
            DateTimeZone.setDefault(jodaZone);
        }
    }
}
