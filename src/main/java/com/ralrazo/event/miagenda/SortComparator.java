/*
 * Holds many unrelated orderings in one Comparator, and the type given at construction picks the
 * branch that compare runs. Each branch casts both arguments to the class it expects, so mixing up
 * types fails with ClassCastException. Nothing is shared between calls: a result depends only on
 * the two arguments and the final type field. Several types repeat the same ordering: 7 and 13,
 * 11, 15 and 21, and 24 and 25.
 */
package com.ralrazo.event.miagenda;

import android.graphics.Color;
import android.os.Message;
import android.view.View;
import android.view.Window;

import androidx.compose.ui.focus.FocusTargetNode;
import androidx.compose.ui.focus.FocusTraversalKt;
import androidx.compose.ui.node.DelegatableNodeKt;
import androidx.compose.ui.node.LayoutNode;

import com.ralrazo.event.miagenda.models.Attendee;
import com.ralrazo.event.miagenda.models.Event;
import com.ralrazo.event.miagenda.models.EventType;
import com.ralrazo.event.miagenda.models.Reminder;

import java.util.Arrays;
import java.util.Comparator;
import java.util.Locale;
import java.util.WeakHashMap;

public final class SortComparator implements Comparator {
   /**
    * Shared instances exist only for types 0 to 4; every other ordering needs new
    * SortComparator(n).
    */
   public static final SortComparator DEFAULT = new SortComparator(0);
   public static final SortComparator REVERSE = new SortComparator(1);
   public static final SortComparator BY_GROUP = new SortComparator(2);
   public static final SortComparator BY_FOCUS = new SortComparator(3);
   public static final SortComparator BY_DEPTH = new SortComparator(4);
   // Selects which ordering compare applies
   public final int type;

   /**
    * Any int is accepted, and every value above 27 reaches the default branch.
    */
   public SortComparator(int type) {
      this.type = type;
   }

