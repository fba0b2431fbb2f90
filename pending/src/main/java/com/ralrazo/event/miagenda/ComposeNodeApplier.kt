/*
 * Applies changes by handing the Measure and ViewState to MiscUtils.processRows with 0, then
 * completing the Measure; INSTANCE shares one applier built with 0, 0, 3.
 */
package com.ralrazo.event.miagenda

class ComposeNodeApplier(first: Int, second: Int, third: Int) : FrameSpec(first, second, third) {

    override fun applyChanges(
        layoutLines: Canvas2,
        outerCoroutineScope: ViewState,
        innerCoroutineScope: Measure,
        rootNodeMeasurePolicy: Options
    ) {
        MiscUtils.processRows(innerCoroutineScope, outerCoroutineScope, 0)
        innerCoroutineScope.complete()
    }

    companion object {
        @JvmField
        val INSTANCE = ComposeNodeApplier(0, 0, 3)
    }
}
