/*
 * Static helpers over IterableSource: wrapping a possibly-null value as a mapped source, building
 * a StateFlow from a mapped source, and copying a source's elements into lists. toList allocates
 * an ArrayList only for two or more elements, while toMutableList always returns a fresh one.
 */
package com.ralrazo.event.miagenda;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.collections.EmptyList;

public abstract class FlowKt extends AbstractMessage {
    public static IterableSource flowOfNullable(Object obj, ValueMapper valueMapper) {
        // A null value gives the shared empty sequence, and the mapper is never applied.
        if (obj == null) {
            return EmptySequence.INSTANCE;
        }
        return new SafeFlow(new FlowValueProducer(obj, 2), valueMapper);
    }

    public static StateFlow flowOn(IterableSource iterableSource, ValueMapper valueMapper) {
        // The cast requires the source to be an EntryIterable as well; any other IterableSource
        // throws ClassCastException here.
        SequenceWrapper channelFlowAdapter = new SequenceWrapper((EntryIterable) iterableSource, valueMapper, 0);
        MessageArgumentDecoder messageArgumentDecoder = MessageArgumentDecoder.strutDecoder;
        return new StateFlow(channelFlowAdapter, false, messageArgumentDecoder);
    }

    public static List toList(IterableSource iterableSource) {
        Iterator iterator = iterableSource.iterator();
        // Example: an empty source gives EmptyList, a source of [a] gives a singleton list, and
        // [a, b] gives a new ArrayList.
        if (!iterator.hasNext()) {
            return EmptyList.INSTANCE;
        }
        Object next = iterator.next();
        if (!iterator.hasNext()) {
            return CoroutineScopeKt.singletonList(next);
        }
        ArrayList arrayList = new ArrayList();
        arrayList.add(next);
        while (iterator.hasNext()) {
            arrayList.add(iterator.next());
        }
        return arrayList;
    }

    /**
     * Always a new ArrayList, even for an empty source, so callers may modify it.
     */
    public static ArrayList toMutableList(IterableSource iterableSource) {
        ArrayList arrayList = new ArrayList();
        Iterator it = iterableSource.iterator();
        while (it.hasNext()) {
            Object next = it.next();
            arrayList.add(next);
        }
        return arrayList;
    }
}
