package com.ralrazo.event.miagenda;

import android.database.Cursor;

import com.microsoft.clarity.models.display.ErrorDisplayFrame;
import com.microsoft.clarity.models.telemetry.ErrorType;

import java.util.LinkedHashMap;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

/**
 * One lambda type serving three unrelated callbacks. The constructor fixes classId, and classId
 * decides how invoke casts obj, receiver and argument.
 */
public final class CursorColorMapper extends Lambda implements ValueMapper {
    public final int classId;
    public final int number;
    public final Object receiver;
    public final Object argument;

    public CursorColorMapper(int i, CalendarWriter calendarWriter, LinkedHashMap linkedHashMap) {
        super(1);
        this.classId = 0;
        this.number = i;
        this.receiver = calendarWriter;
        this.argument = linkedHashMap;
    }

    public CursorColorMapper(StateObserverNode stateObserverNode, int i, HashTable hashTable) {
        super(1);
        this.classId = 1;
        this.receiver = stateObserverNode;
        this.number = i;
        this.argument = hashTable;
    }

    public CursorColorMapper(ActivityContext activityContext, String str, int i) {
        super(1);
        this.classId = 2;
        this.receiver = activityContext;
        this.argument = str;
        this.number = i;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        // Each branch assumes receiver and argument have the types its own constructor stored.
        // Mixing them fails with a ClassCastException.
        switch (this.classId) {
            case 0: {
                Cursor cursor = (Cursor) obj;
                Intrinsics.checkNotNullParameter(cursor, "cursor");
                String colorIndex = ColorUtils.readString(cursor, "color_index");
                int color = ColorUtils.readInt(cursor, "color");
                // A nonzero number sends the raw color through CalendarWriter.map before it
                // becomes the map key.
                if (this.number != 0) {
                    color = CalendarWriter.map(color);
                }
                Integer valueOf = Integer.valueOf(color);
                Intrinsics.checkNotNull(colorIndex);
                ((LinkedHashMap) this.argument).put(valueOf, colorIndex);
                break;
            }
            case 1: {
                Action action = (Action) obj;
                StateObserverNode stateObserverNode = (StateObserverNode) this.receiver;
                int generation = this.number;
                // Does nothing once the node's generation has moved on, or when the table is no
                // longer the node's current snapshot record.
                if (stateObserverNode.generation == generation) {
                    HashTable hashTable2 = stateObserverNode.snapshotRecord;
                    HashTable hashTable = (HashTable) this.argument;
                    if (Intrinsics.areEqual((Object) hashTable, (Object) hashTable2) && (action instanceof DrawAction)) {
                        // Walks the occupied slots of each control word and drops entries owned by another generation.
                        long[] controls = hashTable.controls;
                        int lastGroup = controls.length - 2;
                        if (lastGroup >= 0) {
                            int group = 0;
                            while (true) {
                                long word = controls[group];
                                // The group is skipped when every control byte has its high bit
                                // set and its lowest bit clear, meaning no slot in it is occupied.
                                if (((~(word << 7)) & word & -9187201950435737472L) != -9187201950435737472L) {
                                    // Gives 8 for earlier groups and 7 for the last one. With
                                    // lastGroup 3 and group 3: ~0 is -1, -1 >>> 31 is 1, so 8 - 1
                                    // is 7.
                                    int slotCount = 8 - ((~(group - lastGroup)) >>> 31);
                                    for (int slot = 0; slot < slotCount; slot++) {
                                        // A low control byte under 128 marks an occupied slot.
                                        if ((255 & word) < 128) {
                                            int index = (group << 3) + slot;
                                            Object key = hashTable.keys[index];
                                            boolean stale = hashTable.owners[index] != generation;
                                            if (stale) {
                                                DrawAction drawAction = (DrawAction) action;
                                                drawAction.scope.visit(key, stateObserverNode);
                                                if (key instanceof Item) {
                                                    Item item = (Item) key;
                                                    if (!((MultiMap) drawAction.scope.registry).contains(item)) {
                                                        drawAction.pending.add(item);
                                                    }
                                                    MultiMap multiMap = stateObserverNode.stateRecord;
                                                    if (multiMap != null) {
                                                        multiMap.add(key);
                                                    }
                                                }
                                            }
                                            // word was copied before the slot loop, so removing
                                            // this entry does not change which slots of the group
                                            // are still visited.
                                            if (stale) {
                                                hashTable.removeAt(index);
                                            }
                                        }
                                        word >>= 8;
                                    }
                                    // Only the last group has fewer than 8 slots, so this ends the
                                    // walk after it.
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
                    }
                }
                break;
            }
            default: {
                Exception exc = (Exception) obj;
                Intrinsics.checkNotNullParameter(exc, "it");
                ErrorType errorType = ErrorType.FramePictureCapture;
                ActivityContext activityContext = (ActivityContext) this.receiver;
                // The error is reported before the frame is shown. Both use the same exception.
                ActivityContext.reportError(activityContext, exc, errorType);
                long currentTimeMillis = System.currentTimeMillis();
                String activityName = (String) this.argument;
                Intrinsics.checkNotNullExpressionValue(activityName, "activityName");
                String message = exc.getMessage();
                // A null message becomes empty, so the frame always carries a string.
                if (message == null) {
                    message = "";
                }
                ActivityContext.display(activityContext, new ErrorDisplayFrame(currentTimeMillis, activityName, this.number, message));
                break;
            }
        }
        return unit;
    }
}
