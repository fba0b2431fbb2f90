/*
 * Wraps a source sequence and a transform, and kind chooses the iteration. Kind 0 yields each
 * source element mapped through the transform. Any other kind hands the wrapper itself to a
 * FlatteningIterator. Kind 1 also rejects a null source at construction.
 */
package com.ralrazo.event.miagenda;

import java.util.Iterator;
import kotlin.jvm.internal.Lambda;

public final class SequenceWrapper implements EntryIterable {

    public final EntryIterable source;
    public final Lambda transform;
    public final int kind;

    public SequenceWrapper(EntryIterable source, ValueMapper transform, int kind) {
        this.kind = kind;
        switch (kind) {
            case 1:
                Intrinsics.checkNotNullParameter(source, "sequence");
                this.source = source;
                this.transform = (Lambda) transform;
                break;
            default:
                this.source = source;
                this.transform = (Lambda) transform;
                break;
        }
    }

    @Override
    public final Iterator iterator() {
        switch (kind) {
            case 0: {
                return new TransformingIterator(source.iterator(), (ValueMapper) transform);
            }
            default: {
                return new FlatteningIterator(this);
            }
        }
    }
}
