/*
 * String helpers: equality, prefix, suffix and region tests with an optional ignore-case flag,
 * plus repetition and replacement. The rest build a string from a bounded char array and parse
 * decimals, returning null instead of throwing. The ignore-case prefix and suffix tests route
 * through regionMatchesAt, and replaceAll searches with RegexSplitUtils.indexOf.
 */
package com.ralrazo.event.miagenda;

import java.util.Comparator;

public abstract class StringUtils extends BaseModel {

    public static boolean equalsOrBothNull(String str, String str2, boolean z) {
        // Two nulls are equal and null against a string is not; z selects a case-insensitive
        // comparison.
        if (str == null) {
            return str2 == null;
        } else if (!z) {
            return str.equals(str2);
        } else {
            return str.equalsIgnoreCase(str2);
        }
    }

    public static Comparator caseInsensitiveOrder() {
        Comparator<String> comparator = String.CASE_INSENSITIVE_ORDER;
        Intrinsics.checkNotNullExpressionValue(comparator, "CASE_INSENSITIVE_ORDER");
        return comparator;
    }

    /**
     * i is the inclusive start and i2 the exclusive end, so abcd with 1 and 3 gives bc.
     */
    public static String newStringFromChars(char[] cArr, int i, int i2) {
        int length = cArr.length;
        kotlin.collections.AbstractList.Companion.getClass();
        // Range is checked before order. Start 3 and end 1 on four chars pass this test and throw
        // IllegalArgumentException next, while end 5 throws IndexOutOfBoundsException.
        if (i < 0 || i2 > length) {
            StringBuilder appendIntPair = TextHelper.builderWithInts(i, i2, "startIndex: ", ", endIndex: ", ", size: ");
            appendIntPair.append(length);
            throw new IndexOutOfBoundsException(appendIntPair.toString());
        } else if (i > i2) {
            throw new IllegalArgumentException(TextHelper.joinInts(i, i2, "startIndex: ", " > endIndex: "));
        } else {
            return new String(cArr, i, i2 - i);
        }
    }

    /**
     * i is the offset in str, i2 the offset in other and i3 the length compared; z chooses
     * ignore-case.
     */
    public static boolean regionMatchesAt(int i, int i2, int i3, String str, String str2, boolean z) {
        Intrinsics.checkNotNullParameter(str, "<this>");
        Intrinsics.checkNotNullParameter(str2, "other");
        if (!z) {
            return str.regionMatches(i, str2, i2, i3);
        }
        return str.regionMatches(z, i, str2, i2, i3);
    }

    /**
     * Count 0, count 1, an empty string and a single character take shortcuts. Otherwise the
     * string is appended n times into a builder sized for the result, so ab with 3 gives ababab. A
     * negative count throws IllegalArgumentException.
     */
    public static String repeatString(int i, String str) {
        if (i >= 0) {
            if (i != 0) {
                if (i != 1) {
                    int length = str.length();
                    if (length == 0) {
                        return "";
                    }
                    if (length != 1) {
                        StringBuilder sb = new StringBuilder(str.length() * i);
                        for (int i2 = 1; i2 <= i; i2++) {
                            sb.append((CharSequence) str);
                        }
                        String sb2 = sb.toString();
                        Intrinsics.checkNotNull(sb2);
                        return sb2;
                    }
                    // One character fills a char array directly, so x with 4 gives xxxx.
                    char charAt = str.charAt(0);
                    char[] cArr = new char[i];
                    for (int i3 = 0; i3 < i; i3++) {
                        cArr[i3] = charAt;
                    }
                    return new String(cArr);
                }
                return str.toString();
            }
            return "";
        }
        throw new IllegalArgumentException("Count 'n' must be non-negative, but was " + i + ".");
    }

    public static boolean startsWithOptionalCase(String str, String prefix, boolean z) {
        Intrinsics.checkNotNullParameter(str, "<this>");
        Intrinsics.checkNotNullParameter(prefix, "prefix");
        if (!z) {
            return str.startsWith(prefix);
        }
        // Ignore-case compares the first prefix.length() characters of str with the whole prefix.
        return regionMatchesAt(0, 0, prefix.length(), str, prefix, z);
    }

    /**
     * Tests whether str holds the given string starting at offset i.
     */
    public static boolean startsWithAt(String str, int i, String suffix, boolean z) {
        Intrinsics.checkNotNullParameter(str, "<this>");
        if (!z) {
            return str.startsWith(suffix, i);
        }
        return regionMatchesAt(i, 0, suffix.length(), str, suffix, z);
    }

