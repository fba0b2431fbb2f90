/*
 * Every method here is a static one-step formula with no shared state, so the methods can be
 * called in any order. The hash helpers add a value's hash to a seed and multiply, which lets
 * callers chain them into one combined hash. The string helpers either start a new StringBuilder
 * or append to one the caller passes in. int results wrap on overflow without error.
 */
package com.ralrazo.event.miagenda;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;

import com.google.android.gms.ads.internal.zzu;
import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.internal.ads.zzea;
import com.google.android.gms.internal.ads.zzhaj;

import java.util.HashMap;
import java.util.List;

/**
 * Small string, hash and logging helpers shared across the app.
 */
public abstract class CodeHelpers {

    /**
     * Value goes between prefix and suffix: (3, "a=", ";") gives "a=3;".
     */
    public static String joinIntBetween(int value, String prefix, String suffix) {
        return new StringBuilder(prefix).append(value).append(suffix).toString();
    }

    /**
     * Integer.hashCode is the value itself, so (5, 0, 31) gives (5 + 0) * 31 = 155.
     */
    public static int combineIntHash(int value, int seed, int multiplier) {

        return (Integer.hashCode(value) + seed) * multiplier;
    }

    public static int sumHashed(int value, int first, int second, int third) {
        return IntHashes.hash(value) + first + second + third;
    }

    /**
     * Long.hashCode xors the high and low halves, so value 1L hashes to 1 and (0, 31, 1L) gives
     * 31.
     */
    public static int combineLongHash(int seed, int multiplier, long value) {
        return (Long.hashCode(value) + seed) * multiplier;
    }

    /**
     * A null value throws NullPointerException; the same holds for the list variant.
     */
    public static int combineStringHash(int seed, int multiplier, String value) {
        return (value.hashCode() + seed) * multiplier;
    }

    /**
     * Boolean.hashCode gives 1231 for true and 1237 for false, so (0, 31, true) gives 38161.
     */
    public static int combineBoolHash(int seed, int multiplier, boolean value) {
        return (Boolean.hashCode(value) + seed) * multiplier;
    }

    public static int combineListHash(int seed, int multiplier, List value) {
        return (value.hashCode() + seed) * multiplier;
    }

    /**
     * The parcel is recycled after reading, so the caller must not touch it again.
     */
    public static IObjectWrapper readBinderWrapper(Parcel parcel) {
        IBinder binder = parcel.readStrongBinder();

        IObjectWrapper wrapper = IObjectWrapper.Stub.asInterface(binder);

        parcel.recycle();

        return wrapper;
    }

    /**
     * Integer math multiplies before dividing, so truncation happens after scaling: (7, 3, 2, 1)
     * gives 21 / 2 + 1 = 11; a zero divisor throws ArithmeticException.
     */
    public static int multiplyDivideAdd(int value, int multiplier, int divisor, int offset) {
        return value * multiplier / divisor + offset;
    }

    /**
     * The int is appended after the prefix even though it is the first parameter.
     */
    public static String concatIntAndString(int value, String prefix) {
        return new StringBuilder(prefix).append(value).toString();
    }

    public static String concatTwo(String first, String second) {
        return new StringBuilder(first).append(second).toString();
    }

    public static String concatThree(String first, String second, String third) {
        return new StringBuilder(first).append(second).append(third).toString();
    }

    public static String concatFour(String first, String second, String third, String fourth) {
        return first + second + third + fourth;
    }

    /**
     * Mutates the caller's builder and returns its whole content, not just the two appended
     * pieces.
     */
    public static String appendIntThenChar(StringBuilder builder, int value, char suffix) {

        builder.append(value);
        builder.append(suffix);

        return builder.toString();
    }

    public static String concatFive(String first, String second, String third, String fourth, String fifth) {
        return new StringBuilder(first).append(second).append(third).append(fourth).append(fifth).toString();
    }

    public static String appendIntThenString(StringBuilder builder, int value, String suffix) {

        builder.append(value);
        builder.append(suffix);

        return builder.toString();
    }

    public static String appendLongThenString(StringBuilder builder, long value, String suffix) {

        builder.append(value);
        builder.append(suffix);

        return builder.toString();
    }

    public static String appendTwoStrings(StringBuilder builder, String first, String second) {

        builder.append(first);
        builder.append(second);

        return builder.toString();
    }

    public static String appendStringThenChar(StringBuilder builder, String value, char suffix) {

        builder.append(value);
        builder.append(suffix);

        return builder.toString();
    }

    public static StringBuilder newBuilderIntStrings(int value, String prefix, String suffix) {
        return new StringBuilder(prefix)
                .append(value)
                .append(suffix);
    }

    /**
     * Both ints are boxed; if the two keys are equal, the second value replaces the first.
     */
    public static void putTwoEntries(int firstValue, HashMap map, String firstKey, int secondValue, String secondKey) {
        map.put(firstKey, firstValue);
        map.put(secondKey, secondValue);
    }

    public static StringBuilder newBuilderTwo(String first, String second) {
        return new StringBuilder()
                .append(first)
                .append(second);
    }

    public static StringBuilder newBuilderLong(String prefix, long value, String suffix) {
        return new StringBuilder(prefix).append(value).append(suffix);
    }

    public static StringBuilder newBuilderFive(String first, String second, String third, String fourth, String fifth) {
        return new StringBuilder(first)
                .append(second)
                .append(third)
                .append(fourth)
                .append(fifth);
    }

    public static void logIntMessage(int value, String message, String tag) {
        StringBuilder builder = new StringBuilder(message);
        builder.append(value);

        zzea.zzf(tag, builder.toString());
    }

    public static void logConcatMessage(String suffix, String message, String tag) {
        // String.valueOf turns a null suffix into "null" so concat cannot throw on it, but message
        // itself must be non-null.
        String concatenated = message.concat(String.valueOf(suffix));
        zzea.zzf(tag, concatenated);
    }

    /**
     * The time is stored as a long under the given key, replacing any earlier entry for that key.
     */
    public static void putCurrentTime(android.os.Bundle bundle, String key) {
        long currentTime = zzu.zzB().currentTimeMillis();
        bundle.putLong(key, currentTime);
    }

    public static int combineWithCode(int value, int first, int second) {
        int hash = zzhaj.zzD(value);

        return first + second + hash;
    }
}
