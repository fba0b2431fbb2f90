/*
 * Tracks the nodes touched in one focus transaction and the callbacks queued for its end, and
 * offers two ways to finish it. flushCallbacks drops the tracked nodes and runs every queued
 * callback in order. commitNodes copies each tracked node's pending FocusStatus onto the node and
 * then discards the callbacks without running them. Both methods clear the scheduled flag.
 */
package com.ralrazo.event.miagenda;

public final class TransactionState {
    public Object nodes;
    public Object callbacks;
    public boolean scheduled;

    public static final void flushCallbacks(TransactionState transactionState) {
        ((MultiMap) transactionState.nodes).clear();
        transactionState.scheduled = false;
        ArrayQueue arrayQueue = (ArrayQueue) transactionState.callbacks;
        // The size is read once, so callbacks appended while the loop runs are not invoked by this
        // loop.
        int count = arrayQueue.size;
        if (count > 0) {
            Object[] items = arrayQueue.items;
            int index = 0;
            while (true) {
                ((kotlin.jvm.functions.Function0) items[index]).invoke();
                int next = index + 1;
                if (next >= count) {
                    break;
                } else {
                    index = next;
                }
            }
        }
        arrayQueue.clear();
    }

    public static final void commitNodes(TransactionState transactionState) {
        MultiMap multiMap = (MultiMap) transactionState.nodes;
        Object[] slots = multiMap.slots;
        long[] controls = multiMap.controls;
        // The loop covers control words 0 through controls.length - 2, so an array of length 1
        // gives -1 and nothing is visited.
        int lastGroup = controls.length - 2;
        if (lastGroup >= 0) {
            int group = 0;
            while (true) {
                long control = controls[group];
                // Skip groups of eight control bytes in which no slot is occupied.
                if ((((~control) << 7) & control & (-9187201950435737472L)) != -9187201950435737472L) {
                    boolean isLast = true;
                    int slotCount = 8;
                    if (group != lastGroup) {
                        isLast = false;
                    }
                    if (isLast) {
                        // When group equals lastGroup, ~0 >>> 31 is 1, so only 7 slots of that
                        // word are visited and the loop then ends.
                        slotCount = 8 - ((~(group - lastGroup)) >>> 31);
                    }
                    for (int slot = 0; slot < slotCount; slot++) {
                        // A control byte below 128 marks an occupied slot, and its node sits at
                        // group * 8 + slot, so group 2, slot 3 reads slots[19].
                        if ((255 & control) < 128) {
                            FocusableNode focusableNode = (FocusableNode) slots[(group << 3) + slot];
                            // Throws NullPointerException if the slot holds null.
                            focusableNode.getClass();
                            FocusStatus focusStatus = (FocusStatus) ((MultiMap) MiscUtils.getFocusManager(focusableNode).registry).get(focusableNode);
                            if (focusStatus == null) {
                                Assertions.fail("committing a node that was not updated in the current transaction");
                                throw null;
                            }
                            focusableNode.focusState = focusStatus;
                        }
                        control >>= 8;
                    }
                    if (slotCount != 8) {
                        break;
                    }
                }
                if (group == lastGroup) {
                    break;
                }
                group++;
            }
        }
        multiMap.clear();
        transactionState.scheduled = false;
        ((ArrayQueue) transactionState.callbacks).clear();
    }
}
