/*
 * Firebase ObjectEncoder whose behaviour is fixed at construction by an integer id, so one class
 * can be registered in several roles.
 */
package com.ralrazo.event.miagenda;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.EncodingException;
import java.io.IOException;
import java.util.Map;

public final class MapEntryEncoder implements ObjectEncoder {
   public final int encoderId;

   public MapEntryEncoder(int encoderId) {
      this.encoderId = encoderId;
   }

   // Only id 1 writes map entries as key/value; every other id reports a missing encoder.
   @Override
   public final void encode(Object value, Object context) throws IOException {
      switch (this.encoderId) {
         case 0:
            // The message uses the value's canonical class name, so a null value fails with
            // NullPointerException instead of EncodingException.
            throw new EncodingException("Couldn't find encoder for type " + value.getClass().getCanonicalName());
         case 1:
            // These casts assume id 1 is registered only for Map.Entry values written through an
            // ObjectEncoderContext; other inputs fail with ClassCastException.
            Map.Entry entry = (Map.Entry) value;
            ObjectEncoderContext writer = (ObjectEncoderContext) context;
            writer.add(FieldNames.KEY, entry.getKey());
            writer.add(FieldNames.VALUE, entry.getValue());
            break;
         default:
            throw new EncodingException("Couldn't find encoder for type " + value.getClass().getCanonicalName());
      }

   }
}
