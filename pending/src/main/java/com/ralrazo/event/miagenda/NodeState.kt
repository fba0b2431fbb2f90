/*
 * Holds one node's snapshot together with its records, a generation counter and a flags word.
 * isValid needs both a snapshot and an observer whose location is set. Once clear runs, the
 * snapshot is marked disposed, and onValueChanged answers IGNORED from then on.
 */
package com.ralrazo.event.miagenda

class NodeState(var snapshot: DrawAction?) {

    var snapshotRecord: HashTable? = null

    var generation = 0

    var stateRecord: Registry? = null

    var observer: LocationHolder? = null

    var calculation: Function2<*, *, *>? = null

    var flags: Int = 0

    fun isValid(): Boolean {
        return snapshot != null && observer?.isLocationSet() == true
    }

    fun onValueChanged(draw: Any?): ApplyResult = snapshot?.onStateChanged(this, draw) ?: ApplyResult.IGNORED

    fun clear() {
        snapshot?.disposed = true
        snapshot = null
        snapshotRecord = null
        stateRecord = null
    }

    fun setDirty(e: Boolean) {
        // Sets or clears only bit 0x20; for example, flags 0x01 becomes 0x21 when dirty and
        // returns to 0x01 when not.
        flags = if (e) flags.or(calculationKey) else flags.and(calculationKey.inv())
    }

    companion object {
        // flag bit toggled by setDirty
        const val calculationKey = 0x20

        @JvmStatic
        fun isStale(state: Item, records: Registry): Boolean {
            // Stale when the derived current value differs from the value held in records.
            return state.derivedState().currentValue != records.readRecord(state)
        }
    }
}
