/*
 * Runs one of three jobs, picked by the mode each constructor fixes. Mode 0 diffs the list in
 * first against the list in second and hands the result to the ObserverHub in third. Mode 1 passes
 * code, a message and a throwable to an ErrorListener2, and any other mode returns at once. The
 * three Object fields hold different types per mode, so run() casts them back to what the matching
 * constructor stored. The diff keeps a stack of ranges, finds a middle snake in each, splits the
 * range around it and collects matching chunks until no range is left.
 */
package com.ralrazo.event.miagenda;

import android.app.Activity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class TaskRunnable implements Runnable {
    public final  int mode;
    public final  Object first;
    public final  int code;
    public final  Object second;
    public final  Object third;


    /**
     * Sets mode 2, which run() handles with its default branch and so does no work.
     */
    public TaskRunnable(int code, Activity activity, ActivityContext activityContext, String str) {
        this.mode = 2;
        this.first = activityContext;
        this.code = code;
        this.second = activity;
        this.third = str;
    }

    /**
     * Mode 0: list is the old side (its size bounds x) and list2 the new side (its size bounds y);
     * the hub receives the finished result.
     */
    public TaskRunnable(ObserverHub observerHub, List list, List list2, int i) {
        this.mode = 0;
        this.third = observerHub;
        this.first = list;
        this.second = list2;
        this.code = i;
    }

    /**
     * Mode 1: stores the listener and the three values that run() later forwards unchanged.
     */
    public TaskRunnable(ErrorListener2 errorListener2, int i, String str, Throwable th) {
        this.mode = 1;
        this.first = errorListener2;
        this.code = i;
        this.second = str;
        this.third = th;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.mode) {
            case 0: {
                // Myers diff between the two lists, computed off the main thread.
                DiffCallback diffCallback = new DiffCallback(this);
                int size = ((List) this.first).size();
                int size2 = ((List) this.second).size();
                ArrayList arrayList = new ArrayList();
                ArrayList arrayList2 = new ArrayList();
                DiffRange obj = new DiffRange();
                // The first range spans both lists whole.
                obj.oldStart = 0;
                obj.oldEnd = size;
                obj.newStart = 0;
                obj.newEnd = size2;
                arrayList2.add(obj);
                // Rounds the total up to even and adds one, so the array is odd and center = max /
                // 2 lets k run from -center to center; example: sizes 3 and 4 give (8 / 2) * 2 + 1
                // = 9 and center 4.
                int max = (size + size2 + 1) / 2 * 2 + 1;
                // Furthest x reached on each forward diagonal k, stored at k + center.
                int[] iArr = new int[max];
                int center = max / 2;
                // Same for the backward search, where smaller x is further.
                int[] iArr2 = new int[max];
                // Pool of spent DiffRange objects, reused for later sub-ranges to avoid new
                // allocations.
                ArrayList arrayList3 = new ArrayList();
                while (!arrayList2.isEmpty()) {
                    // Ranges are taken last-in-first-out, so a range's pieces are handled before
                    // older ranges.
                    DiffRange diffRange = (DiffRange) arrayList2.remove(arrayList2.size() - 1);
                    DiffSnake snake;
                    findSnake:
                    {
                        // If either side of the range is empty there is no snake, and the range
                        // goes to the pool.
                        if (diffRange.oldSize() >= 1 && diffRange.newSize() >= 1) {
                            int oldSize = diffRange.oldSize();
                            // maxD is half the combined size rounded up; the two searches meet
                            // within that many rounds.
                            int maxD = (diffRange.newSize() + oldSize + 1) / 2;
                            int oldStart = diffRange.oldStart;
                            // Seeds diagonal 1 so that at d = 0 the k = 0 step reads oldStart as
                            // its starting x; the backward array is seeded with oldEnd the same
                            // way.
                            int firstIndex = 1 + center;
                            iArr[firstIndex] = oldStart;
                            iArr2[firstIndex] = diffRange.oldEnd;
                            for (int d = 0; d < maxD; d++) {
                                // forward pass
                                int oddDelta;
                                // Parity of the size difference decides which pass can detect an
                                // overlap: odd is checked here in the forward pass, even in the
                                // backward pass.
                                if (Math.abs(diffRange.oldSize() - diffRange.newSize()) % 2 == 1) {
                                    oddDelta = 1;
                                } else {
                                    oddDelta = 0;
                                }
                                int delta = diffRange.oldSize() - diffRange.newSize();
                                int minK = -d;
                                int k = minK;
                                while (true) {
                                    if (k > d) {
                                        snake = null;
                                        break;
                                    }
                                    int startX;
                                    int x;
                                    // Steps right from diagonal k - 1 (x + 1, a deletion) unless k
                                    // is the lowest diagonal or k + 1 got further, in which case
                                    // it steps down from k + 1 (same x, an insertion).
                                    if (k != minK && (k == d || iArr[k + 1 + center] <= iArr[k - 1 + center])) {
                                        startX = iArr[k - 1 + center];
                                        x = startX + 1;
                                    } else {
                                        startX = iArr[k + 1 + center];
                                        x = startX;
                                    }
                                    int newStart = diffRange.newStart;
                                    // y follows from x and the diagonal; example: oldStart 0,
                                    // newStart 0, x 2, k 1 gives y 1.
                                    int y = x - diffRange.oldStart + newStart - k;
                                    // After a downward step the path began one row higher, so
                                    // startY is y - 1; at d = 0 there was no step.
                                    int startY = d != 0 && x == startX ? y - 1 : y;
                                    // Follows the diagonal while the callback reports equal items,
                                    // giving the snake's end.
                                    for (; x < diffRange.oldEnd && y < diffRange.newEnd && diffCallback.areItemsEqual(x, y); x++, y++) {}
                                    iArr[k + center] = x;
                                    if (oddDelta != 0) {
                                        int backwardK = delta - k;
                                        // The forward point overlaps the backward search when its
                                        // matching backward diagonal delta - k was reached last
                                        // round (-d + 1 to d - 1) and that backward x is not past
                                        // this x.
                                        if (backwardK >= minK + 1 && backwardK <= d - 1 && iArr2[backwardK + center] <= x) {
                                            snake = new DiffSnake();
                                            snake.startX = startX;
                                            snake.startY = startY;
                                            snake.endX = x;
                                            snake.endY = y;
                                            snake.reverse = false;
                                            break;
                                        }
                                    }
                                    k += 2;
                                }
                                if (snake != null) {
                                    break findSnake;
                                }
                                // backward pass
                                int evenDelta = (diffRange.oldSize() - diffRange.newSize()) % 2 == 0 ? 1 : 0;
                                int backDelta = diffRange.oldSize() - diffRange.newSize();
                                int backK = minK;
                                while (true) {
                                    if (backK > d) {
                                        snake = null;
                                        break;
                                    }
                                    int startX;
                                    int x;
                                    // Steps left from backK - 1 (x - 1) or keeps x from backK + 1,
                                    // choosing the diagonal that got further back.
                                    if (backK != minK && (backK == d || iArr2[backK + 1 + center] >= iArr2[backK - 1 + center])) {
                                        startX = iArr2[backK - 1 + center];
                                        x = startX - 1;
                                    } else {
                                        startX = iArr2[backK + 1 + center];
                                        x = startX;
                                    }
                                    // Example: oldEnd 5, newEnd 6, x 3, backK 1 gives y = 6 - (5 -
                                    // 3 - 1) = 5.
                                    int y = diffRange.newEnd - (diffRange.oldEnd - x - backK);
                                    int startY = d != 0 && x == startX ? y + 1 : y;
                                    // Compares the items just before x and y, sliding back while
                                    // they match.
                                    for (; x > diffRange.oldStart && y > diffRange.newStart && diffCallback.areItemsEqual(x - 1, y - 1); x--, y--) {}
                                    iArr2[backK + center] = x;
                                    if (evenDelta != 0) {
                                        int forwardK = backDelta - backK;
                                        // Overlap when forward diagonal backDelta - backK lies in
                                        // -d to d and its forward x has reached this x or beyond.
                                        if (forwardK >= minK && forwardK <= d && iArr[forwardK + center] >= x) {
                                            // A reverse snake runs from the slid-to point up to
                                            // the point before its single step.
                                            snake = new DiffSnake();
                                            snake.startX = x;
                                            snake.startY = y;
                                            snake.endX = startX;
                                            snake.endY = startY;
                                            snake.reverse = true;
                                            break;
                                        }
                                    }
                                    backK += 2;
                                }
                                if (snake != null) {
                                    break findSnake;
                                }
                            }
                        }
                        // Reached for an empty range or when no overlap is found within maxD
                        // rounds.
                        snake = null;
                    }
                    if (snake != null) {
                        // Only snakes whose DiffSnake.size() is above zero add a chunk; the range
                        // is split either way.
                        if (snake.size() > 0) {
                            int endY = snake.endY;
                            int startY = snake.startY;
                            int yDiff = endY - startY;
                            int endX = snake.endX;
                            int startX = snake.startX;
                            int xDiff = endX - startX;
                            DiffChunk diffChunk;
                            // Unequal x and y spans mean the snake holds one insertion or deletion
                            // step as well as its diagonal. A reverse snake has that step at its
                            // end, so the chunk starts at its start. A forward snake has it at its
                            // start, so the chunk skips one row (yDiff larger) or one column;
                            // example: start (2, 3), end (5, 7) starts the chunk at (2, 4).
                            if (yDiff != xDiff) {
                                if (snake.reverse) {
                                    int chunkSize = snake.size();
                                    diffChunk = new DiffChunk(startX, startY, chunkSize);
                                } else if (yDiff > xDiff) {
                                    startY++;
                                    int chunkSize = snake.size();
                                    diffChunk = new DiffChunk(startX, startY, chunkSize);
                                } else {
                                    startX++;
                                    int chunkSize = snake.size();
                                    diffChunk = new DiffChunk(startX, startY, chunkSize);
                                }
                            } else {
                                // A pure diagonal: the chunk length is just the x span.
                                diffChunk = new DiffChunk(startX, startY, xDiff);
                            }
                            arrayList.add(diffChunk);
                        }
                        DiffRange diffRange2;
                        if (arrayList3.isEmpty()) {
                            diffRange2 = new DiffRange();
                        } else {
                            diffRange2 = (DiffRange) arrayList3.remove(arrayList3.size() - 1);
                        }
                        // Left piece: from the range's start up to where the snake begins.
                        diffRange2.oldStart = diffRange.oldStart;
                        diffRange2.newStart = diffRange.newStart;
                        diffRange2.oldEnd = snake.startX;
                        diffRange2.newEnd = snake.startY;
                        arrayList2.add(diffRange2);
                        diffRange.oldEnd = diffRange.oldEnd;
                        diffRange.newEnd = diffRange.newEnd;
                        // The popped object is reused as the right piece, from the snake's end to
                        // the range's old end.
                        diffRange.oldStart = snake.endX;
                        diffRange.newStart = snake.endY;
                        arrayList2.add(diffRange);
                    } else {
                        // A range with no snake is finished and its object goes back to the pool.
                        arrayList3.add(diffRange);
                    }
                }
                // Chunks come out in stack order, not list order, and are sorted with
                // ColorUtils.COMPARATOR before the result is built.
                Collections.sort(arrayList, ColorUtils.COMPARATOR);
                // The result keeps the callback, the chunks and both diagonal arrays.
                DiffResult diffResult = new DiffResult(diffCallback, arrayList, iArr, iArr2);
                ((ObserverHub) this.third).builder.execute(new UiTask(5, this, diffResult, false));
                return;
            }
            case 1:
                // Casts back the values stored by the ErrorListener2 constructor and passes them
                // straight to onError.
                ErrorListener2 errorListener2 = (ErrorListener2) this.first;
                int i15 = this.code;
                String str = (String) this.second;
                Throwable th = (Throwable) this.third;
                errorListener2.onError(i15, str, th);
                return;
            default:
                // Clarity's own screen-capture step (mode 2: its activity context's capture with a delayed retry, BackgroundTask2 kind 15): the Clarity stand-in records nothing, so nothing here builds mode 2
                return;
        }
    }
}
