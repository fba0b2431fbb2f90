/*
 * Converts text and dimension units to pixels using a density and font scale the implementer
 * supplies. spToPx scales sp values and uses a lookup transform at larger font scales. toPx and
 * roundToPx multiply by density, and toSize converts both halves of a packed size.
 */
package com.ralrazo.event.miagenda;

public interface FloatSource {
    float getDensity();

    float getFontScale();

    default float spToPx(long sp) {
        // Only a packed unit whose type matches this value is accepted; any other unit throws.
        if (TextUnitType.isSameValue(TextUnitPacking.getType(sp), 0x100000000L)) {
            float[] curve = FontScaleCurves.CURVE;

            // Font scales of 1.03 and above go through the scale lookup.
            if (!(getFontScale() >= 1.03f)) {
                // Below 1.03 the scale is linear; e.g. scale 1.02 and 10 sp give 10.2.
                return getFontScale() * TextUnitPacking.getFloatValue(sp);
            }

            float value = TextUnitPacking.getFloatValue(sp);
            FloatTransform transform = FontScaleCurves.transformFor(getFontScale());

            if (transform != null) {
                return transform.transform(value);
            }

            // When no transform exists for this scale, the linear product is used instead.
            return getFontScale() * value;
        }

        throw new IllegalStateException("Only Sp can convert to Px");
    }

    default float spToDp(long sp) {
        if (TextUnitType.isSameValue(TextUnitPacking.getType(sp), 0x100000000L)) {
            // The result of spToPx is multiplied by density once more through toPx.
            return toPx(spToPx(sp));
        }

        throw new IllegalStateException("Only Sp can convert to Px");
    }

    default float toPx(float dp) {
        return getDensity() * dp;
    }

    default int roundToPx(float dp) {
        float px = toPx(dp);

        // Either infinity becomes Integer.MAX_VALUE; NaN goes to Math.round, which returns 0.
        return Float.isInfinite(px) ? Integer.MAX_VALUE : Math.round(px);
    }

    // Both halves of the packed size are converted; the unspecified value passes through.
    default long toSize(long dpSize) {
        if (dpSize != 0x7fc00000_7fc00000L) {

            // The high 32 bits hold the first float and the low 32 the second; with density 2, a
            // size of (10, 20) becomes (20, 40).
            return ViewFinder.pack(
                    toPx(Float.intBitsToFloat((int) (dpSize >> 32))),
                    toPx(Float.intBitsToFloat((int) (dpSize & 4294967295L)))
            );
        } else {
            return 0x7fc00000_7fc00000L;
        }
    }
}
