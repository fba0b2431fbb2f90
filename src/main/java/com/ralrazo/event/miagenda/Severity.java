/*
 * Three severity levels; getEntries returns one EnumEntries built from values() at class load.
 */
package com.ralrazo.event.miagenda;

import org.jetbrains.annotations.NotNull;
import kotlin.enums.EnumEntries;

public enum Severity {
   WARNING,
   ERROR,
   HIDDEN;

   private static final EnumEntries ENTRIES = ErrorReporter.enumEntries(values());

   @NotNull
   public static EnumEntries getEntries() {
      return ENTRIES;
   }
}
