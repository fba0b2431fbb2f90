package com.ralrazo.event.miagenda;

import org.jetbrains.annotations.NotNull;

public enum Visibility2 {
   PUBLIC,
   PROTECTED,
   INTERNAL,
   PRIVATE;

   /**
    * Built once from values(), so getEntries always returns the same shared list.
    */
   private static final EntryList $ENTRIES = EnumEntryUtils.create(values());

   @NotNull
   public static EntryList getEntries() {
      return $ENTRIES;
   }
}
