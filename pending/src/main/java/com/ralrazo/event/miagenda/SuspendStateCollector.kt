/*
 * Sends an ErrorEvent to errorChannel when the current state is not a KeyedValue, then collects
 * the state holder through a filtering adapter seeded with that value.
 */
package com.ralrazo.event.miagenda

class SuspendStateCollector(
    val viewModel: SuspendFunction,
) {

    suspend operator fun invoke(collector: FlowCollector) {
        val actual = viewModel.stateHolder.value
        if (actual !is KeyedValue) {
            viewModel.errorChannel.tryEmit(ErrorEvent(actual))
        }
        val result = TypeMatchCoroutine(actual, null)
        viewModel.stateHolder.provide(FilteringCollector(MatchFlag(), CollectorAdapter(collector, 1), result))
    }
}
