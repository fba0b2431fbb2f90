/*
 * Immutable tag and message pair; tag must be non-null, message may be null.
 */
package com.ralrazo.event.miagenda;

public final class TaggedMessage {
   public final String tag;
   public final String message;

   public TaggedMessage(String tag, String message) {
      Intrinsics.checkNotNullParameter(tag, "tag");
      this.tag = tag;
      this.message = message;
   }
}
