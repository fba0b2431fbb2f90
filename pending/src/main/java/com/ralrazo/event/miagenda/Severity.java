package com.ralrazo.event.miagenda;

import org.jetbrains.annotations.NotNull;

public enum Severity {
   WARNING,
   ERROR,
   HIDDEN;

   /**
    * Built once from values() at class initialization; getEntries returns this same instance.
    */
   private static final EnumEntryList ENTRIES = ErrorReporter.enumEntries(values());

   @NotNull
   public static EnumEntryList getEntries() {
      return ENTRIES;
   }
}
