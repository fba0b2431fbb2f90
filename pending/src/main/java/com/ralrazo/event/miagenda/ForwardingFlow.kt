package com.ralrazo.event.miagenda

/**
 * Flow that collects its [upstream] into the given collector. [kind] selects the behaviour:
 * 0 collects [upstream] and hands a caught failure to the [payload] action,
 * 1 wraps the collector in a [FlowOperator] with a fresh [FlagHolder2] and the [payload] step,
 * anything else wraps it in an [EmitterWrapper] with the [payload] action.
 */
class ForwardingFlow<T, R>(
    val upstream: SuspendProvider<T>,
    val payload: Any,
    val kind: Int
) : SuspendProvider<R> {

    @Suppress("UNCHECKED_CAST")
    override suspend fun provide(collector: FlowCollector<R>) {
        // The kind decides which type payload must have; a mismatch surfaces as a
        // ClassCastException here, not at construction.
        when (kind) {
            0 -> {
                // Null means upstream finished without failure; the handler may still emit into
                // the same collector.
                val failure = CursorReader.collectCatching(upstream, collector) as Throwable?

                if (failure != null) {
                    (payload as suspend (FlowCollector<R>, Throwable) -> Unit).invoke(collector, failure)
                }
            }
            1 -> {
                // A new flag per provide call, so every collection starts from fresh state.
                val flag = FlagHolder2()
                val operator = FlowOperator(flag, collector, payload as StepAction<T, T, R>)
                upstream.provide(operator)
            }
            else -> {
                // This branch requires upstream to be a ForwardingFlow.
                val wrapper = EmitterWrapper(2, collector, payload as EmitAction)
                (upstream as ForwardingFlow<*, Any?>).provide(wrapper);
            }
        }

    }

}
