/*
 * Holds one Int: setParent copies the value in from another record, and getParent copies it out
 * into a new one.
 */
package com.ralrazo.event.miagenda

internal class IntStateRecord( var value: Int) :
    TreeNode2() {
    override fun setParent(record: TreeNode2) {
        val state: IntStateRecord = record as IntStateRecord
        value = state.value
    }

    override fun getParent(): TreeNode2 {
        return IntStateRecord(value)
    }
}
