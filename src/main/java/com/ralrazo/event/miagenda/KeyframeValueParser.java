/*
 * Turns one entry of a Lottie JSON value into a Keyframe. An unanimated value becomes a static
 * keyframe, while an animated one is read field by field and then built with an easing chosen from
 * the fields present. Values go through the supplied ComposeContext, easing handles through
 * readPoint or readAxisHandles, and interpolatorFor turns a handle pair into a curve. The reader
 * must sit at the start of the value, and each path consumes it, skipping unknown fields.
 */
package com.ralrazo.event.miagenda;

import android.graphics.PointF;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;
import androidx.core.view.animation.PathInterpolatorCompat;
import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.parser.moshi.JsonReader;
import com.airbnb.lottie.value.Keyframe;
import java.io.IOException;

/**
 * Reads one keyframe of an animated value: a plain value when not animated, else its start frame
 * ("t"), start and end values ("s", "e"), easing handles ("o", "i"), hold flag ("h") and path
 * handles ("to", "ti"). Multi-dimensional keyframes may ease x and y apart.
 */
public final class KeyframeValueParser {
    public static final Interpolator LINEAR = new LinearInterpolator();
    /**
     * Order matters: selectName returns the index into this list, which the switch cases 0 to 7
     * follow, and an unknown name falls to skipValue.
     */
    public static final JsonReader.Options NAMES = JsonReader.Options.of("t", "s", "e", "o", "i", "h", "to", "ti");
    public static final JsonReader.Options XY_NAMES = JsonReader.Options.of("x", "y");

    public static Keyframe parse(JsonReader reader, LottieComposition composition, float scale, ComposeContext valueParser, boolean animated, boolean multiDimensional) throws IOException {
        // Without animation there is no object to walk: the value itself is read, and composition
        // and the flags go unused.
        if (!animated) {
            return new Keyframe(valueParser.readJsonValue(reader, scale));
        }
        PointF cp1 = null;
        PointF cp2 = null;
        PointF xCp1 = null;
        PointF xCp2 = null;
        PointF yCp1 = null;
        PointF yCp2 = null;
        float startFrame = 0.0f;
        Object startValue = null;
        Object endValue = null;
        boolean hold = false;
        PointF pathCp1 = null;
        PointF pathCp2 = null;
        reader.beginObject();
        while (reader.hasNext()) {
            switch (reader.selectName(NAMES)) {
                case 0:
                    startFrame = (float) reader.nextDouble();
                    break;
                case 1:
                    startValue = valueParser.readJsonValue(reader, scale);
                    break;
                case 2:
                    endValue = valueParser.readJsonValue(reader, scale);
                    break;
                case 3:
                    // Only multi-dimensional values may give an object with per-axis handles;
                    // otherwise the handle is one point. Easing handles are read with scale 1,
                    // unlike the path handles below.
                    if (multiDimensional && reader.peek() == JsonReader.Token.BEGIN_OBJECT) {
                        PointF[] handles = readAxisHandles(reader);
                        xCp1 = handles[0];
                        yCp1 = handles[1];
                    } else {
                        cp1 = readPoint(reader, 1.0f);
                    }
                    break;
                case 4:
                    if (multiDimensional && reader.peek() == JsonReader.Token.BEGIN_OBJECT) {
                        PointF[] handles = readAxisHandles(reader);
                        xCp2 = handles[0];
                        yCp2 = handles[1];
                    } else {
                        cp2 = readPoint(reader, 1.0f);
                    }
                    break;
                case 5:
                    // Only the integer 1 turns hold on; 0 or any other number keeps easing.
                    hold = reader.nextInt() == 1;
                    break;
                case 6:
                    pathCp1 = readPoint(reader, scale);
                    break;
                case 7:
                    pathCp2 = readPoint(reader, scale);
                    break;
                default:
                    reader.skipValue();
            }
        }
        reader.endObject();
        Keyframe keyframe;
        // A held keyframe repeats the start value as its end, so the value does not change over
        // its span; any end value or handles read are ignored.
        if (hold) {
            keyframe = new Keyframe(composition, startValue, startValue, LINEAR, startFrame, null);
        } else if (xCp1 != null && xCp2 != null) {
            keyframe = new Keyframe(composition, startValue, endValue, interpolatorFor(xCp1, xCp2), interpolatorFor(yCp1, yCp2), startFrame, null);
        } else if (cp1 != null && cp2 != null) {
            keyframe = new Keyframe(composition, startValue, endValue, interpolatorFor(cp1, cp2), startFrame, null);
        } else {
            keyframe = new Keyframe(composition, startValue, endValue, LINEAR, startFrame, null);
        }
        // Path handles are set on every keyframe and stay null when "to" or "ti" was absent.
        keyframe.pathCp1 = pathCp1;
        keyframe.pathCp2 = pathCp2;
        return keyframe;
    }

