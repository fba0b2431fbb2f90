package com.ralrazo.event.miagenda;

/**
 * One map field's entry type: a map entry is encoded as a message with the key as field 1 and the
 * value as field 2.
 */
public final class MapEntryInfo {
    public final EntryMetadata metadata;

    public MapEntryInfo(FieldType keyType, FieldType valueType, Object defaultValue) {
        this.metadata = new EntryMetadata(keyType, valueType, defaultValue);
    }

    /**
     * The encoded size of one entry: its key and value fields, each with its tag.
     */
    public static int computeEntrySize(EntryMetadata metadata, Object key, Object value) {
        return computeElementSize(metadata.keyType, 1, key) + computeElementSize(metadata.valueType, 2, value);
    }

    public static int computeElementSize(FieldType type, int number, Object value) {
        int tagSize = SizeCalculator.sizeOf(number << 3);
        // A group is closed by an end tag of the same size.
        if (type == FieldType.GROUP) {
            tagSize *= 2;
        }
        return tagSize + computeElementSizeNoTag(type, value);
    }

    public static int computeElementSizeNoTag(FieldType type, Object value) {
        switch (FieldTypeSwitchMaps.$SwitchMap$com$calendar$event$miagenda$FieldType[type.ordinal()]) {
            case 1:
            case 6:
            case 15:
                // DOUBLE, FIXED64, SFIXED64
                return 8;
            case 2:
            case 7:
            case 14:
                // FLOAT, FIXED32, SFIXED32
                return 4;
            case 3:
            case 4:
                // INT64, UINT64
                return varint64Size(((Long) value).longValue());
            case 5:
                // INT32: a negative value takes the ten bytes of its 64-bit form.
                return int32Size(((Integer) value).intValue());
            case 8:
                // BOOL
                return 1;
            case 9:
                // GROUP
                return ((LiteMessage2) value).getSerializedSize();
            case 10:
                return lengthDelimitedSize(((LiteMessage2) value).getSerializedSize());
            case 11:
                if (value instanceof ByteString) {
                    return lengthDelimitedSize(((ByteString) value).size());
                }
                return lengthDelimitedSize(utf8Length((String) value));
            case 12:
                if (value instanceof ByteString) {
                    return lengthDelimitedSize(((ByteString) value).size());
                }
                return lengthDelimitedSize(((byte[]) value).length);
            case 13:
                // UINT32
                return SizeCalculator.sizeOf(((Integer) value).intValue());
            case 16: {
                // SINT32, zigzag-encoded
                int n = ((Integer) value).intValue();
                return SizeCalculator.sizeOf((n << 1) ^ (n >> 31));
            }
            case 17: {
                // SINT64, zigzag-encoded
                long n = ((Long) value).longValue();
                return varint64Size((n << 1) ^ (n >> 63));
            }
            case 18:
                // ENUM: the constant's number, or the number itself
                if (value instanceof Numbered2) {
                    return int32Size(((Numbered2) value).getNumber());
                }
                return int32Size(((Integer) value).intValue());
            default:
                throw new RuntimeException("There is no way to get here, but the compiler thinks otherwise.");
        }
    }

    private static int lengthDelimitedSize(int length) {
        return SizeCalculator.sizeOf(length) + length;
    }

    private static int int32Size(int value) {
        return value >= 0 ? SizeCalculator.sizeOf(value) : 10;
    }

    private static int varint64Size(long value) {
        int size = 1;
        while ((value & ~0x7FL) != 0L) {
            value >>>= 7;
            size++;
        }
        return size;
    }

    private static int utf8Length(String text) {
        int length = 0;
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            if (c < 0x80) {
                length += 1;
            } else if (c < 0x800) {
                length += 2;
            } else if (Character.isHighSurrogate(c) && i + 1 < text.length() && Character.isLowSurrogate(text.charAt(i + 1))) {
                length += 4;
                i++;
            } else {
                length += 3;
            }
        }
        return length;
    }
}
