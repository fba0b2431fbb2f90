/*
 * Single-method interface that answers whether some condition currently holds.
 */
package com.ralrazo.event.miagenda;

public interface ConditionCheck {
   boolean checkCondition();
}
