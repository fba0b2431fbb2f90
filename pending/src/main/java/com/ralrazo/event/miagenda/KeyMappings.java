/*
 * Builds a set of static pairings when the class initializes, each joining a key from PropertyKey
 * or KeySource with either a ValueKind or a MessageArgumentDecoder. Most of them are gd1
 * instances, three use ConverterPair, and two are constructed in static blocks without being
 * stored. convertOrFalse is a separate helper that runs a Transformer3 and returns Boolean.FALSE
 * in place of a null input or a null result.
 */
package com.ralrazo.event.miagenda;

public abstract class KeyMappings {

    static {
        // The pair is built and dropped with no reference kept, so any effect comes only from the
        // gd1 constructor. Static initializers run in textual order, so this runs before pair02 is
        // assigned.
        new gd1(PropertyKey.KEY_1, ValueKind.KIND_1);
    }

    public static final gd1 pair02 = new gd1(PropertyKey.KEY_2, ValueKind.KIND_2);

    public static final gd1 pair03 = new gd1(PropertyKey.KEY_3, ValueKind.KIND_3);

    public static final gd1 pair04 = new gd1(KeySource.SOURCE_1, MessageArgumentDecoder.fontFamilyDecoder);

    public static final gd1 pair05 = new gd1(KeySource.SOURCE_2, MessageArgumentDecoder.stringWrapperDecoder);

    public static final gd1 pair06 = new gd1(PropertyKey.KEY_4, MessageArgumentDecoder.stringPairDecoder);

    public static final gd1 pair07 = new gd1(PropertyKey.KEY_5, ValueKind.KIND_4);

    public static final gd1 pair08 = new gd1(PropertyKey.KEY_6, MessageArgumentDecoder.paragraphStyleDecoder);

    public static final gd1 pair09 = new gd1(PropertyKey.KEY_7, MessageArgumentDecoder.textStyleDecoder);

    public static final gd1 pair10 = new gd1(PropertyKey.KEY_8, MessageArgumentDecoder.textStylesDecoder);

    public static final gd1 pair11 = new gd1(PropertyKey.KEY_9, MessageArgumentDecoder.textDecorationIntDecoder);

    public static final gd1 pair12 = new gd1(PropertyKey.KEY_10, MessageArgumentDecoder.sizeDecoder);

    public static final gd1 pair13 = new gd1(PropertyKey.KEY_11, MessageArgumentDecoder.rangeDecoder);

    public static final gd1 pair14 = new gd1(PropertyKey.KEY_12, MessageArgumentDecoder.intWrapperDecoder);

    public static final gd1 pair15 = new gd1(PropertyKey.KEY_13, ValueKind.KIND_5);

    static {
        new gd1(KeySource.SOURCE_3, MessageArgumentDecoder.fontFeatureDecoder);
    }

    public static final gd1 pair17 = new gd1(PropertyKey.KEY_14, MessageArgumentDecoder.shadowDecoder);

    /**
     * This pairing and the next two are ConverterPair instances rather than gd1, and each is bound
     * to a decoder.
     */
    public static final ConverterPair pairWithConverter01 = new ConverterPair(PropertyKey.KEY_15, MessageArgumentDecoder.colorDecoder);

    public static final ConverterPair pairWithConverter02 = new ConverterPair(KeySource.SOURCE_4, MessageArgumentDecoder.lengthDecoder);

    public static final ConverterPair pairWithConverter03 = new ConverterPair(PropertyKey.KEY_16, MessageArgumentDecoder.offsetDecoder);

    public static final gd1 pair18 = new gd1(PropertyKey.KEY_17, MessageArgumentDecoder.localeListDecoder);

    public static final gd1 pair19 = new gd1(PropertyKey.KEY_18, MessageArgumentDecoder.localeDecoder);

    // Converts a non-null value, falling back to Boolean.FALSE when there is no result
    public static Object convertOrFalse(Object obj, Transformer3 converter) {
        // A null input never reaches the converter, so a converter need not handle null.
        if (obj == null) {
            return Boolean.FALSE;
        }
        Object t = converter.transform(obj);
        // For example, a converter that returns null for "x" yields Boolean.FALSE, while any
        // non-null result, including Boolean.TRUE, is passed through unchanged.
        return t != null ? t : Boolean.FALSE;
    }
}
