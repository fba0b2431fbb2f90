/*
 * Builds per-item change flags for an old list and a new list from a list of matching diagonal
 * runs, then pairs leftover items as moves. The constructor fills oldFlags and newFlags in place.
 * Each flag packs the partner position in its upper bits and a state in its low four bits.
 * takeMatching pulls one pending move record out of a queue and shifts the offsets of the records
 * behind it.
 */
package com.ralrazo.event.miagenda;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

public final class DiffResult {
    public final ArrayList chunks;
    public final DiffCallback callback;
    public final boolean detectMoves;
    public final int[] newFlags;
    public final int newSize;
    public final int[] oldFlags;
    public final int oldSize;

    public DiffResult(
        DiffCallback callback,
        ArrayList chunks,
        int[] oldFlags,
        int[] newFlags
    ) {
        this.chunks = chunks;
        this.oldFlags = oldFlags;
        this.newFlags = newFlags;
        // Both arrays are cleared here and must be at least oldSize and newSize long; the chunks
        // list itself gains the sentinel runs.
        Arrays.fill(oldFlags, 0);
        Arrays.fill(newFlags, 0);
        this.callback = callback;
        this.oldSize = ((List) ((TaskRunnable) callback.pair).first).size();
        this.newSize = ((List) ((TaskRunnable) callback.pair).second).size();
        this.detectMoves = true;

        // Zero-length runs at the origin and at the list ends let the loops below treat the gaps
        // before the first run and after the last run like any other gap.
        DiffChunk firstSnake = chunks.isEmpty() ? null : (DiffChunk) chunks.get(0);
        if (firstSnake == null || firstSnake.oldPos != 0 || firstSnake.newPos != 0) {
            chunks.add(0, new DiffChunk(0, 0, 0));
        }
        chunks.add(new DiffChunk(this.oldSize, this.newSize, 0));

        Iterator iterator = chunks.iterator();

        while (iterator.hasNext()) {
            DiffChunk snake = (DiffChunk) iterator.next();

            for (int i = 0; i < snake.count; ++i) {
                int pos = snake.oldPos + i;
                int newPos = snake.newPos + i;
                int changeFlag = callback.areContentsSame(pos, newPos) ? 1 : 2;
                // For example, old item 3 matched to new item 5 with equal contents stores 5 << 4
                // | 1 = 81 in oldFlags[3] and 3 << 4 | 1 = 49 in newFlags[5]; unequal contents use
                // 2.
                oldFlags[pos] = newPos << 4 | changeFlag;
                newFlags[newPos] = pos << 4 | changeFlag;
            }
        }

        if (detectMoves) {
            int posOld = 0;

            for (DiffChunk snake : (ArrayList<DiffChunk>) chunks) {
                int newPos;
                while (posOld < snake.oldPos) {
                    // Only old items that no run matched are tried as moves. The scan walks each
                    // new-list gap between runs in order and takes the first free item the
                    // callback calls the same.
                    if (oldFlags[posOld] == 0) {
                        newPos = chunks.size();
                        int posNew = 0;
                        int index = 0;

                        // Look for a matching unmatched item in the new list.
                        search:
                        while (true) {
                            while (true) {
                                if (index >= newPos) {
                                    break search;
                                }

                                DiffChunk nextSnake = (DiffChunk) chunks.get(index);

                                while (posNew < nextSnake.newPos) {
                                    if (newFlags[posNew] == 0 && callback.areItemsSame(posOld, posNew)) {
                                        // Move flags use 8 when contents also match and 4
                                        // otherwise, which keeps them apart from the 1 and 2 of
                                        // in-place matches.
                                        int type = callback.areContentsSame(posOld, posNew) ? 8 : 4;
                                        oldFlags[posOld] = posNew << 4 | type;
                                        newFlags[posNew] = posOld << 4 | type;
                                        break search;
                                    }

                                    ++posNew;
                                }

                                posNew = nextSnake.newPos + nextSnake.count;
                                ++index;
                            }
                        }
                    }

                    ++posOld;
                }

                posOld = snake.oldPos + snake.count;
            }
        }

    }

    /**
     * Returns null when no record matches, because the iterator is then exhausted and no offsets
     * change. Otherwise each later record's offset moves by one: down for a removal, up for an
     * insertion.
     */
    public static MoveRecord takeMatching(ArrayDeque pendingMoves, int position, boolean removal) {
        MoveRecord result = null;
        Iterator iterator = pendingMoves.iterator();

        while (iterator.hasNext()) {
            MoveRecord move = (MoveRecord) iterator.next();
            if (move.position == position && move.isRemoval == removal) {
                result = move;
                iterator.remove();
                break;
            }
        }

        while (iterator.hasNext()) {
            MoveRecord move = (MoveRecord) iterator.next();
            if (removal) {
                --move.offset;
            } else {
                ++move.offset;
            }
        }

        return result;
    }
}
