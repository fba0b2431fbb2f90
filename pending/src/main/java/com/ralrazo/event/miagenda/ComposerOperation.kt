/*
 * Applies one of four edits, chosen by opcode, against a Measure slot table, a UrlProvider holding
 * the layout root, and Options. Each edit reads its int and object arguments from the
 * ByteReaderBase. Opcode 0 stores a factory-made node in a slot and registers it with the view
 * state. Opcode 1 takes a node from a slot and inserts it under the root. The other two opcodes
 * overwrite a slot and settle the value they displace. The two name methods label each argument
 * position for the current opcode.
 */
package com.ralrazo.event.miagenda

import java.util.ArrayList

class ComposerOperation(i: Int, i1: Int, val opcode: Int) : FrameSpec(i, i1) {
    /**
     * The two numbers given to each shared instance match how many int and object arguments its
     * opcode reads in apply: opcode 0 and 2 read one int and two objects, opcode 1 and the rest
     * one int and one object.
     */
    companion object {
        val createNode = ComposerOperation(1, 2, 0)
        val insertNode = ComposerOperation(1, 1, 1)
        val moveNode = ComposerOperation(1, 2, 2)
        val removeNode = ComposerOperation(1, 1, 3)
    }

    override fun apply(canvas: ByteReaderBase, viewState: UrlProvider, measure: Measure, options: Options) {
        when (opcode) {
            0 -> {
                // Object 0 must be a no-argument function; its result is written at the slot
                // position of the anchor passed as object 1.
                val obj = (canvas.getObject(0) as Function0<*>).invoke()
                val node = canvas.getObject(1) as LocationHolder
                canvas.getInt(0)
                measure.writeValue(measure.indexOf(node), obj)
                val lv = obj as LayoutNode
                // The cast to LayoutNode above throws for any other factory result, so only layout
                // nodes reach register.
                viewState.register(obj)
            }
            1 -> {
                val indexOf = canvas.getObject(0) as LocationHolder
                val insertIndex = canvas.getInt(0)
                viewState.flush()
                var nodeAt = measure.nodeAt(measure.indexOf(indexOf))
                val groups = measure.groups
                // The slot is read only when nodeAt lies inside groups; otherwise value stays null
                // and the non-null cast to LayoutNode below throws.
                val value = if (FloatUtils.inRange(groups, nodeAt)) {
                    val slots = measure.slots
                    val slotIndex = measure.slotIndex(
                        measure.groupAt(measure.groups, nodeAt)
                    )

                    slots[slotIndex]
                } else {
                    null
                }
                val lv2 = value as LayoutNode
                val lv3 = viewState.rootNode as LayoutNode

                // A node may be inserted only if it has neither a parent nor an owner; the throw
                // after each fail ensures the insertion never continues with such a node.
                if (lv2.parent != null) {
                    Assertions.fail(
                        "Cannot insert " + lv2 + " because it already has a parent." +
                                " This tree: " + lv3.treeString(0) + " Other tree: " + lv2.parent?.treeString(0)
                    )
                    throw NullPointerException()
                } else if (lv2.owner != null) {
                    Assertions.fail(
                        "Cannot insert " + lv2 + " because it already has an owner." +
                                " This tree: " + lv3.treeString(0) + " Other tree: " + lv2.treeString(0)
                    )
                    throw NullPointerException()
                } else {
                    // The parent link is set before the node enters the root's slot queue at
                    // insertIndex, and onChange then reports the change.
                    lv2.parent = lv3
                    val hv = lv3.layoutState
                    (hv.slots as ArrayQueue).insertAt(insertIndex, lv2)
                    hv.onChange.invoke()
                    lv3.invalidateLayout()
                    // The root's childCount grows only when the inserted node is deactivated.
                    if (lv2.isDeactivated) {
                        lv3.childCount++
                    }
                    lv3.markChanged()
                    val oo = lv3.owner
                    // A root without an owner leaves the new node unattached.
                    if (oo != null) {
                        lv2.attach(oo)
                    }
                    // The root's delegate count rises by one only when the inserted node's
                    // delegate already has children.
                    if (lv2.delegate.childCount > 0) {
                        val tv = lv3.delegate
                        tv.setChildCount(tv.childCount + 1)
                    }
                }
            }
            2 -> {
                val insertAnchor = canvas.getObject(0)
                val node = canvas.getObject(1) as LocationHolder
                val groupSlotIndex = canvas.getInt(0)
                // A ConfigPair value has its left part added to the listeners before it is stored.
                if (insertAnchor is ConfigPair) {
                    val intValue = insertAnchor.left
                    (options.listeners as ArrayList<Listener>).add(intValue)
                }
                val groupAnchor = measure.indexOf(node)
                // The target slot is the anchor's group position shifted by groupSlotIndex; the
                // old value is read before being overwritten so it can be settled afterwards.
                val slot = measure.slotIndex(measure.shifted(groupAnchor, groupSlotIndex))
                val destinationSlot = measure.slots.get(slot)
                measure.slots.set(slot, insertAnchor)
                if (destinationSlot is ConfigPair) {
                    // Distance runs from the shifted position to the end; e.g. size 10 and shifted
                    // position 4 give 6.
                    val distance = measure.size() - measure.shifted(groupAnchor, groupSlotIndex)
                    var anchorIndex = -1
                    var previous = -1
                    val last = destinationSlot.right
                    // anchorIndex and previous stay -1 unless the displaced pair's right part is
                    // present and has its location set.
                    if (last != null && last.isLocationSet) {
                        anchorIndex = measure.indexOf(last)
                        val nodeAt = measure.nodeAt(measure.shiftedBack(anchorIndex) + anchorIndex)
                        previous = measure.size() - measure.groupAt(measure.groups, nodeAt)
                    }
                    // A displaced ConfigPair is handed to options.move, while a displaced
                    // StateObserverNode is cleared instead.
                    options.move(destinationSlot.left, distance, anchorIndex, previous)
                } else if (destinationSlot is StateObserverNode) {
                    destinationSlot.clear()
                }
            }
            else -> {
                val value = canvas.getObject(0)
                val groupAnchor = canvas.getInt(0)
                if (value is ConfigPair) {
                    val intValue = value.left
                    (options.listeners as ArrayList<Listener>).add(intValue)
                }
                // Works like opcode 2, but the position comes from slotBase shifted by the int
                // argument, and move gets -1 for both anchor values.
                val index = measure.slotIndex(measure.shifted(measure.slotBase, groupAnchor))
                val record = measure.slots.get(index)
                measure.slots.set(index, value)
                if (record is ConfigPair) {
                    val groupsSize =
                        measure.size() - measure.shifted(measure.slotBase, groupAnchor)
                    options.move(record.left, groupsSize, -1, -1)
                } else if (record is StateObserverNode) {
                    record.clear()
                }
            }
        }
    }

