/*
 * Two static conversion helpers: one runs an Invoker over a BinaryReader and rejects a null
 * result, the other derives a WorkGenerationalId from a WorkSpec.
 */
package com.ralrazo.event.miagenda;

import androidx.work.impl.model.WorkGenerationalId;
import androidx.work.impl.model.WorkSpec;

public abstract class ConvertersKt {
    public static Object requireResult(Invoker invoker, BinaryReader reader) throws UnknownTokenException {
        Object result;
        result = invoker.invoke(reader);
        // A null from the invoker is stopped here, so callers may rely on a non-null return.
        Intrinsics.checkNotNull(result);
        return result;
    }

    public static final WorkGenerationalId toBounds(WorkSpec spec) {
        Intrinsics.checkNotNullParameter(spec, "<this>");
        // Copies the id and generation unchanged.
        return new WorkGenerationalId(spec.id, spec.getGeneration());
    }
}
