/*
 * Holds one immutable set of text span styling values and gives it value equality, hashing and a
 * readable form. The constructor sets every field once. equals, hashCode and toString each walk
 * the same properties in one fixed order, including several properties that have no field here and
 * are always treated as null. Packed long properties go through TextUnitHelper or ColorFunctions
 * helpers, while the object properties are compared and hashed directly or through a single value
 * they expose.
 */
package com.ralrazo.event.miagenda;

public final class SpanStyle {
    /**
     * hashCode and toString call methods on this field without a null check, so a style built with
     * a null color throws NullPointerException there.
     */
    public final ForegroundStyle color;
    public final long fontSize;
    public final FontWeightSpec fontWeight;
    public final String fontFeatureSettings;
    public final long letterSpacing;
    public final BaselineShiftSpec baselineShift;
    public final GeometricTransformSpec textGeometricTransform;
    public final LocaleListSpec localeList;
    public final long background;
    public final DecorationSpec textDecoration;
    public final ShadowSpec shadow;
    public final DrawStyleSpec drawStyle;

    /**
     * Stores each argument unchanged with no validation; j, j2 and j3 are the packed fontSize,
     * letterSpacing and background values, in that order.
     */
    public SpanStyle(ForegroundStyle color, long j, FontWeightSpec fontWeight, String str, long j2, BaselineShiftSpec baselineShift, GeometricTransformSpec textGeometricTransform, LocaleListSpec localeList, long j3, DecorationSpec textDecoration, ShadowSpec shadow, DrawStyleSpec drawStyle) {
        this.color = color;
        this.fontSize = j;
        this.fontWeight = fontWeight;
        this.fontFeatureSettings = str;
        this.letterSpacing = j2;
        this.baselineShift = baselineShift;
        this.textGeometricTransform = textGeometricTransform;
        this.localeList = localeList;
        this.background = j3;
        this.textDecoration = textDecoration;
        this.shadow = shadow;
        this.drawStyle = drawStyle;
    }