    /**
     * Returns str itself when oldValue never occurs. Otherwise it copies each stretch before a
     * match followed by newValue, then the tail. Replacing X with YY in aXbX finds 1 and 3 and
     * gives aYYbYY.
     */
    public static String replaceAll(String str, String oldValue, String newValue, boolean ignoreCase) {
        Intrinsics.checkNotNullParameter(str, "<this>");
        Intrinsics.checkNotNullParameter(oldValue, "oldValue");
        Intrinsics.checkNotNullParameter(newValue, "newValue");
        int i = 0;
        int indexOf$default = RegexSplitUtils.indexOf(0, str, oldValue, ignoreCase);
        if (indexOf$default < 0) {
            return str;
        }
        // Searches resume at least one character past the previous hit, so an empty oldValue still
        // moves forward.
        int max = Math.max(oldValue.length(), 1);
        int capacity = newValue.length() + (str.length() - oldValue.length());
        // The sum turns negative when it overflows int, and that case is raised as
        // OutOfMemoryError.
        if (capacity < 0) {
            throw new OutOfMemoryError();
        }
        StringBuilder sb = new StringBuilder(capacity);
        do {
            sb.append((CharSequence) str, i, indexOf$default).append(newValue);
            i = indexOf$default + oldValue.length();
            // A hit at the very end leaves nothing further to search; only an empty oldValue can
            // produce one.
            if (indexOf$default >= str.length()) {
                break;
            }
            indexOf$default = RegexSplitUtils.indexOf(indexOf$default + max, str, oldValue, ignoreCase);
        } while (indexOf$default > 0);
        sb.append((CharSequence) str, i, str.length());
        String sb2 = sb.toString();
        Intrinsics.checkNotNullExpressionValue(sb2, "toString(...)");
        return sb2;
    }

    public static boolean endsWithOptionalCase(String str, String suffix, boolean z) {
        Intrinsics.checkNotNullParameter(str, "<this>");
        Intrinsics.checkNotNullParameter(suffix, "suffix");
        if (!z) {
            return str.endsWith(suffix);
        }
        // Compares the last suffix.length() characters. A suffix longer than str gives a negative
        // offset, for which regionMatches returns false.
        return regionMatchesAt(str.length() - suffix.length(), 0, suffix.length(), str, suffix, true);
    }

    public static String replaceChar(String str, char oldValue, char newValue) {
        Intrinsics.checkNotNullParameter(str, "<this>");
        String replace = str.replace(oldValue, newValue);
        Intrinsics.checkNotNullExpressionValue(replace, "replace(...)");
        return replace;
    }

    // Accumulates the value as a negative number so that Integer.MIN_VALUE can be parsed without overflow
    public static Integer toIntOrNull(String str) {
        Intrinsics.checkNotNullParameter(str, "<this>");
        Intrinsics.checkRadix(10);
        int length = str.length();
        if (length == 0) {
            return null;
        }
        int i = 0;
        char charAt3 = str.charAt(0);
        boolean z;
        int start;
        // Lowest total allowed: -2147483647 for unsigned or plus-signed input, so its negation
        // fits, and Integer.MIN_VALUE after a minus sign.
        int i2 = -2147483647;
        // A first char below '0' can only be a sign. Any other such char, or a sign with no
        // digits, yields null.
        if (Intrinsics.compare((int) charAt3, 48) < 0) {
            start = 1;
            if (length == 1) {
                return null;
            }
            if (charAt3 == '-') {
                i2 = Integer.MIN_VALUE;
                z = true;
            } else if (charAt3 != '+') {
                return null;
            } else {
                z = false;
            }
        } else {
            z = false;
            start = 0;
        }
        // Starting guard. The first time the total drops below it, it becomes limit / 10, the
        // lowest total that can be multiplied by 10 without passing the limit. Dropping below that
        // replaced guard returns null.
        int i3 = -59652323;
        int i4 = start;
        while (i4 < length) {
            int digit = Character.digit((int) str.charAt(i4), 10);
            if (digit < 0) {
                return null;
            }
            if (i < i3) {
                if (i3 != -59652323) {
                    return null;
                }
                i3 = i2 / 10;
                if (i < i3) {
                    return null;
                }
            }
            // Multiplying then subtracting the digit must stay at or above the limit. For
            // 2147483648, the last step has total -214748364, giving -2147483640 against
            // -2147483647 + 8, so it returns null. 2147483647 ends at -2147483647 and succeeds.
            int i5 = i * 10;
            if (i5 < i2 + digit) {
                return null;
            }
            i = i5 - digit;
            i4++;
        }
        // The total is negative, so a minus sign returns it directly and any other input its
        // negation; -12 accumulates to -12 and is returned as is.
        return z ? Integer.valueOf(i) : Integer.valueOf(-i);
    }
}
