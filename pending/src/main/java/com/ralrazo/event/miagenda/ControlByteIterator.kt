/*
 * Scans a table of control bytes packed eight to a Long and hands the data entry of each occupied
 * slot, in slot order, to the collector.
 */
package com.ralrazo.event.miagenda

public class ControlByteIterator(
    private val source: SlotSetView
) {
    // Walks the slot groups and hands on every element whose control byte marks it as occupied (< 0x80).
    public suspend fun collect(collector: ResultMapper) {
        val slots = source.slots
        val ctrls = slots.count
        val size = ctrls.size - 2
        if (size < 0) return
        var i = 0
        while (true) {
            var grp = ctrls[i]
            // Skips a group only when every byte has its top bit set and its bottom bit clear, so
            // no slot in it can be occupied.
            if (((grp.inv() shl 7) and grp and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                val base = i shl 3
                // Equals 8 except on the last group (i == size), where it is 7; the method returns
                // after that group.
                val end = 8 - ((i - size).inv() ushr 31)
                for (k in 0 until end) {
                    if ((grp and 0xFFL) < 128L) {
                        collector.transform(slots.data[base + k])
                    }
                    grp = grp shr 8
                }
                if (end != 8) return
            }
            if (i == size) break
            i++
        }
    }
}
