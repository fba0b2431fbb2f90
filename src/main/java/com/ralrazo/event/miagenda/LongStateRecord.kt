/*
 * Wraps a mutable long. getParent returns a fresh copy, and setParent copies the value in from
 * another record of the same type.
 */
package com.ralrazo.event.miagenda

class LongStateRecord(
    @JvmField
    var value: Long
) :
    TreeNode2() {

    override
    fun getParent(): TreeNode2 {
        return LongStateRecord(value)
    }
    override fun setParent(record: TreeNode2) {
        record as LongStateRecord
        value = record.value
    }
}
