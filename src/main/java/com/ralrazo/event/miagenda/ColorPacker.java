package com.ralrazo.event.miagenda;

import android.util.Half;

/**
 * Packs a color of any color space into one long: red, green and blue as half floats in the top
 * 48 bits, alpha in 10 bits, the color space id in the low 6 bits (compose Color packing).
 */
public final class ColorPacker {

    private ColorPacker() {
    }

    public static long pack(float red, float green, float blue, float alpha, BaseColorSpace colorSpace) {
        long r = Half.toHalf(red) & 0xFFFFL;
        long g = Half.toHalf(green) & 0xFFFFL;
        long b = Half.toHalf(blue) & 0xFFFFL;
        long a = (long) (Math.max(0.0f, Math.min(alpha, 1.0f)) * 1023.0f + 0.5f);
        return (r << 48) | (g << 32) | (b << 16) | (a << 6) | (colorSpace.id & 0x3FL);
    }
}
