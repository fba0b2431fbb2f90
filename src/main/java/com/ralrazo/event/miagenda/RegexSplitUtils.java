/*
 * Each static method forwards to kotlin.text.StringsKt and fixes some arguments: matching is
 * case-sensitive wherever no ignoreCase flag is passed, and split has no limit.
 */
package com.ralrazo.event.miagenda;

import java.util.List;

import kotlin.text.StringsKt;

/**
 * Text searching, splitting and trimming, handed on to Kotlin's text functions. In indexOfChar and
 * indexOfString the last argument is the mask of defaulted arguments, which changes nothing here.
 */
public abstract class RegexSplitUtils {

    /**
     * A limit of 0 keeps every piece, including the empty ones between adjacent delimiters, so
     * "a,,b" split on "," gives ["a", "", "b"].
     */
    public static List<String> split(String text, String[] delimiters) {
        return StringsKt.split(text, delimiters, false, 0);
    }

    public static CharSequence trim(String text) {
        return StringsKt.trim((CharSequence) text);
    }

    public static String trimStart(String text, char c) {
        return StringsKt.trimStart(text, c);
    }

    public static String trimEnd(String text, char c) {
        return StringsKt.trimEnd(text, c);
    }

    public static boolean contains(String text, char c) {
        return StringsKt.contains(text, c, false);
    }

    public static boolean contains(String text, String other, boolean ignoreCase) {
        return StringsKt.contains(text, other, ignoreCase);
    }

    /**
     * The start index comes first here but third in Kotlin's call, and the result is -1 when other
     * is not found.
     */
    public static int indexOf(int startIndex, String text, String other, boolean ignoreCase) {
        return StringsKt.indexOf(text, other, startIndex, ignoreCase);
    }

    public static int indexOfChar(String text, char c, int startIndex, boolean ignoreCase, int defaults) {
        return StringsKt.indexOf(text, c, startIndex, ignoreCase);
    }

    public static int indexOfString(String text, String other, int startIndex, boolean ignoreCase, int defaults) {
        return StringsKt.indexOf(text, other, startIndex, ignoreCase);
    }

    public static boolean endsWithChar(String text, char c) {
        return StringsKt.endsWith(text, c, false);
    }

    public static String removePrefix(String text, String prefix) {
        return StringsKt.removePrefix(text, prefix);
    }

    public static String removeSuffix(String text, String suffix) {
        return StringsKt.removeSuffix(text, suffix);
    }

    /**
     * missing is returned when the delimiter is absent, so ('.', "a.b.c", "") gives "c" and ('.',
     * "abc", "x") gives "x".
     */
    public static String substringAfterLast(char delimiter, String text, String missing) {
        return StringsKt.substringAfterLast(text, delimiter, missing);
    }

    /**
     * Only the first delimiter counts, so ('/', "a/b/c", "") gives "a".
     */
    public static String substringBefore(char delimiter, String text, String missing) {
        return StringsKt.substringBefore(text, delimiter, missing);
    }

    public static String replace(String text, String oldValue, String newValue) {
        return StringsKt.replace(text, oldValue, newValue, false);
    }

    /** The folder part of a path: all before its last '/', or "" when there is none. */
    public static String parentPath(String path) {
        // "dir/sub/file.txt" gives "dir/sub", and "/file" gives "" because its last '/' is at
        // index 0.
        return StringsKt.substringBeforeLast(path, '/', "");
    }

    /** The path with the last occurrence of name replaced by newName. */
    public static CharSequence replaceName(String path, String name, String newName) {
        // For path "a/x/x" with name "x" and newName "y", index is 4 and the result is "a/x/y". An
        // empty name matches at the end of the path, so newName is appended.
        int index = path.lastIndexOf(name);
        // A name that does not occur returns the path unchanged.
        if (index < 0) {
            return path;
        }
        return StringsKt.replaceRange(path, index, index + name.length(), newName);
    }
}