    /**
     * fontSize, letterSpacing and background are packed longs compared through their helpers. Any
     * property added here must also be fed into hashCode.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // The instanceof test also returns false when obj is null.
        if (!(obj instanceof SpanStyle)) {
            return false;
        }
        SpanStyle spanStyle = (SpanStyle) obj;
        if (this != spanStyle) {
            // The null comparisons stand for the properties this style always leaves unset
            if (!TextUnitHelper.areEqual(this.fontSize, spanStyle.fontSize)
                    || !Intrinsics.areEqual(this.fontWeight, spanStyle.fontWeight)
                    || !Intrinsics.areEqual((Object) null, (Object) null)
                    || !Intrinsics.areEqual((Object) null, (Object) null)
                    || !Intrinsics.areEqual((Object) null, (Object) null)
                    || !Intrinsics.areEqual(this.fontFeatureSettings, spanStyle.fontFeatureSettings)
                    || !TextUnitHelper.areEqual(this.letterSpacing, spanStyle.letterSpacing)
                    || !Intrinsics.areEqual(this.baselineShift, spanStyle.baselineShift)
                    || !Intrinsics.areEqual(this.textGeometricTransform, spanStyle.textGeometricTransform)
                    || !Intrinsics.areEqual(this.localeList, spanStyle.localeList)
                    || !ColorFunctions.areEqual(this.background, spanStyle.background)
                    || !Intrinsics.areEqual((Object) null, (Object) null)) {
                // Any mismatch among these properties ends the comparison before color,
                // textDecoration, shadow and drawStyle are looked at.
                return false;
            }
        }
        // Reached only when every earlier property matched, so the result is true only if these
        // four match as well.
        return Intrinsics.areEqual(this.color, spanStyle.color)
                && Intrinsics.areEqual(this.textDecoration, spanStyle.textDecoration)
                && Intrinsics.areEqual(this.shadow, spanStyle.shadow)
                && Intrinsics.areEqual(this.drawStyle, spanStyle.drawStyle);
    }

    /**
     * Each property takes one multiply-by-31 step in toString order. Unset properties still take
     * their step and add 0, which is where 961 = 31² and 923521 = 31⁴ come from.
     */
    @Override
    public final int hashCode() {
        int i;
        int i2;
        int i3;
        ForegroundStyle colorStyle = this.color;
        long elapsedMillis = colorStyle.getElapsedMillis();
        int i4 = ColorFunctions.DEFAULT_VALUE;
        int hashCode = Long.hashCode(elapsedMillis);
        // Color hashes as elapsedMillis, then 0 for the unset brush, then progress: hashCode * 961
        // + progress = (hashCode * 31 + 0) * 31 + progress.
        int colorHash = (Float.hashCode(colorStyle.getProgress()) + hashCode * 961) * 31;
        TextUnitKind[] kinds = TextUnitHelper.KINDS;
        // fontSize is folded into the running hash by combineLongHash, which receives the 31
        // multiplier along with the packed long; for example, hashes of 2 for elapsedMillis and 5
        // for progress give (5 + 2*961)*31 = 59737 before fontSize joins.
        int combineLongHash = CodeHelpers.combineLongHash(colorHash, 31, this.fontSize);
        FontWeightSpec weightSpec = this.fontWeight;
        // fontWeight is followed by three unset properties that each add 0, so the multiplier is
        // 31⁴ = 923521.
        int weightHash = (combineLongHash + (weightSpec != null ? weightSpec.weight : 0)) * 923521;
        String str = this.fontFeatureSettings;
        // A null fontFeatureSettings adds 0, the same amount as an unset property.
        if (str != null) {
            i = str.hashCode();
        } else {
            i = 0;
        }
        // The *31 closes the fontFeatureSettings step before letterSpacing is folded in the same
        // way as fontSize.
        int combineLongHash2 = CodeHelpers.combineLongHash((weightHash + i) * 31, 31, this.letterSpacing);
        BaselineShiftSpec shiftSpec = this.baselineShift;
        if (shiftSpec != null) {
            // Only the baseline shift's float value enters the hash, and a null shift adds 0.
            i2 = Float.hashCode(shiftSpec.value);
        } else {
            i2 = 0;
        }
        int i5 = (combineLongHash2 + i2) * 31;
        GeometricTransformSpec transformSpec = this.textGeometricTransform;
        if (transformSpec != null) {
            i3 = transformSpec.hashCode();
        } else {
            i3 = 0;
        }
        int i6 = (i5 + i3) * 31;
        LocaleListSpec localeSpec = this.localeList;
        // localeList contributes the hash of its detail rather than of the spec itself, and
        // background is then folded in like the other packed longs.
        int combineLongHash3 = CodeHelpers.combineLongHash((i6 + (localeSpec != null ? localeSpec.detail.hashCode() : 0)) * 31, 31, this.background);
        DecorationSpec decorationSpec = this.textDecoration;
        // textDecoration adds its int value directly, or 0 when it is null.
        int i7 = (combineLongHash3 + (decorationSpec != null ? decorationSpec.value : 0)) * 31;
        ShadowSpec shadowSpec = this.shadow;
        // 961 covers shadow's step plus the unset platformStyle before drawStyle.
        int i8 = (i7 + (shadowSpec != null ? shadowSpec.hashCode() : 0)) * 961;
        DrawStyleSpec drawStyleSpec = this.drawStyle;
        // drawStyle is the final step, so its hash is added without a trailing multiply.
        return i8 + (drawStyleSpec != null ? drawStyleSpec.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // Unset properties print as null so every property name appears. Color prints as two
        // entries, color and alpha, taken from elapsedMillis and progress.
        StringBuilder sb = new StringBuilder("SpanStyle(color=");
        ForegroundStyle colorStyle = this.color;
        sb.append(ColorFunctions.format(colorStyle.getElapsedMillis()));
        sb.append(", brush=");
        sb.append((Object) null);
        sb.append(", alpha=");
        sb.append(colorStyle.getProgress());
        sb.append(", fontSize=");
        // fontSize and letterSpacing are packed longs, so they print through TextUnitHelper.format
        // rather than as raw numbers.
        sb.append(TextUnitHelper.format(this.fontSize));
        sb.append(", fontWeight=");
        sb.append(this.fontWeight);
        sb.append(", fontStyle=");
        sb.append((Object) null);
        sb.append(", fontSynthesis=");
        sb.append((Object) null);
        sb.append(", fontFamily=");
        sb.append((Object) null);
        sb.append(", fontFeatureSettings=");
        sb.append(this.fontFeatureSettings);
        sb.append(", letterSpacing=");
        sb.append(TextUnitHelper.format(this.letterSpacing));
        sb.append(", baselineShift=");
        sb.append(this.baselineShift);
        sb.append(", textGeometricTransform=");
        sb.append(this.textGeometricTransform);
        sb.append(", localeList=");
        sb.append(this.localeList);
        sb.append(", background=");
        // background goes through the same color formatter used for the color's elapsedMillis.
        sb.append(ColorFunctions.format(this.background));
        sb.append(", textDecoration=");
        sb.append(this.textDecoration);
        sb.append(", shadow=");
        sb.append(this.shadow);
        sb.append(", platformStyle=");
        sb.append((Object) null);
        sb.append(", drawStyle=");
        sb.append(this.drawStyle);
        sb.append(')');
        return sb.toString();
    }
}
