/*
 * Immutable reminder value with a nullable id and string title, date, hours and minutes. equals
 * and hashCode compare these field by field, and toString prints them in data-class style.
 */
package com.ralrazo.event.miagenda;

public final class ReminderEntity {
    public final String date;
    public final String hours;
    public final Long id;
    public final String minutes;
    public final String title;

    /**
     * Arguments run title, date, hours, minutes and then id last, unlike the order used by equals,
     * hashCode and toString.
     */
    public ReminderEntity(String str, String str2, String str3, String str4, Long l) {
        this.id = l;
        this.title = str;
        this.date = str2;
        this.hours = str3;
        this.minutes = str4;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ReminderEntity)) {
            return false;
        }
        ReminderEntity reminderEntity = (ReminderEntity) obj;
        // Comparison is null-aware on all five fields, so two entities whose fields are all null
        // are equal.
        if (!KotlinChecks.areEqual(this.id, reminderEntity.id) || !KotlinChecks.areEqual(this.title, reminderEntity.title) || !KotlinChecks.areEqual(this.date, reminderEntity.date) || !KotlinChecks.areEqual(this.hours, reminderEntity.hours) || !KotlinChecks.areEqual(this.minutes, reminderEntity.minutes)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        Long l = this.id;
        int i = 0;
        // Each null field counts as 0. Example: with only id 5 set, the chain gives 5 * 31^4 =
        // 4617605.
        int hashCode = (l == null ? 0 : l.hashCode()) * 31;
        String str = this.title;
        int hashCode2 = (hashCode + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.date;
        int hashCode3 = (hashCode2 + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str3 = this.hours;
        int hashCode4 = (hashCode3 + (str3 == null ? 0 : str3.hashCode())) * 31;
        String str4 = this.minutes;
        if (str4 != null) {
            i = str4.hashCode();
        }
        return hashCode4 + i;
    }

    @Override
    public final String toString() {
        // minutes and the closing parenthesis are passed to the helper instead of being appended
        // inline.
        return CodeHelpers.appendTwoStrings(new StringBuilder("ReminderEntity(id=").append(this.id).append(", title=").append(this.title)
                .append(", date=").append(this.date).append(", hours=").append(this.hours).append(", minutes="), this.minutes, ")");
    }
}
