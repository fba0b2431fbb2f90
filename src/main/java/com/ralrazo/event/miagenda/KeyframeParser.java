/*
 * Reads a Lottie animated property's keyframes from JSON and links them into consecutive segments.
 * parseKeyframes accepts either an expression string, which only adds a warning and yields an
 * empty list, or an object whose "k" entry is a single keyframe, a static numeric array, or an
 * array of keyframe objects. Each keyframe is built by KeyframeValueParser. After reading,
 * linkKeyframes fills each keyframe's end frame and end value from its successor.
 */
package com.ralrazo.event.miagenda;

import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.parser.moshi.JsonReader;
import com.airbnb.lottie.value.Keyframe;
import java.io.IOException;
import java.util.ArrayList;

public abstract class KeyframeParser {
   public static final JsonReader.Options KEY_K = JsonReader.Options.of("k");

   public static ArrayList parseKeyframes(JsonReader reader, LottieComposition warnings, float scale, ComposeContext context, boolean parseFlag) throws IOException {
      ArrayList keyframes = new ArrayList();
      if (reader.peek() == JsonReader.Token.STRING) {
         warnings.addWarning("Lottie doesn't support expressions.");
         return keyframes;
      } else {
         reader.beginObject();

         while(reader.hasNext()) {
            if (reader.selectName(KEY_K) != 0) {
               reader.skipValue();
            } else if (reader.peek() == JsonReader.Token.BEGIN_ARRAY) {
               reader.beginArray();
               // A number first means the array is itself one static value, so it becomes a single
               // non-animated keyframe; otherwise each element is its own animated keyframe.
               if (reader.peek() == JsonReader.Token.NUMBER) {
                  keyframes.add(KeyframeValueParser.parse(reader, warnings, scale, context, false, parseFlag));
               } else {
                  while(reader.hasNext()) {
                     keyframes.add(KeyframeValueParser.parse(reader, warnings, scale, context, true, parseFlag));
                  }
               }

               reader.endArray();
            } else {
               keyframes.add(KeyframeValueParser.parse(reader, warnings, scale, context, false, parseFlag));
            }
         }

         reader.endObject();
         linkKeyframes(keyframes);
         return keyframes;
      }
   }

   // Each keyframe ends where the next one starts; a last keyframe missing either value is dropped.
   public static void linkKeyframes(ArrayList keyframes) {
      int size = keyframes.size();

      for(int i = 0; i < size - 1; ++i) {
         Keyframe current = (Keyframe)keyframes.get(i);
         Keyframe next = (Keyframe)keyframes.get(i + 1);
         current.endFrame = next.startFrame;
         if (current.endValue == null) {
            if (next.startValue != null) {
               current.endValue = next.startValue;
               if (current instanceof BezierSegment) {
                  ((BezierSegment)current).buildPath();
               }
            }
         }
      }

      Keyframe last = (Keyframe)keyframes.get(keyframes.size() - 1);
      // A lone keyframe is kept even if it has no end value, so a static property still ends up
      // with one keyframe.
      if ((last.startValue == null || last.endValue == null) && keyframes.size() > 1) {
         keyframes.remove(last);
      }

   }
}
