/*
 * A colour space whose behaviour depends on type. Type 0 clamps to Lab ranges (first component 0
 * to 100, the others -128 to 128) and converts between Lab and XYZ scaled by ReferenceWhite.xyz.
 * Any other type clamps every component to -2 to 2. fromComponents turns XYZ into clamped Lab and
 * hands it to ColorPacker.pack, while toPackedColor goes the other way, packing two floats into
 * one long.
 */
package com.ralrazo.event.miagenda;

public final class ColorSpaceLab extends BaseColorSpace {
    /**
     * 0 selects the Lab branch in every method, and any other value selects the plain -2 to 2
     * clamp.
     */
    public final int type;

    public ColorSpaceLab(int space, int type, String name, long id) {
        super(name, id, space);
        this.type = type;
    }

/**
 * For type 0, index 0 tops out at 100 and every other index at 128; other types return 2 for any
 * index.
 */
@Override
public final float getMaxComponent(int component) {
    switch (type) {
        case 0:
            return component == 0 ? 100f : 128f;
        default:
            return 2f;
    }
}

@Override
public final float getMinComponent(int component) {
    switch (type) {
        case 0:
            return component == 0 ? 0f : -128f;
        default:
            return -2f;
    }
}

@Override
public final float clampComponent(float v, float min1, float max1) {
    switch (type) {
        case 0:
            if (v < 0f) {
                v = 0f;
            }
            if (v > 100f) {
                v = 100f;
            }
            if (max1 < -128f) {
                max1 = -128f;
            }
            // Clamps L to 0..100 and uses max1 as the b value, held between -128 and 128, to form
            // the z term; v=100 with max1=0 gives 1.
            float v2 = (v + 16) / 116f - (max1 > 128f ? 128f : max1) * 0.005f;
            // Above the threshold the term is cubed, otherwise the linear segment is used; scaling
            // by the third white component means v=100, max1=0 returns white[2].
            return (v2 > 0.20689656f ? v2 * v2 * v2 : 0.12841855f * (v2 - 0.13793103f)) * ReferenceWhite.xyz[2];
        default:
            if (max1 < -2f) {
                max1 = -2f;
            }
            return max1 > 2f ? 2f : max1;
    }
}

@Override
public final long toPackedColor(float r, float g, float b) {
    switch (type) {
        case 0:
            if (r < 0f) {
                r = 0f;
            }
            if (r > 100f) {
                r = 100f;
            }
            if (g < -128f) {
                g = -128f;
            }
            if (g > 128f) {
                g = 128f;
            }
            // Example: r=100, g=0 gives y=1 and x=1, both cubed to 1, so the packed pair is
            // white[0], white[1].
            float y = (r + 16) / 116f;
            float x = g * 0.002f + y;

            x = x > 0.20689656f ? x * x * x : (x - 0.13793103f) * 0.12841855f;
            y = y > 0.20689656f ? y * y * y : (y - 0.13793103f) * 0.12841855f;

            float[] white = ReferenceWhite.xyz;
            x = x * white[0];
            y = y * white[1];

            // X fills the high 32 bits and Y the low 32; the mask keeps Y's sign bit out of the
            // high half.
            return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xffffffffL);
        default:
            if (r < -2f) {
                r = -2f;
            }
            if (r > 2f) {
                r = 2f;
            }
            if (g < -2f) {
                g = -2f;
            }
            if (g > 2f) {
                g = 2f;
            }
            return ((long) Float.floatToRawIntBits(r) << 32) | (Float.floatToRawIntBits(g) & 0xffffffffL);
    }
}

@Override
public final long fromComponents(float c0, float c1, float c2, float alpha, BaseColorSpace colorSpace) {
    switch (type) {
        case 0:
            float[] white = ReferenceWhite.xyz;
            float fx = c0 / white[0];
            float fy = c1 / white[1];
            float fz = c2 / white[2];

            float xf = fx > 0.008856452f ?
                    (float) Math.cbrt(fx) : fx * 7.787037f + 0.13793103f;
            float l = fy > 0.008856452f ? (float) Math.cbrt(fy) :
                    fy * 7.787037f + 0.13793103f;
            float a = fz > 0.008856452f ?
                    (float) Math.cbrt(fz) : fz * 7.787037f + 0.13793103f;

            // xf, l and a hold the transformed X, Y and Z ratios; input equal to the white point
            // yields 100, 0, 0.
            c0 = 116f * l - 16;
            c1 = 500f * (xf - l);
            c2 = 200f * (l - a);

            if (c0 < 0f) {
                c0 = 0f;
            }
            if (c0 > 100f) {
                c0 = 100f;
            }
            if (c1 < -128f) {
                c1 = -128f;
            }
            if (c1 > 128f) {
                c1 = 128f;
            }
            if (c2 < -128f) {
                c2 = -128f;
            }
            if (c2 > 128f) {
                c2 = 128f;
            }

            return ColorPacker.pack(c0, c1, c2, alpha, colorSpace);
        default:
            if (c0 < -2f) {
                c0 = -2f;
            }
            if (c0 > 2f) {
                c0 = 2f;
            }
            if (c1 < -2f) {
                c1 = -2f;
            }
            if (c1 > 2f) {
                c1 = 2f;
            }
            if (c2 < -2f) {
                c2 = -2f;
            }
            if (c2 > 2f) {
                c2 = 2f;
            }

            return ColorPacker.pack(c0, c1, c2, alpha, colorSpace);
    }
}
}
