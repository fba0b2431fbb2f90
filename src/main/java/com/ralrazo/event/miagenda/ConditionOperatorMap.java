/*
 * Switch lookup table that translates each ConditionOperator constant's ordinal into a fixed case
 * number from 1 to 9. Switch statements then depend on these numbers rather than on declaration
 * order; for example, EXISTS maps to 3 whatever its ordinal is.
 */
package com.ralrazo.event.miagenda;

public abstract class ConditionOperatorMap {
   /**
    * The array is sized from the enum's constant count at runtime. Any ordinal not assigned below
    * keeps the default 0, which matches no case.
    */
   public static final int[] $SwitchMap$com$calendar$event$miagenda$ConditionOperator = new int[ConditionOperator.values().length];

   static {
      // Each assignment is wrapped separately. If a constant is missing at runtime,
      // NoSuchFieldError is swallowed and only that slot stays 0, instead of class initialization
      // failing.
      try {
         $SwitchMap$com$calendar$event$miagenda$ConditionOperator[ConditionOperator.EQUAL_TO.ordinal()] = 1;
      } catch (NoSuchFieldError e) {
      }
      try {
         $SwitchMap$com$calendar$event$miagenda$ConditionOperator[ConditionOperator.NOT_EQUAL_TO.ordinal()] = 2;
      } catch (NoSuchFieldError e) {
      }
      try {
         $SwitchMap$com$calendar$event$miagenda$ConditionOperator[ConditionOperator.EXISTS.ordinal()] = 3;
      } catch (NoSuchFieldError e) {
      }
      try {
         $SwitchMap$com$calendar$event$miagenda$ConditionOperator[ConditionOperator.CONTAINS.ordinal()] = 4;
      } catch (NoSuchFieldError e) {
      }
      try {
         $SwitchMap$com$calendar$event$miagenda$ConditionOperator[ConditionOperator.NOT_EXISTS.ordinal()] = 5;
      } catch (NoSuchFieldError e) {
      }
      try {
         $SwitchMap$com$calendar$event$miagenda$ConditionOperator[ConditionOperator.LESS_THAN.ordinal()] = 6;
      } catch (NoSuchFieldError e) {
      }
      try {
         $SwitchMap$com$calendar$event$miagenda$ConditionOperator[ConditionOperator.GREATER_THAN.ordinal()] = 7;
      } catch (NoSuchFieldError e) {
      }
      try {
         $SwitchMap$com$calendar$event$miagenda$ConditionOperator[ConditionOperator.LESS_THAN_OR_EQUAL_TO.ordinal()] = 8;
      } catch (NoSuchFieldError e) {
      }
      try {
         $SwitchMap$com$calendar$event$miagenda$ConditionOperator[ConditionOperator.GREATER_THAN_OR_EQUAL_TO.ordinal()] = 9;
      } catch (NoSuchFieldError e) {
      }
   }
}
