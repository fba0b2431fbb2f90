/*
 * A byte-level memory accessor over sun.misc.Unsafe that reads and writes at an object plus offset
 * but rejects raw address access. Single-byte operations pick a big- or little-endian helper from
 * UnsafeAccess.IS_BIG_ENDIAN, and booleans are stored as one byte. Floats and doubles travel as
 * their int and long bit patterns through getInt, getLong, putInt and putLong. The mode field is
 * stored, but both switch arms in each method do the same thing.
 */
package com.ralrazo.event.miagenda;

import sun.misc.Unsafe;

public final class UnsafeMemoryAccessor extends MemoryAccessor {
    public final int mode;

    public UnsafeMemoryAccessor(Unsafe unsafe, int mode) {
        super(unsafe);
        this.mode = mode;
    }

    /**
     * Absolute-address reads throw UnsupportedOperationException in either mode, so callers must
     * use the object-and-offset form.
     */
    @Override
    public byte getByteAt(long address) {
        switch (this.mode) {
            case 0:
                throw new UnsupportedOperationException();
            default:
                throw new UnsupportedOperationException();
        }
    }

    @Override
    public final void copyMemory(long address, byte[] bytes, long count) {
        switch (this.mode) {
            case 0:
                throw new UnsupportedOperationException();
            default:
                throw new UnsupportedOperationException();
        }
    }

    @Override
    public byte getByte(long offset, Object target) {
        switch (this.mode) {
            case 0: {
                // The platform byte order reported by UnsafeAccess chooses which helper reads the
                // byte at target plus offset.
                if (UnsafeAccess.IS_BIG_ENDIAN) {
                    return UnsafeAccess.getByteBigEndian(offset, target);
                }
                return UnsafeAccess.getByteLittleEndian(offset, target);
            }
            default: {
                if (UnsafeAccess.IS_BIG_ENDIAN) {
                    return UnsafeAccess.getByteBigEndian(offset, target);
                }
                return UnsafeAccess.getByteLittleEndian(offset, target);
            }
        }
    }

    @Override
    public boolean getBoolean(long offset, Object target) {
        switch (this.mode) {
            case 0: {
                // Any nonzero byte reads as true, so a stored 2 or -1 is true as well as 1.
                return UnsafeAccess.IS_BIG_ENDIAN ? (UnsafeAccess.getByteBigEndian(offset, target) != 0) : (UnsafeAccess.getByteLittleEndian(offset, target) != 0);
            }
            default: {
                return UnsafeAccess.IS_BIG_ENDIAN ? (UnsafeAccess.getByteBigEndian(offset, target) != 0) : (UnsafeAccess.getByteLittleEndian(offset, target) != 0);
            }
        }
    }

    @Override
    public double getDouble(long offset, Object target) {
        switch (this.mode) {
            case 0:
                // Reads eight bytes as a long and reinterprets the bits; for example, bits
                // 0x3FF0000000000000 give 1.0.
                return Double.longBitsToDouble(getLong(offset, target));
            default:
                return Double.longBitsToDouble(getLong(offset, target));
        }
    }

    @Override
    public float getFloat(long offset, Object target) {
        switch (this.mode) {
            case 0:
                // Reads four bytes as an int and reinterprets them; for example, 0x3F800000 gives
                // 1.0f.
                return Float.intBitsToFloat(getInt(offset, target));
            default:
                return Float.intBitsToFloat(getInt(offset, target));
        }
    }

    @Override

    public void putByte(Object target, long offset, byte value) {
        switch (this.mode) {
            case 0: {
                if (UnsafeAccess.IS_BIG_ENDIAN) {
                    UnsafeAccess.putByteBigEndian(target, offset, value);
                } else {
                    UnsafeAccess.putByteLittleEndian(target, offset, value);
                }
                return;
            }
            default: {
                if (UnsafeAccess.IS_BIG_ENDIAN) {
                    UnsafeAccess.putByteBigEndian(target, offset, value);
                } else {
                    UnsafeAccess.putByteLittleEndian(target, offset, value);
                }
                return;
            }
        }
    }

    @Override

    public void putBoolean(Object target, long offset, boolean value) {
        switch (this.mode) {
            case 0: {
                if (UnsafeAccess.IS_BIG_ENDIAN) {
                    // True is written as 1 and false as 0, which matches getBoolean's nonzero
                    // test.
                    UnsafeAccess.putByteBigEndian(target, offset, (byte) (value ? 1 : 0));
                } else {
                    UnsafeAccess.putByteLittleEndian(target, offset, (byte) (value ? 1 : 0));
                }
                return;
            }
            default: {
                if (UnsafeAccess.IS_BIG_ENDIAN) {
                    UnsafeAccess.putByteBigEndian(target, offset, (byte) (value ? 1 : 0));
                } else {
                    UnsafeAccess.putByteLittleEndian(target, offset, (byte) (value ? 1 : 0));
                }
                return;
            }
        }
    }

    @Override
    public void putDouble(Object target, long offset, double value) {
        switch (this.mode) {
            case 0:
                // doubleToLongBits folds every NaN into one canonical pattern, so a NaN's exact
                // bits are not kept.
                putLong(target, offset, Double.doubleToLongBits(value));
                return;
            default:
                putLong(target, offset, Double.doubleToLongBits(value));
                return;
        }

    }

    @Override
    public void putFloat(Object target, long offset, float value) {
        switch (this.mode) {
            case 0:
                // floatToIntBits likewise canonicalizes NaN before the four-byte write.
                putInt(target, offset, Float.floatToIntBits(value));
                return;
            default:
                putInt(target, offset, Float.floatToIntBits(value));
                return;
        }
    }

    @Override
    public boolean supportsUnsafeByteBufferOperations() {
        switch (this.mode) {
            case 0:
                // Reports no support for unsafe ByteBuffer operations in either mode.
                return false;
            default:
                return false;
        }
    }
}