    /**
     * An easing handle per axis from {"x": [x0, x1], "y": [y0, y1]}: the x axis eases by (x0, y0),
     * the y axis by (x1, y1). A single number, or a one-element array, serves both axes.
     */
    public static PointF[] readAxisHandles(JsonReader reader) throws IOException {
        float[] xs = {0.0f, 0.0f};
        float[] ys = {0.0f, 0.0f};
        reader.beginObject();
        while (reader.hasNext()) {
            switch (reader.selectName(XY_NAMES)) {
                case 0:
                    readPair(reader, xs);
                    break;
                case 1:
                    readPair(reader, ys);
                    break;
                default:
                    reader.skipValue();
            }
        }
        reader.endObject();
        // For {"x": [0.2, 0.8], "y": [0.1, 0.9]} this gives (0.2, 0.1) for the x axis and (0.8,
        // 0.9) for the y axis; a missing axis leaves its zeros.
        return new PointF[]{new PointF(xs[0], ys[0]), new PointF(xs[1], ys[1])};
    }

    public static void readPair(JsonReader reader, float[] out) throws IOException {
        if (reader.peek() == JsonReader.Token.NUMBER) {
            out[0] = (float) reader.nextDouble();
            out[1] = out[0];
            return;
        }
        reader.beginArray();
        out[0] = (float) reader.nextDouble();
        // A one-element array repeats its value, so [0.5] fills both slots with 0.5; elements past
        // the second are skipped before the array is closed.
        out[1] = reader.peek() == JsonReader.Token.NUMBER ? (float) reader.nextDouble() : out[0];
        while (reader.hasNext()) {
            reader.skipValue();
        }
        reader.endArray();
    }

    /**
     * A point given as two numbers in a row, as [x, y] or as {"x": x, "y": y} (each possibly a
     * one-element array), scaled by scale.
     */
    public static PointF readPoint(JsonReader reader, float scale) throws IOException {
        // With a number next, two numbers are read in place and the rest of the enclosing array is
        // skipped, but that array is left open.
        JsonReader.Token token = reader.peek();
        if (token == JsonReader.Token.NUMBER) {
            float x = (float) reader.nextDouble();
            float y = (float) reader.nextDouble();
            while (reader.hasNext()) {
                reader.skipValue();
            }
            return new PointF(x * scale, y * scale);
        }
        if (token == JsonReader.Token.BEGIN_ARRAY) {
            reader.beginArray();
            float x = (float) reader.nextDouble();
            float y = (float) reader.nextDouble();
            // Extra elements such as a third coordinate are skipped, so [10, 20, 0] with scale 2
            // gives (20, 40).
            while (reader.peek() != JsonReader.Token.END_ARRAY) {
                reader.skipValue();
            }
            reader.endArray();
            return new PointF(x * scale, y * scale);
        }
        // An object yields its first pair of handles: {"x": 3, "y": 4} gives (3, 4) before
        // scaling.
        PointF first = readAxisHandles(reader)[0];
        return new PointF(first.x * scale, first.y * scale);
    }

    /**
     * A cubic-bezier easing through the two handles; x is kept within -1..1 and y within -100..100.
     * Handles that make the curve loop back are pulled into 0..1; a curve still refused is linear.
     */
    public static Interpolator interpolatorFor(PointF cp1, PointF cp2) {
        // Clamping comes first, so cp1 (1.5, 200) is used as (1, 100).
        float x1 = Math.max(-1.0f, Math.min(1.0f, cp1.x));
        float y1 = Math.max(-100.0f, Math.min(100.0f, cp1.y));
        float x2 = Math.max(-1.0f, Math.min(1.0f, cp2.x));
        float y2 = Math.max(-100.0f, Math.min(100.0f, cp2.y));
        try {
            return PathInterpolatorCompat.create(x1, y1, x2, y2);
        } catch (IllegalArgumentException e) {
            // The retry only lifts negative x values to 0, so an x1 of -0.5 becomes 0, while the y
            // values keep their clamped range.
            try {
                return PathInterpolatorCompat.create(Math.max(0.0f, x1), y1, Math.max(0.0f, x2), y2);
            } catch (IllegalArgumentException again) {
                return LINEAR;
            }
        }
    }
}
