/*
 * Two traversal directions, with the entries list built once from values() when the enum class
 * loads.
 */
package com.ralrazo.event.miagenda;

import org.jetbrains.annotations.NotNull;
import kotlin.enums.EnumEntries;

public enum Direction {
   TOP_DOWN,
   BOTTOM_UP;

   private static final EnumEntries $ENTRIES = ErrorReporter.enumEntries(values());

   @NotNull
   public static EnumEntries getEntries() {
      return $ENTRIES;
   }
}
