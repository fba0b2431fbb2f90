/*
 * Decides whether two ArrayLists count as equivalent, with the rule left to implementers.
 */
package com.ralrazo.event.miagenda;

import java.util.ArrayList;

public interface ListEquivalence {
    boolean areEquivalent(ArrayList listA, ArrayList listB);
}
