package com.ralrazo.event.miagenda;

import java.util.Objects;

public final class DataSource {
   public final String text;
   // 0 when built from text, 1 when built from bytes
   public final int sourceType;

   public DataSource(String text) {
      this.text = text;
      this.sourceType = 0;
   }

   public DataSource(byte[] content) {
      // The bytes must not be null; they are checked but not stored, and text stays null.
      Objects.requireNonNull(content);
      this.text = null;
      this.sourceType = 1;
   }
}
