/*
 * Static pass-throughs with no state of their own. Null checks, equality and int comparison go to
 * the Kotlin runtime, context helpers combine contexts with plus or hand an element and key to
 * ContextElementDefaults, and the text, stack-trace and colour helpers do their work locally. No
 * call order is needed, since each method depends only on its arguments. The protected constructor
 * lets KotlinChecks subclass it and reach the same statics under its own name.
 */
package com.ralrazo.event.miagenda;

import kotlin.coroutines.CoroutineContext;

/**
 * The app's calls into kotlin.jvm.internal.Intrinsics, under the names the code uses, each handed
 * on to the Kotlin runtime.
 */
public class Intrinsics {

    protected Intrinsics() {
    }

    /**
     * Throws when value is null; name goes into the error so the failing parameter can be found.
     */
    public static void checkNotNullParameter(Object value, String name) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, name);
    }

    public static void checkNotNullExpressionValue(Object value, String expression) {
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void checkNotNull(Object value) {
        kotlin.jvm.internal.Intrinsics.checkNotNull(value);
    }

    public static void checkNotNull(Object value, String message) {
        kotlin.jvm.internal.Intrinsics.checkNotNull(value, message);
    }

    public static boolean areEqual(Object first, Object second) {
        return kotlin.jvm.internal.Intrinsics.areEqual(first, second);
    }

    public static void throwUninitializedPropertyAccessException(String propertyName) {
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    /**
     * Identical to throwUninitializedPropertyAccessException; both always throw for the named
     * property.
     */
    public static void throwUninitialized(String propertyName) {
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    public static int compare(int first, int second) {
        return kotlin.jvm.internal.Intrinsics.compare(first, second);
    }

    public static KeyedEntry getElementByKey(CoroutineContext.Element element, CoroutineContext.Key key) {
        return ContextElementDefaults.get(element, key);
    }

    public static CoroutineContext minusKeyFromContext(CoroutineContext.Element element, CoroutineContext.Key key) {
        return ContextElementDefaults.minusKey(element, key);
    }

    /**
     * As with CoroutineContext.plus, elements of other replace those of context with the same key;
     * combine and bindFrameCallback make the same call.
     */
    public static CoroutineContext plusContext(CoroutineContext context, CoroutineContext other) {
        return context.plus(other);
    }

    public static CoroutineContext combine(CoroutineContext context, CoroutineContext other) {
        return context.plus(other);
    }

    public static CoroutineContext bindFrameCallback(CoroutineContext dispatcher, CoroutineContext frameClock) {
        return dispatcher.plus(frameClock);
    }

    /**
     * Java concatenation, so a null value appends the text null; value 5 with prefix id= gives
     * id=5.
     */
    public static String OoooOOo(Object value, String prefix) {
        return prefix + value;
    }

    public static int checkRadix(int radix) {
        return kotlin.text.CharsKt.checkRadix(radix);
    }

    public static boolean OooOo0(char first, char second, boolean ignoreCase) {
        return kotlin.text.CharsKt.equals(first, second, ignoreCase);
    }

    public static Object[] toArray(java.util.Collection collection) {
        return kotlin.jvm.internal.CollectionToArray.toArray(collection);
    }

    public static Object[] toArray(java.util.Collection collection, Object[] array) {
        return kotlin.jvm.internal.CollectionToArray.toArray(collection, array);
    }

    /** Drops the stack frames up to and including the last one of the named class. */
    public static <T extends Throwable> T sanitizeStackTrace(T throwable, String classNameToDrop) {
        StackTraceElement[] stackTrace = throwable.getStackTrace();
        // Starting at -1 means that when no frame matches, the copy starts at 0 and the whole
        // trace is kept.
        int last = -1;
        for (int i = 0; i < stackTrace.length; i++) {
            // The loop runs to the end so the last match wins: for frames A, B, A, C and class A,
            // last is 2 and only C remains; a match on the final frame leaves an empty trace.
            if (classNameToDrop.equals(stackTrace[i].getClassName())) {
                last = i;
            }
        }
        throwable.setStackTrace(java.util.Arrays.copyOfRange(stackTrace, last + 1, stackTrace.length));
        return throwable;
    }

    /** Writes one line of an export and ends it. */
    public static void writeLn(java.io.Writer writer, String line) throws java.io.IOException {
        writer.write(line);
        writer.write("\n");
    }

    /** A text colour readable on the given colour: dark grey on light colours, white on dark ones. */
    public static int OooOo(int color) {
        // Channels weighted 299, 587 and 114 per thousand; integer division truncates and alpha is
        // ignored. White gives 255 and yellow 225, so both get dark grey text; pure red gives 76,
        // so it gets white text.
        int luminance = (299 * android.graphics.Color.red(color) + 587 * android.graphics.Color.green(color)
                + 114 * android.graphics.Color.blue(color)) / 1000;
        return luminance >= 149 && color != android.graphics.Color.BLACK ? 0xFF333333 : android.graphics.Color.WHITE;
    }
}
