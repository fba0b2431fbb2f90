/*
 * Immutable value object that pairs an event type with session data and application data.
 * Equality, hashing and the text form are all built from these three fields.
 */
package com.ralrazo.event.miagenda;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class SessionEvent {

    @NotNull
    public final EventType2 eventType;

    @NotNull
    public final ApplicationInfo2 applicationInfo;

    @NotNull
    public final SessionData sessionData;

    public SessionEvent(@NotNull EventType2 eventType, @NotNull SessionData sessionData, @NotNull ApplicationInfo2 applicationInfo2) {
        Intrinsics.checkNotNullParameter(eventType, "eventType");
        this.eventType = eventType;
        this.sessionData = sessionData;
        this.applicationInfo = applicationInfo2;
    }

    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SessionEvent)) {
            return false;
        }
        SessionEvent sessionEvent = (SessionEvent) obj;
        // eventType is compared by reference, so equal types must be the same instance, such as a
        // shared enum constant; the other two fields go through Intrinsics.areEqual.
        if (this.eventType != sessionEvent.eventType || !Intrinsics.areEqual(this.sessionData, sessionEvent.sessionData) || !Intrinsics.areEqual(this.applicationInfo, sessionEvent.applicationInfo)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Combines the fields in order as (type*31 + session)*31 + application; for example,
        // hashes 1, 2 and 3 give (31+2)*31+3 = 1026.
        return this.applicationInfo.hashCode() + ((this.sessionData.hashCode() + (this.eventType.hashCode() * 31)) * 31);
    }

    @NotNull
    public String toString() {
        return "SessionEvent(eventType=" + this.eventType + ", sessionData=" + this.sessionData + ", applicationInfo=" + this.applicationInfo + ')';
    }
}
