/*
 * Turns a name into an InfluenceType by comparing it with each constant's name; a null or
 * unmatched name gives UNATTRIBUTED.
 */
package com.ralrazo.event.miagenda;

public final class SourceTypeParser {

    public static InfluenceType fromString(String value) {
        InfluenceType result = null;
        if (value != null) {
            InfluenceType[] entries = InfluenceType.values();
            // Scans the constants from last to first, so if several match, the one declared last
            // wins.
            for (int i = entries.length - 1; i >= 0; i--) {
                if (StringUtils.equalsOrBothNull(entries[i].name(), value, true)) {
                    result = entries[i];
                    break;
                }
            }
        }
        return (result == null) ? InfluenceType.UNATTRIBUTED : result;
    }
}
