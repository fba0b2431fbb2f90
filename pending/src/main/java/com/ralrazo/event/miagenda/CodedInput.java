/*
 * Defines the shared base for decoders of a varint- and tag-based binary wire format, with
 * concrete readers supplied by subclasses. The factory gives a stream-backed reader for a real
 * stream and an array-backed reader over an empty array for null. Static helpers decode zigzag
 * values and read a varint straight from a stream when its first byte is already consumed.
 * Subclasses implement the typed reads, tags, skipping and length limits. Nesting depth lives in a
 * public counter that checkRecursionLimit tests before descending.
 */
package com.ralrazo.event.miagenda;

import java.io.IOException;
import java.io.InputStream;

public abstract class CodedInput {
    private static final int DEFAULT_RECURSION_LIMIT = 100;
    /**
     * Compared against the limit of 100 by checkRecursionLimit; nothing in this class raises or
     * lowers it.
     */
    public int recursionDepth;
    public ByteReaderBase state;

    public static CodedInput newInstance(InputStream input) {
        // A null stream becomes an empty array-backed reader rather than an exception.
        if (input == null) {
            byte[] bArr = Charsets.EMPTY_BYTE_ARRAY;
            return newInstanceFromBytes(bArr, 0, bArr.length, false);
        }
        return new StreamCodedInput(input);
    }

    public static int decodeZigZag32(int n) {
        // Maps zigzag-encoded unsigned values back to signed ones: 4 gives 2 ^ 0 = 2, while 3
        // gives 1 ^ -1 = -2.
        return (n >>> 1) ^ (-(n & 1));
    }

    public static long decodeZigZag64(long n) {
        return (n >>> 1) ^ (-(n & 1));
    }

    public static ArrayCodedInput newInstanceFromBytes(byte[] buf, int off, int len, boolean bufferIsImmutable) {
        ArrayCodedInput result = new ArrayCodedInput(buf, off, len, bufferIsImmutable);
        try {
            // Caps reads at len bytes; a failure here means the given range was bad, so it
            // surfaces as an unchecked argument error.
            result.pushLimit(len);
            return result;
        } catch (InvalidMessageException e) {
            throw new IllegalArgumentException(e);
        }
    }

    public static int readRawVarint32(int firstByte, InputStream input) throws IOException {
        // A clear high bit means the whole value fits in seven bits, so 0x05 returns 5 without
        // reading the stream.
        if ((firstByte & 0x80) == 0) {
            return firstByte;
        }
        int result = firstByte & 0x7f;
        // Each continuation byte adds seven bits at offsets 7, 14, 21 and 28. For bytes 0xAC 0x02
        // the result is 0x2C | (2 << 7) = 300.
        for (int offset = 7; offset < 32; offset += 7) {
            int b = input.read();
            if (b == -1) {
                throw InvalidMessageException.truncatedMessage();
            }
            result |= (b & 0x7f) << offset;
            if ((b & 0x80) == 0) {
                return result;
            }
        }
        // Keep reading up to 64 bits.
        for (int offset = 32; offset < 64; offset += 7) {
            int b = input.read();
            if (b == -1) {
                throw InvalidMessageException.truncatedMessage();
            }
            if ((b & 0x80) == 0) {
                return result;
            }
        }
        // Reached only when all ten bytes carry the continuation bit.
        throw InvalidMessageException.malformedVarint();
    }

    public abstract void checkLastTagWas(int i) throws InvalidMessageException;

    public final void checkRecursionLimit() throws InvalidMessageException {
        // Depths of 100 or more are rejected before another level is entered.
        if (recursionDepth >= DEFAULT_RECURSION_LIMIT) {
            throw new InvalidMessageException("Protocol message had too many levels of nesting.  May be malicious.  Use CodedInputStream.setRecursionLimit() to increase the depth limit.");
        }
    }

    public abstract int getLastTag();

    public abstract boolean isAtEnd() throws InvalidMessageException;

    public abstract void popLimit(int i);

    public abstract int pushLimit(int i) throws InvalidMessageException;

    public abstract boolean readBool() throws InvalidMessageException;

    public abstract double readDouble() throws InvalidMessageException;

    public abstract ByteSequence readBytes() throws InvalidMessageException;

    public abstract int readEnum() throws InvalidMessageException;

    public abstract int readFixed32() throws InvalidMessageException;

    public abstract float readFloat() throws InvalidMessageException;

    public abstract long readFixed64() throws InvalidMessageException;

    public abstract void readGroup(int fieldNumber, MessageBuilder builder, ExtensionRegistry extensionRegistry) throws InvalidMessageException;

    public abstract long readUInt64() throws InvalidMessageException;

    public abstract int readInt32() throws InvalidMessageException;

    public abstract void readMessage(MessageBuilder builder, ExtensionRegistry extensionRegistry) throws InvalidMessageException;

    public abstract int readUInt32() throws InvalidMessageException;

    public abstract long readInt64() throws InvalidMessageException;

    public abstract int readSInt32() throws InvalidMessageException;

    public abstract int readSFixed32() throws InvalidMessageException;

    public abstract String readString() throws InvalidMessageException;

    public abstract long readSFixed64() throws InvalidMessageException;

    public abstract String readStringRequireUtf8() throws InvalidMessageException;

    public abstract int readRawLittleEndian32() throws InvalidMessageException;

    public abstract int readFixedInt32() throws InvalidMessageException;

    public abstract long readRawLittleEndian64() throws InvalidMessageException;

    public abstract int readTag();

    public abstract boolean skipField(int i) throws InvalidMessageException;
}
