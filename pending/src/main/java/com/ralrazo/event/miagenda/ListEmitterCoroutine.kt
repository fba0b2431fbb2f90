package com.ralrazo.event.miagenda

/**
 * Suspend block that hands [items] to [BundleCompat2.applyItems] together with the
 * [DataInitializer] it is invoked with.
 */
class ListEmitterCoroutine<T>(val items: List<T>) : suspend (DataInitializer<T>) -> Unit {
    override suspend fun invoke(initializer: DataInitializer<T>) {
        // Each invocation applies the same items with whichever initializer the caller supplies.
        BundleCompat2.applyItems(items, initializer)
    }
}
