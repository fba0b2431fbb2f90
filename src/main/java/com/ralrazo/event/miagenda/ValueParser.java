/*
 * Reads a JSON object describing a position property into an animatable value. parseProperty walks
 * the object's keys through the NAMES table: "k" is handed to parseKeyframes, while "x" and "y"
 * are each read as an animatable float, or consumed and flagged when they hold an expression
 * string. A keyframe result takes precedence; otherwise the two floats are combined into a
 * SplitDimensionPathValue. parseKeyframes accepts either an array of keyframes, each wrapped in a
 * BezierSegment and then linked, or a single value that becomes one keyframe. The
 * LottieComposition argument receives any warnings.
 */
package com.ralrazo.event.miagenda;

import android.graphics.PointF;

import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.model.animatable.AnimatableFloatValue;
import com.airbnb.lottie.model.animatable.AnimatablePathValue;
import com.airbnb.lottie.model.animatable.AnimatableValue;
import com.airbnb.lottie.parser.AnimatableValueParser;
import com.airbnb.lottie.parser.PathParser;
import com.airbnb.lottie.parser.moshi.JsonReader;
import com.airbnb.lottie.utils.Utils;
import com.airbnb.lottie.value.Keyframe;

import java.io.IOException;
import java.util.ArrayList;

public abstract class ValueParser
{
    /**
     * The order here fixes the indices selectName returns: 0 for "k", 1 for "x", 2 for "y",
     * matching the switch cases below.
     */
    public static final JsonReader.Options NAMES = JsonReader.Options.of("k", "x", "y");

    public static AnimatableValue parseProperty(JsonReader reader, LottieComposition warnings) throws IOException
    {
        boolean isDynamic = false;
        AnimatableFloatValue x = null;
        AnimatableFloatValue y = null;
        AnimatablePathValue keyframesValue = null;

        reader.beginObject();
        while (reader.peek() != JsonReader.Token.END_OBJECT)
        {
            switch (reader.selectName(NAMES))
            {
                case 0:
                    keyframesValue = parseKeyframes(reader, warnings);
                    break;
                case 1:
                    // A string value here is an expression
                    if (reader.peek() == JsonReader.Token.STRING)
                    {
                        reader.nextString(); // Ignore
                        isDynamic = true;
                    }
                    else
                    {
                        x = AnimatableValueParser.parseFloat(reader, warnings, true);
                    }
                    break;
                case 2:
                    if (reader.peek() == JsonReader.Token.STRING)
                    {
                        reader.nextString(); // Ignore
                        isDynamic = true;
                    }
                    else
                    {
                        y = AnimatableValueParser.parseFloat(reader, warnings, true);
                    }
                    break;
                default:
                    // Both the name and its value must be consumed, otherwise the next peek would
                    // land on the unread value and desynchronise the loop.
                    reader.skipName();
                    reader.skipValue();
            }
        }
        reader.endObject();
        // Only one warning is added per object, even when both "x" and "y" held expressions.
        if (isDynamic)
            warnings.addWarning("Lottie doesn't support expressions.");
        // When "k" was present, any "x" and "y" values read are discarded.
        if (keyframesValue != null)
            return keyframesValue;

        // Reached only when "k" is absent; x or y may still be null here if that key was missing
        // or held an expression string.
        return new SplitDimensionPathValue(x, y);
    }

    public static AnimatablePathValue parseKeyframes(JsonReader reader, LottieComposition warnings)
            throws IOException
    {
        ArrayList<Keyframe<PointF>> movePath = new ArrayList<>();

        if (reader.peek() == JsonReader.Token.BEGIN_ARRAY)
        {
            reader.beginArray();
            while (reader.hasNext())
            {
                // The flag records whether this array element is a JSON object and is passed on to
                // KeyframeValueParser.
                boolean fromFrameStart = reader.peek() == JsonReader.Token.BEGIN_OBJECT;
                Keyframe keyframe = KeyframeValueParser.parse(reader, warnings,
                        Utils.dpScale(), PointValueParser.INSTANCE, fromFrameStart, false);
                movePath.add(new BezierSegment(warnings, keyframe));
            }
            reader.endArray();
            // Linking runs only after every segment has been collected, so it sees the complete
            // list in order.
            KeyframeParser.linkKeyframes(movePath);
        }
        else
        {
            // A non-array value is parsed as a single point and wrapped as the list's only
            // keyframe.
            movePath.add(new Keyframe<>(PathParser.INSTANCE.parse(reader, Utils.dpScale())));
        }

        return new AnimatablePathValue(movePath);
    }
}
