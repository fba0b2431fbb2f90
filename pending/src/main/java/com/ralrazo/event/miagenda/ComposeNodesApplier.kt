/*
 * Frame operation whose apply casts its first object argument to an array and adds each element to
 * the view state as a node.
 */
package com.ralrazo.event.miagenda

class ComposeNodesApplier(first: Int, second: Int, third: Int) : FrameSpec(first, second, third) {

    override fun apply(operationArgs: Canvas2, state: ViewState, measure: Measure, options: Options) {
        for (obj in operationArgs.getObject(0) as Array<*>) {
            state.addNode(obj)
        }
    }

    override fun objectName(i: Int): String {
        // Index 0 is named "nodes"; other indexes use the superclass name.
        return if (ComparisonUtils.matches(i, 0)) "nodes" else super.objectName(i)
    }

    companion object {
        @JvmField
        val instance: ComposeNodesApplier = ComposeNodesApplier(0, 1, 1)
    }
}
