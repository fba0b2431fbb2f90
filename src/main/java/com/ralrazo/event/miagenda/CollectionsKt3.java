package com.ralrazo.event.miagenda;

/**
 * Another of the app's names for kotlin.collections.CollectionsKt: it inherits CollectionsKt's
 * members (collectionSizeOrDefault among them) and adds the form its callers name sizeOrDefault.
 */
public abstract class CollectionsKt3 extends CollectionsKt {

    protected CollectionsKt3() {
    }

    public static int sizeOrDefault(Iterable items, int defaultSize) {
        return collectionSizeOrDefault(items, defaultSize);
    }
}
