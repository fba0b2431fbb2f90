/*
 * Decodes display values (colors, points, rects, rounded rects, matrices, sampling) from a byte
 * array. It reads fields in a fixed order from the position and buffer kept by ByteArrayReader.
 * Each method moves position past the bytes it reads, so calls must follow the order in which the
 * data was laid out. Composite values are built from readFloat, readInt and the width-prefixed
 * ints.
 */
package com.ralrazo.event.miagenda;

import com.microsoft.clarity.models.display.common.IRect;
import com.microsoft.clarity.models.display.common.Point;
import com.microsoft.clarity.models.display.common.RRect;
import com.microsoft.clarity.models.display.common.Rect;
import com.microsoft.clarity.models.display.images.CubicSampling;
import com.microsoft.clarity.models.display.images.NonCubicSampling;
import com.microsoft.clarity.models.display.images.Sampling;
import com.microsoft.clarity.models.display.paints.Color4f;

import java.util.ArrayList;
import java.util.Collections;

public final class BinaryReader extends ByteArrayReader {

    public final Color4f readColor4f() {
        // Java evaluates arguments left to right, so the four floats fill Color4f in stream order.
        return new Color4f(readFloat(), readFloat(), readFloat(), readFloat());
    }

    // Reads four bytes as characters in reverse byte order.
    public final String readString() {
        StringBuilder builder = StringBuilderUtils.builderOf("");
        // Example: bytes b0, b1, b2, b3 at position yield the text b3 b2 b1 b0; bytes above 127
        // turn into chars above 0xFF80 through sign extension.
        int i = this.position + 3;
        byte[] bArr = (byte[]) this.buffer;
        String result = StringBuilderUtils.builderOf(StringBuilderUtils.builderOf(StringBuilderUtils.builderOf(builder.append((char) bArr[i]).toString()).append((char) bArr[this.position + 2]).toString()).append((char) bArr[this.position + 1]).toString()).append((char) bArr[this.position]).toString();
        this.position += 4;
        return result;
    }

    public final IRect readIRect() {
        return new IRect(readInt(), readInt(), readInt(), readInt());
    }

    public final Point readPoint() {
        return new Point(readFloat(), readFloat());
    }

    // A leading byte of 254 or 255 announces a wider value that follows.
    public final int readPackedInt() {
        int i = this.position;
        // Masking with 255 gives 0 to 255; values below 254 are the result itself, e.g. 200
        // returns 200 after one byte.
        int i2 = ((byte[]) this.buffer)[i] & 255;
        this.position = i + 1;
        if (i2 != 254) {
            // 255 is followed by a 32-bit value and 254 by a 16-bit value, read by readUInt32 and
            // readUInt16.
            return i2 != 255 ? i2 : readUInt32();
        }
        return readUInt16();
    }

    public final ArrayList readMatrix3x3() {
        ArrayList arrayList = new ArrayList();
        // Nine floats kept in stored order, with no transpose, unlike readMatrix4x4.
        for (int i = 0; i < 9; i++) {
            arrayList.add(Float.valueOf(readFloat()));
        }
        return arrayList;
    }

    public final RRect readRRect() {
        float left = readFloat();
        float top = readFloat();
        float right = readFloat();
        float bottom = readFloat();
        ArrayList arrayList = new ArrayList();
        // Four corners, each a pair of floats, giving a list of four two-element lists after the
        // bounds.
        for (int i = 0; i < 4; i++) {
            ArrayList arrayList2 = new ArrayList();
            for (int i2 = 0; i2 < 2; i2++) {
                arrayList2.add(Float.valueOf(readFloat()));
            }
            arrayList.add(arrayList2);
        }
        return new RRect(left, top, right, bottom, arrayList);
    }

    public final Rect readRect() {
        return new Rect(readFloat(), readFloat(), readFloat(), readFloat());
    }

    public final Sampling readSampling() {
        // A leading int selects the form: nonzero reads two floats for CubicSampling, zero reads
        // two ints for NonCubicSampling.
        return readInt() != 0 ? new CubicSampling(readFloat(), readFloat()) : new NonCubicSampling(readInt(), readInt());
    }

    // Reads 16 values and transposes them as a square matrix.
    public final ArrayList readMatrix4x4() {
        ArrayList arrayList = new ArrayList();
        for (int i = 0; i < 16; i++) {
            arrayList.add(Float.valueOf(readFloat()));
        }
        // The side is 4 for 16 values; swapping only below the diagonal moves each pair once, e.g.
        // index 1 (row 0, column 1) trades with index 4.
        int rint = (int) Math.rint(Math.sqrt(arrayList.size()));
        for (int i2 = 0; i2 < rint; i2++) {
            for (int i3 = 0; i3 < i2; i3++) {
                Collections.swap(arrayList, (i3 * rint) + i2, (i2 * rint) + i3);
            }
        }
        return arrayList;
    }

    public BinaryReader(byte[] bArr, int i, int i2) {
        super(bArr, i, i2);
    }
}
