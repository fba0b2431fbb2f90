/*
 * Holds one value; getParent returns a new record with it, and setParent copies another record's
 * value.
 */
package com.ralrazo.event.miagenda

class MutableStateRecord(
    var value: Any?
) : TreeNode2() {
    override fun getParent(): TreeNode2 {
        return MutableStateRecord(value)
    }

    override fun setParent(record: TreeNode2) {
        value = (record as MutableStateRecord).value
    }
}
