package com.ralrazo.event.miagenda;

public abstract class ConvertersKt {
    public static Object requireResult(Invoker invoker, BinaryReader reader) throws UnknownTokenException {
        Object result;
        result = invoker.invoke(reader);
        // A null result fails here rather than being returned.
        Intrinsics.checkNotNull(result);
        return result;
    }

    public static final Range toBounds(RangeSpec spec) {
        Intrinsics.checkNotNullParameter(spec, "<this>");
        // Copies start and end unchanged, without checking their order.
        return new Range(spec.start, spec.end);
    }
}
