/*
 * A frame spec with no int slots and two object slots. Its execute calls the Function2 in slot 1
 * with the provider's current value and the object in slot 0.
 */
package com.ralrazo.event.miagenda;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function2;

public final class ValueBlockAccessor extends FrameSpec {
    public static final ValueBlockAccessor DEFAULT_INSTANCE;

    public ValueBlockAccessor(int intCount, int objectCount, int defaultsMask) {
        super(intCount, objectCount, defaultsMask);
    }

    @Override
    public void execute(@NotNull ByteReaderBase reader,
        @NotNull UrlProvider provider,
        @NotNull Measure measure,
        @NotNull Options options) {
        Object value = reader.getObject(0);
        Function2 block = (Function2) reader.getObject(1);
        block.invoke(provider.current, value);
    }

    @NotNull
    @Override
    public String paramName(int index) {
        // Names slot 0 "value" and slot 1 "block"; any other index defers to the superclass.
        return ParamIndex.matches(index, 0) ? "value" : (ParamIndex.matches(index, 1) ? "block" : super.paramName(index));
    }

    static {
        DEFAULT_INSTANCE = new ValueBlockAccessor(0, 2, 1);
    }
}
