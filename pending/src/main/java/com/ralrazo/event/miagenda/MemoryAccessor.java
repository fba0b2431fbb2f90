/*
 * Reads and writes booleans, bytes, floats and doubles at an offset within an object, on top of
 * the Unsafe-based base class. Each byte-sized access goes to the UnsafeHelper byte routine picked
 * by the static IS_BIG_ENDIAN flag. Floats and doubles are turned into their raw int or long bits
 * and handed to the inherited getInt/getLong and putInt/putLong. Getters take offset then object,
 * while setters take object then offset, so callers must keep that order straight.
 */
package com.ralrazo.event.miagenda;

import sun.misc.Unsafe;

public final class MemoryAccessor extends UnsafeMemoryAccessor {
    /**
     * Set once in the constructor; every accessor switches on it, with case 0 and any other value
     * each taking their own branch.
     */
    public final int mode;

    public MemoryAccessor(Unsafe unsafe, int i) {
        super(unsafe);
        this.mode = i;
    }

    @Override
    public final boolean getBoolean(long j, Object obj) {
        switch (mode) {
            case 0:
                if (UnsafeHelper.IS_BIG_ENDIAN) {
                    return UnsafeHelper.getByteBigEndian(j, obj) != 0;
                }
                return UnsafeHelper.getByteLittleEndian(j, obj) != 0;
            default:
                if (UnsafeHelper.IS_BIG_ENDIAN) {
                    return UnsafeHelper.getByteBigEndian(j, obj) != 0;
                }
                return UnsafeHelper.getByteLittleEndian(j, obj) != 0;
        }
    }

    @Override
    public final void putBoolean(Object obj, long j, boolean z) {
        switch (this.mode) {
            case 0:
                if (UnsafeHelper.IS_BIG_ENDIAN) {
                    UnsafeHelper.putByteBigEndian(obj, j, z ? (byte) 1 : (byte) 0);
                    return;
                } else {
                    UnsafeHelper.putByteLittleEndian(obj, j, z ? (byte) 1 : (byte) 0);
                    return;
                }
            default:
                if (UnsafeHelper.IS_BIG_ENDIAN) {
                    UnsafeHelper.putByteBigEndian(obj, j, z ? (byte) 1 : (byte) 0);
                    return;
                } else {
                    UnsafeHelper.putByteLittleEndian(obj, j, z ? (byte) 1 : (byte) 0);
                    return;
                }
        }
    }

    @Override
    public final byte getByte(long j, Object obj) {
        switch (this.mode) {
            case 0:
                if (UnsafeHelper.IS_BIG_ENDIAN) {
                    return UnsafeHelper.getByteBigEndian(j, obj);
                }
                return UnsafeHelper.getByteLittleEndian(j, obj);
            default:
                if (UnsafeHelper.IS_BIG_ENDIAN) {
                    return UnsafeHelper.getByteBigEndian(j, obj);
                }
                return UnsafeHelper.getByteLittleEndian(j, obj);
        }
    }

    @Override
    public final void putByte(Object obj, long j, byte b) {
        switch (this.mode) {
            case 0:
                if (UnsafeHelper.IS_BIG_ENDIAN) {
                    UnsafeHelper.putByteBigEndian(obj, j, b);
                    return;
                } else {
                    UnsafeHelper.putByteLittleEndian(obj, j, b);
                    return;
                }
            default:
                if (UnsafeHelper.IS_BIG_ENDIAN) {
                    UnsafeHelper.putByteBigEndian(obj, j, b);
                    return;
                } else {
                    UnsafeHelper.putByteLittleEndian(obj, j, b);
                    return;
                }
        }
    }

    @Override
    public final float getFloat(long j, Object obj) {
        switch (this.mode) {
            case 0:
                return Float.intBitsToFloat(getInt(j, obj));
            default:
                return Float.intBitsToFloat(getInt(j, obj));
        }
    }

    @Override
    public final void putFloat(Object obj, long j, float f) {
        switch (this.mode) {
            case 0:
                putInt(obj, j, Float.floatToIntBits(f));
                return;
            default:
                putInt(obj, j, Float.floatToIntBits(f));
                return;
        }
    }

    @Override
    public final double getDouble(long j, Object obj) {
        switch (this.mode) {
            case 0:
                return Double.longBitsToDouble(getLong(j, obj));
            default:
                return Double.longBitsToDouble(getLong(j, obj));
        }
    }

    @Override
    public final void putDouble(Object obj, long j, double d) {
        switch (this.mode) {
            case 0:
                putLong(obj, j, Double.doubleToLongBits(d));
                return;
            default:
                putLong(obj, j, Double.doubleToLongBits(d));
                return;
        }
    }
}