    /**
     * Int position 0 is named insertIndex for opcodes 0 and 1 and groupSlotIndex for the others;
     * any other position falls back to the base name.
     */
    override fun getPrimaryName(i: Int): String {
        val str: String?
        if (opcode != 0) {
            if (opcode != 1) {
                if (opcode != 2) {
                    if (FloatUtils.isSame(i, 0)) {
                        str = "groupSlotIndex"
                        return str
                    }
                } else if (FloatUtils.isSame(i, 0)) {
                    str = "groupSlotIndex"
                    return str
                }
            } else if (FloatUtils.isSame(i, 0)) {
                str = "insertIndex"
                return str
            }
        } else if (FloatUtils.isSame(i, 0)) {
            str = "insertIndex"
            return str
        }
        return super.getPrimaryName(i)
    }

    /**
     * Object positions are named factory and groupAnchor for opcode 0, groupAnchor for opcode 1,
     * value and anchor for opcode 2, and value otherwise; any other position falls back to the
     * base name.
     */
    override fun getSecondaryName(i: Int): String {
        val str: String?
        if (opcode != 0) {
            if (opcode != 1) {
                if (opcode != 2) {
                    if (ComparisonUtils.isSame(i, 0)) {
                        str = "value"
                        return str
                    }
                } else if (ComparisonUtils.isSame(i, 0)) {
                    str = "value"
                    return str
                } else if (ComparisonUtils.isSame(i, 1)) {
                    str = "anchor"
                    return str
                }
            } else if (ComparisonUtils.isSame(i, 0)) {
                str = "groupAnchor"
                return str
            }
        } else if (ComparisonUtils.isSame(i, 0)) {
            str = "factory"
            return str
        } else if (ComparisonUtils.isSame(i, 1)) {
            str = "groupAnchor"
            return str
        }
        return super.getSecondaryName(i)
    }
}
