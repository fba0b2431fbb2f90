package com.ralrazo.event.miagenda

/**
 * Updates the value held in [dataHolder] while initialization is still running.
 *
 * Under the lock of [dataStore] it fails once [initState] reports completed initialization,
 * applies the transform to the current value and, if the result differs, writes it through
 * [migration] before storing it. The lock is always released again.
 */
class DataInitializer<T>(
    val dataStore: UpdateLock,
    val initState: FlagHolder2,
    val dataHolder: EmitterHolder<T>,
    val migration: DataStoreRegistry<T>
) {
    suspend fun updateData(transform: CollectItemsLambda<T>): T {
        val lock = dataStore as UpdateLockImpl
        lock.lock()
        try {
            // The check throws inside the try, so the lock is still released by finally.
            check(!initState.initialized) {
                "InitializerApi.updateData should not be called after initialization is complete."
            }

            val current = dataHolder.value
            val updated = transform(current)
            // An equal result skips the write and keeps the existing instance in the holder.
            if (updated != dataHolder.value) {
                // Writing before storing means a failed write leaves the held value unchanged.
                migration.writeData(updated)
                dataHolder.value = updated
            }
            return dataHolder.value
        } finally {
            lock.unlock(null)
        }
    }
}
