package com.ralrazo.event.miagenda;

import java.io.IOException;
import java.util.ArrayList;

public abstract class ValueParser
{
    /**
     * Order matters: selectName returns the index in this list, so "k" is 0, "x" is 1 and "y" is
     * 2.
     */
    public static final Options NAMES = Options.of("k", "x", "y");

    public static AnimatableValue parseProperty(JsonReader reader, ParseWarnings warnings) throws IOException
    {
        boolean isDynamic = false;
        AnimatableFloatValue x = null;
        AnimatableFloatValue y = null;
        KeyframesValue keyframesValue = null;

        reader.beginObject();
        while (reader.peek() != JsonToken.END_OBJECT)
        {
            switch (reader.selectName(NAMES))
            {
                case 0:
                    keyframesValue = parseKeyframes(reader, warnings);
                    break;
                case 1:
                    // A string value here is an expression
                    if (reader.peek() == JsonToken.STRING)
                    {
                        reader.nextString(); // Ignore
                        isDynamic = true;
                    }
                    else
                    {
                        x = Assertions.parseValue(reader, warnings, true);
                    }
                    break;
                case 2:
                    if (reader.peek() == JsonToken.STRING)
                    {
                        reader.nextString(); // Ignore
                        isDynamic = true;
                    }
                    else
                    {
                        y = Assertions.parseValue(reader, warnings, true);
                    }
                    break;
                default:
                    reader.skipValue();
                    reader.nextString();
            }
        }
        reader.endObject();
        // Only one warning is added, however many axes held expressions.
        if (isDynamic)
            warnings.addWarning("Lottie doesn't support expressions.");
        // Keyframes under "k" take precedence over any "x" or "y"; either of those may be null
        // when absent.
        if (keyframesValue != null)
            return keyframesValue;

        return new SplitDimensionPathValue(x, y);
    }

    public static KeyframesValue parseKeyframes(JsonReader reader, ParseWarnings warnings)
            throws IOException
    {
        ArrayList<FloatKeyframe> movePath = new ArrayList<>();

        // An array holds animated keyframes; any other value is one static value wrapped in a
        // single keyframe.
        if (reader.peek() == JsonToken.BEGIN_ARRAY)
        {
            reader.beginArray();
            while (reader.hasNext())
            {
                boolean fromFrameStart = reader.peek() == JsonToken.BEGIN_OBJECT;
                FloatKeyframe keyframe = KeyframeValueParser.parseKeyframe(reader, warnings,
                        GraphicsUtils.getDisplayDensity(), PointValueParser.INSTANCE, fromFrameStart, false);
                movePath.add(new BezierSegment<>(warnings, keyframe));
            }
            reader.endArray();
            // Linking runs only after the whole array is read, so every keyframe can see its
            // neighbour.
            KeyframeParser.linkKeyframes(movePath);
        }
        else
        {
            movePath.add(new FloatKeyframe<>(ReaderUtils.readValue(reader, GraphicsUtils.getDisplayDensity())));
        }

        return new KeyframesValue<>(movePath);
    }
}
