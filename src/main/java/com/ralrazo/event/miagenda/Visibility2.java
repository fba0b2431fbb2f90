/*
 * Four Kotlin-style visibility levels, exposing an EnumEntries list built once from values()
 * through getEntries.
 */
package com.ralrazo.event.miagenda;

import org.jetbrains.annotations.NotNull;
import kotlin.enums.EnumEntries;

public enum Visibility2 {
   PUBLIC,
   PROTECTED,
   INTERNAL,
   PRIVATE;

   private static final EnumEntries $ENTRIES = EnumEntryUtils.create(values());

   @NotNull
   public static EnumEntries getEntries() {
      return $ENTRIES;
   }
}
