package com.ralrazo.event.miagenda

/**
 * Collects [flow] into an [EmitDispatcher] for [source]. The collection is not expected to
 * return, so getting past it ends in a [NoWhenBranchException].
 */
class FlowCollectErrorCoroutine<T>(
    val flow: ValueSupplier<T>,
    val source: ValueTarget
) : suspend (MarkerInterfaceB) -> Unit {
    override suspend fun invoke(scope: MarkerInterfaceB) {
        flow.provide(EmitDispatcher(source, 2))
        // Reaching this line means provide returned, which this block treats as an error.
        throw NoWhenBranchException()
    }
}
