/*
 * Reader for font collection data with two modes chosen by constructor and recorded in variant.
 * Mode 0 parses a collection header from a buffered stream and keeps the per-font offsets. Mode 1
 * wraps a seekable reader and a map of named sessions, and binds a session on lookup. The input
 * and source fields hold different types in each mode, so the casts must match variant. Only mode
 * 1 closes its reader.
 */
package com.ralrazo.event.miagenda;

import java.io.Closeable;
import java.io.IOException;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Set;

public final class TtcFontCollection implements Closeable {
   public final int variant;
   public int fontCount;
   public final Object input;
   public Set tableTags;
   public final Object source;

   public TtcFontCollection(DataReader fontSource, Set tags) {
      try {
         this.variant = 0;
         BufferedDataReader reader = new BufferedDataReader(fontSource);
         this.source = reader;
         this.tableTags = tags;
         byte[] header = new byte[4];
         int index = 0;
         int offset;
         int read;
         // Reads may return fewer bytes than asked, so the loop keeps going until four tag bytes
         // are in; -1 stops early and is caught by the length check.
         for (offset = 0; offset < 4; offset += read) {
            read = ((BufferedDataReader)this.source).read(header, offset, 4 - offset);
            if (read == -1) {
               break;
            }
         }
         if (offset != 4) {
            throw new IOException("Unexpected end of TTF stream reached");
         }
         Charset charset = StandardCharsets.US_ASCII;
         if (!new String(header, charset).equals("ttcf")) {
            throw new IOException("Missing TTC header");
         }
         float majorVersion = ((BufferedDataReader)this.source).readShort();
         // Version is the major part plus the minor part as a fraction of 65536; major 2 with
         // minor 32768 gives 2.5.
         float version = ((BufferedDataReader)this.source).readUnsignedShort() / 65536.0F + majorVersion;
         int count = (int)((DataReader)this.source).readUnsignedInt();
         this.fontCount = count;
         // Counts outside 1 to 1024 are rejected before the offset array is allocated, which
         // bounds its size.
         if (count <= 0 || count > 1024) {
            String message = ArrayUtils.appendNumber(count, "Invalid number of fonts ");
            throw new IOException(message);
         }
         this.input = new long[count];
         for (; index < this.fontCount; index++) {
            ((long[])this.input)[index] = ((DataReader)this.source).readUnsignedInt();
         }
         // Version 2 and later headers carry three more unsigned shorts, which are read only to
         // move past them.
         if (version >= 2.0F) {
            ((BufferedDataReader)this.source).readUnsignedShort();
            ((BufferedDataReader)this.source).readUnsignedShort();
            ((BufferedDataReader)this.source).readUnsignedShort();
         }
      } catch (Throwable error) {
         // Any failure, including IOException, is rethrown as is without being declared or
         // wrapped.
         throw sneakyThrow(error);
      }
   }

   public TtcFontCollection(DataReader reader) {
      this.variant = 1;
      this.fontCount = -1;
      this.source = new HashMap();
      this.input = reader;
   }

   private void doNothing() {
   }

   /**
    * Returns null for an unknown name and returns a cancelled session unbound. Binding seeks to
    * the session's start, and the saved position is restored afterwards under the reader's lock,
    * so other users of the reader see no moved position.
    */
   public synchronized Session getTable(String name) {
      Session session = (Session)((HashMap)this.source).get(name);
      if (session != null && !session.cancelled) {
         synchronized((DataReader)this.input) {
            long position = ((DataReader)this.input).getPosition();
            ((DataReader)this.input).seek(session.createdAt);
            session.bind(this, (DataReader)this.input);
            ((DataReader)this.input).seek(position);
         }
      }

      return session;
   }

   @Override
   public final void close() throws IOException {
   // Mode 0 owns no closable reader here, so close does nothing for it.
   switch (this.variant) {
   case 0:
      break;
   default:
      ((DataReader)this.input).close();
      break;
   }
   }

   @Override
   public void finalize() throws Throwable {
      int currentVariant = this.variant;
      super.finalize();
      // Variant is read before super.finalize so the mode 1 reader is still closed afterwards.
      if (currentVariant == 1) {
         ((DataReader)this.input).close();
      }

   }

   // Rethrows a checked exception without declaring it.
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
