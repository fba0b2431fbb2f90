/*
 * Shares three fields across three uses. inflate parses a color resource XML: a gradient root
 * becomes a Shader held in entries, and a selector root becomes a ColorStateList held in failure,
 * with its default color in size; isStateful reads that selector case. append collects key and
 * value pairs two slots apiece in an Object[] entries, and build hands them to
 * CompiledGradient.create, throwing if failure is set. addColorForDay treats size as a year and
 * fills a table from month to day of DayYearly entries.
 */
package com.ralrazo.event.miagenda;

import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.content.res.XmlResourceParser;
import android.graphics.LinearGradient;
import android.graphics.RadialGradient;
import android.graphics.Shader;
import android.graphics.SweepGradient;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.util.Xml;

import androidx.core.content.res.ColorStateListInflaterCompat;
import androidx.core.content.res.TypedArrayUtils;

import com.ralrazo.event.miagenda.models.DayYearly;
import com.ralrazo.event.miagenda.models.Event;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.joda.time.DateTime;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public final class GradientColorBuilder {
    /**
     * Holds the ColorStateList from a selector inflate; build treats any non-null value as a
     * ParseErrorHolder and throws its exception.
     */
    public Object failure;
    /**
     * Object[] of key and value pairs for append and build, the Shader from a gradient inflate, or
     * null after a selector inflate.
     */
    public Object entries;
    /**
     * Count of appended pairs; inflate stores 0 or the selector's default color here, and
     * addColorForDay compares it with the year.
     */
    public int size;

    /**
     * Each pair takes two slots, so a capacity of 4 allocates 8.
     */
    public GradientColorBuilder(int initialCapacity) {
        this.entries = new Object[initialCapacity * 2];
        this.size = 0;
    }

    public GradientColorBuilder(int size, Object entries, Object failure) {
        this.entries = entries;
        this.failure = failure;
        this.size = size;
    }

    public static GradientColorBuilder inflate(Resources resources, int id, Resources.Theme theme) throws IOException, XmlPullParserException {
        String colorStops = "centerColor";
        XmlResourceParser parser = resources.getXml(id);
        // The finally block closes the parser on every exit, whether a result is returned or an
        // exception is thrown.
        try {
        final AttributeSet attrs = Xml.asAttributeSet(parser);
        int type;
        // Skips text and end tags until the first start tag; reaching END_DOCUMENT first falls
        // through to the throw below.
        while (true) {
            type = parser.next();
            if (type != XmlPullParser.START_TAG) {
                if (type == XmlPullParser.END_DOCUMENT) {
                    break;
                }
                continue;
            }
            break;
        }
        if (type != XmlPullParser.START_TAG) {
            throw new XmlPullParserException("No start tag found");
        }

        // Only the root tag name decides the result; any tag other than gradient or selector
        // reaches the throw after the switch.
        String tag = parser.getName();
        Shader mShader;
        switch (tag) {
            case "gradient": {
                tag = parser.getName();
                if(tag.equals("gradient")) {
                    // Each value below is read only when its attribute appears on the tag,
                    // otherwise it is 0. The indices are positions in
                    // androidx.core.R.styleable.GradientColor.
                    final TypedArray typedArray = TypedArrayUtils.obtainAttributes(resources, theme, attrs, androidx.core.R.styleable.GradientColor);
                    // Extract the gradient attributes
                    final float startX = TypedArrayUtils.hasAttribute(parser, "startX") ? typedArray.getFloat(8, (float) 0.0) : (float) 0.0;
                    final float startY = TypedArrayUtils.hasAttribute(parser, "startY") ? typedArray.getFloat(9, (float) 0.0) : (float) 0.0;
                    final float endX = TypedArrayUtils.hasAttribute(parser, "endX") ? typedArray.getFloat(10, (float) 0.0) : (float) 0.0;
                    final float endY = TypedArrayUtils.hasAttribute(parser, "endY") ? typedArray.getFloat(11, (float) 0.0) : (float) 0.0;
                    final float centerX = TypedArrayUtils.hasAttribute(parser, "centerX") ? typedArray.getFloat(/* centerX */ 3, (float) 0.0) : (float) 0.0;
                    final float centerY = TypedArrayUtils.hasAttribute(parser, "centerY") ? typedArray.getFloat(/* centerY */ 4, (float) 0.0) : (float) 0.0;
                    final int type1 = TypedArrayUtils.hasAttribute(parser, "type") ? typedArray.getInt(/* type */ 2, 0) : 0;
                    final int startColor = TypedArrayUtils.hasAttribute(parser, "startColor") ? typedArray.getColor(/* startColor */ 0, 0) : 0;
                    // Remembers whether centerColor is present, so that the fallback below builds
                    // three colors instead of two.
                    final boolean hasMiddle = TypedArrayUtils.hasAttribute(parser, colorStops);
                    final int middleColor = TypedArrayUtils.hasAttribute(parser, colorStops) ? typedArray.getColor(/* centerColor */ 7, 0) : 0;
                    final int endColor = TypedArrayUtils.hasAttribute(parser, "endColor") ? typedArray.getColor(/* endColor */ 1, 0) : 0;
                    final int tileMode = TypedArrayUtils.hasAttribute(parser, "tileMode") ? typedArray.getInt(/* tileMode */ 6, 0) : 0;
                    final float gradientRadius = TypedArrayUtils.hasAttribute(parser, "gradientRadius") ? typedArray.getFloat(/* gradientRadius */ 5, (float) 0.0) : (float) 0.0;

                    // Clean up the TypedArray
                    typedArray.recycle();

                    // Create the gradient color stops from the <item> children
                    final int innerDepth = parser.getDepth() + 1;
                    final ArrayList<Integer> colors = new ArrayList<>(20);
                    final ArrayList<Float> offsets = new ArrayList<>(20);
                    while (true) {
                        type = parser.next();
                        if (type == XmlPullParser.END_DOCUMENT) {
                            break;
                        }

                        int depth = parser.getDepth();
                        if (depth < innerDepth && type == XmlPullParser.END_TAG) {
                            break;
                        }

                        if (type != XmlPullParser.START_TAG) {
                            continue;
                        }

                        if (depth > innerDepth || !parser.getName().equals("item")) {
                            continue;
                        }

                        // An item missing either color or offset aborts the inflate with the
                        // parser position in the message.
                        final TypedArray typedArray1 = TypedArrayUtils.obtainAttributes(resources, theme, attrs, androidx.core.R.styleable.GradientColorItem);
                        boolean hasColor = typedArray1.hasValue(/* color */ 0);
                        boolean hasOffset = typedArray1.hasValue(/* offset */ 1);
                        if (!hasColor || !hasOffset) {
                            throw new XmlPullParserException(
                                    parser.getPositionDescription()
                                            + ": <item> tag requires a 'color' attribute and a "
                                            + "'offset' attribute!");
                        }
                        int color = typedArray1.getColor(/* color */ 0, 0);
                        float offset = typedArray1.getFloat(/* offset */ 1, (float) 0.0);

                        typedArray1.recycle();
                        colors.add(color);
                        offsets.add(offset);
                    }

                    // When at least one item was read, the item colors and offsets replace the
                    // start, center and end colors entirely.
                    TypedHolder gradientColors = colors.size() > 0 ? new TypedHolder(colors, offsets) : null;

                    // Now construct the gradient based on the parsed data.
                    if (gradientColors == null) {
                        // Create a standard two or three color gradient without offsets.
                        if (hasMiddle) {
                            gradientColors = new TypedHolder(startColor, middleColor, endColor);
                        } else {
                            gradientColors = new TypedHolder(startColor, endColor);
                        }
                    }

                    // Type 1 builds a RadialGradient, type 2 a SweepGradient, and any other value,
                    // including an absent type read as 0, a LinearGradient.
                    switch (type1) {
                        case 1:
                            // The radius reads as 0 when absent, so a radial gradient without
                            // gradientRadius always throws here.
                            if (gradientRadius <= 0) {
                                throw new XmlPullParserException("<gradient> tag requires 'gradientRadius' "
                                        + "attribute with radial type");
                            }

                            // Determine TileMode
                            Shader.TileMode radialTileMode =
                                    switch (tileMode) {
                                        case 1 -> Shader.TileMode.REPEAT;
                                        case 2 -> Shader.TileMode.MIRROR;
                                        default -> Shader.TileMode.CLAMP;
                                    };

                            mShader =
                                    new RadialGradient(
                                            centerX,
                                            centerY,
                                            gradientRadius,
                                            (int[]) gradientColors.payload,
                                            (float[]) gradientColors.extra,
                                            radialTileMode);
                            break;
                        case 2:
                            // Sweep uses only the center, colors and offsets; tileMode and the
                            // start and end points play no part.
                            mShader = new SweepGradient(centerX, centerY,
                                    (int[]) gradientColors.payload, (float[]) gradientColors.extra);
                            break;
                        default:
                            // default to linear
                            Shader.TileMode linearTileMode =
                                    switch (tileMode) {
                                        case 1 -> Shader.TileMode.REPEAT;
                                        case 2 -> Shader.TileMode.MIRROR;
                                        default -> Shader.TileMode.CLAMP;
                                    };

                            // Linear uses the start and end points; the center and radius play no
                            // part.
                            mShader = new LinearGradient(startX, startY, endX, endY, (int[]) gradientColors.payload,
                                    (float[]) gradientColors.extra, linearTileMode);
                            break;
                    }
                    // The result has size 0, the shader in entries and a null failure, so
                    // isStateful returns false for it.
                    return new GradientColorBuilder(0, mShader, null);
                }
                String error = parser.getPositionDescription()
                        + ": invalid gradient color tag "
                        + tag;
                throw new XmlPullParserException(error);
            }
            case "selector": {
                // Selector parsing is delegated to ColorStateListInflaterCompat; the default color
                // goes into size and the list into failure.
                ColorStateList colorStateList = ColorStateListInflaterCompat.createFromXmlInner(resources, parser, attrs, theme);
                return new GradientColorBuilder(colorStateList.getDefaultColor(), null, colorStateList);
            }
        }
        String error = parser.getPositionDescription()
                + ": unsupported complex color tag "
                + tag;
        throw new XmlPullParserException(error);
        } finally {
            parser.close();
        }
    }

    /**
     * Turns the appended pairs into a CompiledGradient. failure is checked again after create,
     * which receives this builder, so a failure set during that call is thrown instead of
     * returning the result.
     */
    public CompiledGradient build() {
        if (failure != null) {
            throw ((ParseErrorHolder) failure).exception();
        }
        CompiledGradient annotatedStrings = CompiledGradient.create(size, (Object[]) entries, this);
        if (failure != null) {
            throw ((ParseErrorHolder) failure).exception();
        }
        return annotatedStrings;
    }

    public boolean isStateful() {
        // True only for a selector result: entries must be null and failure a stateful
        // ColorStateList.
        return entries == null && failure != null && ((ColorStateList) failure).isStateful();
    }

    /**
     * Months are keys 1 to 12. The first use of a month fills its list with 32 placeholder days,
     * indices 0 to 31, so a day of month indexes the list directly. Example: with size 2024, an
     * event on 2024-03-15 adds its color to events.get(3).get(15); an event in any other year only
     * creates the month's placeholders.
     */
    public void addColorForDay(
            SparseArray<List<DayYearly>> events,
            DateTime dateTime,
            Event event) {
        int month = dateTime.getMonthOfYear();   // Get the month from the DateTime
        int dayOfMonth = dateTime.getDayOfMonth();   // Get the day of the month
        // Ensure the list is initialized and has enough capacity
        if (events.get(month) == null) {
            events.put(month, new ArrayList<>());
            // Runs 32 times, for i from 1 to 32.
            for (int i = 1; i < 33; i++) {
                events.get(month).add(new DayYearly(null, 1, null));  // Pre-populate the days
            }
        }
        // Add the color swatch to the corresponding day
        if (dateTime.getYear() == this.size) {
            events.get(month).get(dayOfMonth).addColor(event.getColor());  // Access by day index
        }

    }

    // Add method to append data to the pairs array
    public void append(Object key, Object value) {
        // Expand array if needed
        int newCapacity = (size + 1) * 2;
        if (newCapacity > ((Object[]) entries).length) {
            int growthSize = GrowthPolicy.expandedCapacity(((Object[]) entries).length, newCapacity);
            entries = Arrays.copyOf((Object[]) this.entries, growthSize);  // Grow the array
        }
        // Store the key and its corresponding value
        BundleCompat2.checkEntryNotNull(key, value);
        ((Object[]) entries)[size * 2] = key;
        ((Object[]) entries)[size * 2 + 1] = value;
        size++;
    }

    /**
     * Leaves entries and failure null and size 0.
     */
    public GradientColorBuilder() {}
}