   @Override
   public int compare(Object first, Object second) {
      switch (this.type) {
         case 0: {
            // Ascending by left, then top, right and bottom, so boxes at left 0 and left 5 order 0
            // before 5 whatever their other edges are.
            ViewNode2 firstNode = (ViewNode2)first;
            ViewNode2 secondNode = (ViewNode2)second;
            FilterValue firstBounds = firstNode.getBounds();
            FilterValue secondBounds = secondNode.getBounds();
            int result = Float.compare(firstBounds.left, secondBounds.left);
            if (result == 0) {
               result = Float.compare(firstBounds.top, secondBounds.top);
               if (result == 0) {
                  result = Float.compare(firstBounds.right, secondBounds.right);
                  if (result == 0) {
                     result = Float.compare(firstBounds.bottom, secondBounds.bottom);
                  }
               }
            }

            return result;
         }
         case 1: {
            ViewNode2 firstNode = (ViewNode2)first;
            ViewNode2 secondNode = (ViewNode2)second;
            FilterValue firstBounds = firstNode.getBounds();
            FilterValue secondBounds = secondNode.getBounds();
            // Right edges descend, so the rightmost box comes first; ties fall back to top and bottom
            // ascending, then left descending.
            int result = Float.compare(secondBounds.right, firstBounds.right);
            if (result == 0) {
               result = Float.compare(firstBounds.top, secondBounds.top);
               if (result == 0) {
                  result = Float.compare(firstBounds.bottom, secondBounds.bottom);
                  if (result == 0) {
                     result = Float.compare(secondBounds.left, firstBounds.left);
                  }
               }
            }

            return result;
         }
         case 2: {
            // Reads each item's value as a FilterValue and orders by top ascending, then by right
            // ascending.
            PathRemapper firstItem = (PathRemapper)first;
            PathRemapper secondItem = (PathRemapper)second;
            int result = Float.compare(((FilterValue)firstItem.value).top, ((FilterValue)secondItem.value).top);
            return result == 0 ? Float.compare(((FilterValue)firstItem.value).right, ((FilterValue)secondItem.value).right) : result;
         }
         case 3: {
            FocusTargetNode firstTarget = (FocusTargetNode)first;
            FocusTargetNode secondTarget = (FocusTargetNode)second;
            // Runs the full comparison only when both targets are eligible; two targets on the
            // same layout node fall through to 0.
            if (FocusTraversalKt.isEligibleForFocusSearch(firstTarget) && FocusTraversalKt.isEligibleForFocusSearch(secondTarget)) {
               LayoutNode firstNode = DelegatableNodeKt.requireLayoutNode(firstTarget);
               LayoutNode secondNode = DelegatableNodeKt.requireLayoutNode(secondTarget);
               if (!Intrinsics.areEqual(firstNode, secondNode)) {
                  // Ancestor chains, ordered from the root down
                  Object[] firstPath = new LayoutNode[16];
                  // The array starts at 16 slots and grows to max(newSize, twice its length), so a
                  // 17th ancestor grows it to 32.
                  int firstSize = 0;

                  while (firstNode != null) {
                     int newSize = firstSize + 1;
                     if (firstPath.length < newSize) {
                        Object[] grown = Arrays.copyOf((Object[])firstPath, Math.max(newSize, firstPath.length * 2));
                        Intrinsics.checkNotNullExpressionValue(grown, "copyOf(this, newSize)");
                        firstPath = grown;
                     }

                     if (firstSize != 0) {
                        y4.Ooooo00(0 + 1, 0, firstPath, firstSize, firstPath);
                     }

                     firstPath[0] = firstNode;
                     ++firstSize;
                     // Walks parents until null, so the chain holds every ancestor up to the root.
                     firstNode = (LayoutNode)firstNode.getParent$ui_release();
                  }

                  Object[] secondPath = new LayoutNode[16];
                  int secondSize = 0;

                  while (secondNode != null) {
                     int newSize = secondSize + 1;
                     if (secondPath.length < newSize) {
                        Object[] grown = Arrays.copyOf((Object[])secondPath, Math.max(newSize, secondPath.length * 2));
                        Intrinsics.checkNotNullExpressionValue(grown, "copyOf(this, newSize)");
                        secondPath = grown;
                     }

                     if (secondSize != 0) {
                        y4.Ooooo00(0 + 1, 0, secondPath, secondSize, secondPath);
                     }

                     secondPath[0] = secondNode;
                     ++secondSize;
                     secondNode = (LayoutNode)secondNode.getParent$ui_release();
                  }

                  // Only indices present in both paths are compared; the first index where they
                  // differ decides, by the place order values there.
                  int last = Math.min(firstSize - 1, secondSize - 1);
                  // If the shorter path matches the longer one at every shared index, as when one
                  // node is an ancestor of the other, the loop ends without a return and the
                  // exception below is thrown.
                  if (last >= 0) {
                     int index = 0;

                     while (true) {
                        // Two different roots already differ at index 0, so their place orders
                        // decide.
                        if (!Intrinsics.areEqual(firstPath[index], secondPath[index])) {
                           return Intrinsics.compare(((LayoutNode)firstPath[index]).getPlaceOrder$ui_release(), ((LayoutNode)secondPath[index]).getPlaceOrder$ui_release());
                        }

                        if (index == last) {
                           break;
                        }

                        ++index;
                     }
                  }

                  throw new IllegalStateException("Could not find a common ancestor between the two FocusModifiers.");
               }
            } else {
               // With only one eligible target, the eligible one sorts first; with neither
               // eligible, the result is 0.
               if (FocusTraversalKt.isEligibleForFocusSearch(firstTarget)) {
                  return -1;
               }

               if (FocusTraversalKt.isEligibleForFocusSearch(secondTarget)) {
                  return 1;
               }
            }

            return 0;
         }
         case 4: {
            LayoutNode firstNode = (LayoutNode)first;
            LayoutNode secondNode = (LayoutNode)second;
            // Descending by depth, the reverse of type 9; equal keys fall back to hashCode, so
            // distinct nodes seldom tie.
            int result = Intrinsics.compare(secondNode.getDepth$ui_release(), firstNode.getDepth$ui_release());
            return result == 0 ? Intrinsics.compare(firstNode.hashCode(), secondNode.hashCode()) : result;
         }
         case 5: {
            // Ascending by each array's first element; other elements are ignored.
            int[] firstArray = (int[])first;
            int[] secondArray = (int[])second;
            return firstArray[0] - secondArray[0];
         }
         case 6:
            // Orders items by sortKey through ComparisonUtils.
            return ComparisonUtils.compare(((SortableItem)first).sortKey, ((SortableItem)second).sortKey);
         case 7: {
            Event firstEvent = (Event)first;
            Long firstStart;
            // An all-day event's key is its day start minus 1 ms, so it sorts before a timed event
            // starting at that day's start: day start D gives D-1 against D.
            if (firstEvent.getIsAllDay()) {
               firstStart = DateUtils.getDayStartMillis(DateUtils.getDayCodeFromTS(firstEvent.getStartTS())) - 1L;
            } else {
               firstStart = firstEvent.getStartTS();
            }

            Event secondEvent = (Event)second;
            Long secondStart;
            if (secondEvent.getIsAllDay()) {
               secondStart = DateUtils.getDayStartMillis(DateUtils.getDayCodeFromTS(secondEvent.getStartTS())) - 1L;
            } else {
               secondStart = secondEvent.getStartTS();
            }

            return ComparisonUtils.compare(firstStart, secondStart);
         }
         case 8: {
            View firstView = (View)first;
            View secondView = (View)second;
            // Sorts views by elevation descending, so the higher view comes first: 8 before 4
            // returns -1.
            WeakHashMap cache = ViewCompatCache.cache;
            float firstElevation = ViewCompatUtils.getElevation(firstView);
            float secondElevation = ViewCompatUtils.getElevation(secondView);
            byte result;
            if (firstElevation > secondElevation) {
               result = -1;
            } else if (firstElevation < secondElevation) {
               result = 1;
            } else {
               result = 0;
            }

            return result;
         }
         case 9: {
            LayoutNode firstNode = (LayoutNode)first;
            LayoutNode secondNode = (LayoutNode)second;
            // Shallower nodes come first, so a parent, whose depth is smaller, sorts before its
            // children; equal depths fall back to hashCode.
            int result = Intrinsics.compare(firstNode.getDepth$ui_release(), secondNode.getDepth$ui_release());
            return result == 0 ? Intrinsics.compare(firstNode.hashCode(), secondNode.hashCode()) : result;
         }
         case 10: {
            DiffChunk firstChunk = (DiffChunk)first;
            DiffChunk secondChunk = (DiffChunk)second;
            // Chunks come in ascending order of oldPos.
            return firstChunk.oldPos - secondChunk.oldPos;
         }
         case 11: {
            Reminder firstReminder = (Reminder)first;
            Reminder secondReminder = (Reminder)second;
            // Reminders ascend by minutes, so 5 comes before 30.
            return ComparisonUtils.compare(firstReminder.getMinutes(), secondReminder.getMinutes());
         }
         case 12: {
            Attendee firstAttendee = (Attendee)first;
            Attendee secondAttendee = (Attendee)second;
            // Orders attendees by the isMe flag alone; every other field is ignored.
            return ComparisonUtils.compare(firstAttendee.isMe(), secondAttendee.isMe());
         }
         case 13: {
            // Same key as type 7: all-day events use their day start minus 1 ms.
            Event firstEvent = (Event)first;
            Long firstStart;
            if (firstEvent.getIsAllDay()) {
               firstStart = DateUtils.getDayStartMillis(DateUtils.getDayCodeFromTS(firstEvent.getStartTS())) - 1L;
            } else {
               firstStart = firstEvent.getStartTS();
            }

            Event secondEvent = (Event)second;
            Long secondStart;
            if (secondEvent.getIsAllDay()) {
               secondStart = DateUtils.getDayStartMillis(DateUtils.getDayCodeFromTS(secondEvent.getStartTS())) - 1L;
            } else {
               secondStart = secondEvent.getStartTS();
            }

            return ComparisonUtils.compare(firstStart, secondStart);
         }
         case 14: {
            // RecyclerView's own prefetch-task comparator (GapWorker's package-private tasks): the served RecyclerView keeps its copy; nothing here builds type 14
            return 0;
         }
         case 15: {
            Reminder firstReminder = (Reminder)first;
            Reminder secondReminder = (Reminder)second;
            // Same minutes order as type 11.
            return ComparisonUtils.compare(firstReminder.getMinutes(), secondReminder.getMinutes());
         }
         case 16: {
            Integer firstColor = (Integer)first;
            Integer secondColor = (Integer)second;
            // Colors are converted to HSV and sorted descending by hue, then by saturation, then
            // by value: red (hue 0) against blue (hue 240) returns 1, so blue comes first.
            float[] firstHsv = new float[3];
            Intrinsics.checkNotNull(firstColor);
            Color.colorToHSV(firstColor, firstHsv);
            float firstHue = firstHsv[0];
            float firstSaturation = firstHsv[1];
            float firstValue = firstHsv[2];
            float[] secondHsv = new float[3];
            Intrinsics.checkNotNull(secondColor);
            Color.colorToHSV(secondColor, secondHsv);
            float secondHue = secondHsv[0];
            float secondSaturation = secondHsv[1];
            float secondValue = secondHsv[2];
            if (!(firstHue < secondHue)) {
               if (firstHue > secondHue) {
                  return -1;
               }

               if (!(firstSaturation < secondSaturation)) {
                  if (firstSaturation > secondSaturation) {
                     return -1;
                  }

                  if (!(firstValue < secondValue)) {
                     if (firstValue > secondValue) {
                        return -1;
                     }

                     // Returns 0 only when hue, saturation and value are all equal.
                     return 0;
                  }
               }
            }

            return 1;
         }
         case 17: {
            Bounds firstBounds = (Bounds)first;
            Bounds secondBounds = (Bounds)second;
            // Integer.compare gives ascending ids without computing a difference.
            return Integer.compare(firstBounds.id, secondBounds.id);
         }
         case 18: {
            OrderedItem firstItem = (OrderedItem)first;
            OrderedItem secondItem = (OrderedItem)second;
            // Items come in ascending order of order.
            return firstItem.order - secondItem.order;
         }
         case 19: {
            String title = ((EventType)first).getTitle();
            Locale locale = Locale.ROOT;
            // Both titles are lowercased with Locale.ROOT, so the order ignores case and does not
            // change with the device locale.
            String firstTitle = title.toLowerCase(locale);
            Intrinsics.checkNotNullExpressionValue(firstTitle, "toLowerCase(...)");
            String secondTitle = ((EventType)second).getTitle().toLowerCase(locale);
            Intrinsics.checkNotNullExpressionValue(secondTitle, "toLowerCase(...)");
            return ComparisonUtils.compare(firstTitle, secondTitle);
         }
         case 20: {
            // Messages come in ascending order of their scheduled uptime from getWhen.
            long firstWhen = ((Message)first).getWhen();
            long secondWhen = ((Message)second).getWhen();
            return ComparisonUtils.compare(firstWhen, secondWhen);
         }
         case 21: {
            Reminder firstReminder = (Reminder)first;
            Reminder secondReminder = (Reminder)second;
            // Same minutes order as types 11 and 15.
            return ComparisonUtils.compare(firstReminder.getMinutes(), secondReminder.getMinutes());
         }
         case 22: {
            ValueHolder7 firstHolder = (ValueHolder7)first;
            ValueHolder7 secondHolder = (ValueHolder7)second;
            // Holders come in ascending order of index.
            return firstHolder.index - secondHolder.index;
         }
         case 23:
            // Uses the raw start timestamp, with no all-day adjustment, unlike types 7 and 13.
            return ComparisonUtils.compare(((Event)first).getStartTS(), ((Event)second).getStartTS());
         case 24: {
            ElevationItem firstItem = (ElevationItem)first;
            ElevationItem secondItem = (ElevationItem)second;
            // Ascending elevation, the reverse of type 8.
            return ComparisonUtils.compare(firstItem.elevation, secondItem.elevation);
         }
         case 25: {
            ElevationItem firstItem = (ElevationItem)first;
            ElevationItem secondItem = (ElevationItem)second;
            return ComparisonUtils.compare(firstItem.elevation, secondItem.elevation);
         }
         case 26: {
            Window firstWindow = (Window)first;
            Window secondWindow = (Window)second;
            // Windows are ordered by the Z of their decor view's root view, lowest first.
            return ComparisonUtils.compare(firstWindow.getDecorView().getRootView().getZ(), secondWindow.getDecorView().getRootView().getZ());
         }
         case 27: {
            View firstView = (View)first;
            View secondView = (View)second;
            // Views come in ascending order of Z.
            return ComparisonUtils.compare(firstView.getZ(), secondView.getZ());
         }
         default:
            // The arguments are swapped, so every type above 27 orders by value descending.
            return ComparisonUtils.compare(((ReverseItem)second).value, ((ReverseItem)first).value);
      }
   }
}
