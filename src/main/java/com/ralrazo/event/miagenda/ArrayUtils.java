package com.ralrazo.event.miagenda;

/**
 * Shared string-building helpers that the message, hash and SQL code calls instead of writing the
 * StringBuilder steps out each time.
 */
public final class ArrayUtils {
    private ArrayUtils() {
    }

    public static String appendTwoStrings(StringBuilder builder, String first, String second) {
        builder.append(first);
        builder.append(second);
        return builder.toString();
    }

    public static String appendIntThenString(StringBuilder builder, int number, String text) {
        builder.append(number);
        builder.append(text);
        return builder.toString();
    }

    public static String appendIntThenChar(StringBuilder builder, int number, char c) {
        builder.append(number);
        builder.append(c);
        return builder.toString();
    }

    /** prefix followed by number, as in "Invalid number of fonts 0". */
    public static String appendNumber(int number, String prefix) {
        return prefix + number;
    }

    /** prefix followed by number, as in "android_notification_id = 5". */
    public static String concatIntAndString(int number, String prefix) {
        return prefix + number;
    }

    public static String concatFour(String a, String b, String c, String d) {
        return a + b + c + d;
    }

    /** A builder holding before, number and after, left open for more appends. */
    public static StringBuilder indexMessage(int number, String before, String after) {
        StringBuilder builder = new StringBuilder(before);
        builder.append(number);
        builder.append(after);
        return builder;
    }

    public static StringBuilder newBuilderIntStrings(int number, String before, String after) {
        return indexMessage(number, before, after);
    }

    public static StringBuilder startBuilder(String first, String second) {
        StringBuilder builder = new StringBuilder(first);
        builder.append(second);
        return builder;
    }

    /** value * multiplier / divisor + addend, the growth step of the primitive lists. */
    public static int multiplyDivideAdd(int value, int multiplier, int divisor, int addend) {
        return value * multiplier / divisor + addend;
    }

    /** One step of a field-by-field hash: (hash + text's hash) * multiplier. */
    public static int combineStringHash(int hash, int multiplier, String text) {
        return (hash + text.hashCode()) * multiplier;
    }
}
