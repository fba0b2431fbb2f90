/*
 * Trigger kinds, each tied to a lowercase string that toString returns; fromString matches it
 * ignoring case, so SESSION_TIME and session_time both give SESSION_TIME.
 */
package com.ralrazo.event.miagenda;

public enum TriggerType {
   TIME_SINCE_LAST_IN_APP("min_time_since"),
   SESSION_TIME("session_time"),
   CUSTOM("custom"),
   UNKNOWN("unknown");

   private String value;

   TriggerType(String value) {
      this.value = value;
   }

   public static TriggerType fromString(String text) {
      // Null or unmatched text falls through to UNKNOWN.
      for (TriggerType type : values()) {
         if (type.value.equalsIgnoreCase(text)) {
            return type;
         }
      }

      return UNKNOWN;
   }

   @Override
   public String toString() {
      return this.value;
   }
}
