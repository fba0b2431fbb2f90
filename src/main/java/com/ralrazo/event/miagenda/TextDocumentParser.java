/*
 * Singleton parser that reads one JSON object into an ItemMetrics. It matches each key by its
 * position in PROPERTY_NAMES, keeps the last value seen for a repeated key and skips unknown keys
 * with their values. It then copies all collected fields at once after the object closes.
 */
package com.ralrazo.event.miagenda;

import com.airbnb.lottie.model.DocumentData.Justification;
import com.airbnb.lottie.parser.moshi.JsonReader;
import com.airbnb.lottie.parser.moshi.JsonReader.Options;
import android.graphics.PointF;

import java.io.IOException;

public final class TextDocumentParser implements ComposeContext {
   public static final TextDocumentParser INSTANCE = new TextDocumentParser();
   
   /**
    * Key order matters: the index of each name is the case number used in the switch below, so
    * inserting a name shifts every later case.
    */
   public static final Options PROPERTY_NAMES = Options.of("t", "f", "s", "j", "tr", "lh", "ls", "fc", "sc", "sw", "of", "ps", "sz");
   
   /**
    * Fields absent from the JSON keep defaults: null strings and points, zero numbers, CENTER
    * justification and visible true.
    */
   @Override
   public final Object readJsonValue(JsonReader reader, float factor) throws IOException {
      Justification kind = Justification.CENTER;
      reader.beginObject();
      String title = null;
      float ratio = 0.0F;
      float width = 0.0F;
      float height = 0.0F;
      float scale = 0.0F;
      int level = 0;
      int color = 0;
      int count = 0;
      boolean visible = true;
      String subtitle = null;
      PointF start = null;
      PointF end = null;

      while(reader.hasNext()) {
         switch(reader.selectName(PROPERTY_NAMES)) {
         case 0:
            title = reader.nextString();
            break;
         case 1:
            subtitle = reader.nextString();
            break;
         case 2:
            ratio = (float)reader.nextDouble();
            break;
         case 3: {
            int ordinal = reader.nextInt();
            Justification fallback = Justification.CENTER;
            // Only ordinals from 0 up to CENTER's ordinal are accepted; anything else, such as -1
            // or 7, falls back to CENTER instead of throwing.
            if (ordinal <= fallback.ordinal() && ordinal >= 0) {
               kind = Justification.values()[ordinal];
            } else {
               kind = fallback;
            }
            break;
         }
         case 4:
            level = reader.nextInt();
            break;
         case 5:
            width = (float)reader.nextDouble();
            break;
         case 6:
            height = (float)reader.nextDouble();
            break;
         case 7:
            color = ReaderUtils.readInt(reader);
            break;
         case 8:
            count = ReaderUtils.readInt(reader);
            break;
         case 9:
            scale = (float)reader.nextDouble();
            break;
         case 10:
            visible = reader.nextBoolean();
            break;
         // Each point is a two-number array scaled by factor; for example [10, 20] with factor 2
         // becomes (20, 40).
         case 11:
            reader.beginArray();
            start = new PointF((float)reader.nextDouble() * factor, (float)reader.nextDouble() * factor);
            reader.endArray();
            break;
         case 12:
            reader.beginArray();
            end = new PointF((float)reader.nextDouble() * factor, (float)reader.nextDouble() * factor);
            reader.endArray();
            break;
         // The key must be skipped as well as its value, or the reader would stay stuck on the
         // unmatched name.
         default:
            reader.skipName();
            reader.skipValue();
         }
      }

      reader.endObject();
      ItemMetrics metrics = new ItemMetrics();
      metrics.title = title;
      metrics.subtitle = subtitle;
      metrics.ratio = ratio;
      metrics.kind = kind;
      metrics.level = level;
      metrics.width = width;
      metrics.height = height;
      metrics.color = color;
      metrics.count = count;
      metrics.scale = scale;
      metrics.visible = visible;
      metrics.start = start;
      metrics.end = end;
      return metrics;
   }
}
