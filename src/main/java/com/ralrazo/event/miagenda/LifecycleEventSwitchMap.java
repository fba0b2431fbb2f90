/*
 * Builds, once at class load, an int array indexed by LifecycleEvent ordinal. It holds 1 through 7
 * for ON_CREATE, ON_START, ON_RESUME, ON_PAUSE, ON_STOP, ON_DESTROY and ON_ANY, in that order.
 */
package com.ralrazo.event.miagenda;

// Maps LifecycleEvent ordinals to the case numbers used by switch statements.
public abstract class LifecycleEventSwitchMap {
   public static final int[] $SwitchMap$com$calendar$event$miagenda$LifecycleEvent;

   static {
      // The array is sized from values(), so every ordinal is a valid index. Slots for constants
      // not assigned below stay 0.
      int[] cases = new int[LifecycleEvent.values().length];
      // Each assignment has its own guard. A constant absent at run time raises NoSuchFieldError,
      // leaves its slot 0 and still lets the later ones be filled.
      try {
         cases[LifecycleEvent.ON_CREATE.ordinal()] = 1;
      } catch (NoSuchFieldError ignored) {
      }
      try {
         cases[LifecycleEvent.ON_START.ordinal()] = 2;
      } catch (NoSuchFieldError ignored) {
      }
      try {
         cases[LifecycleEvent.ON_RESUME.ordinal()] = 3;
      } catch (NoSuchFieldError ignored) {
      }
      try {
         cases[LifecycleEvent.ON_PAUSE.ordinal()] = 4;
      } catch (NoSuchFieldError ignored) {
      }
      try {
         cases[LifecycleEvent.ON_STOP.ordinal()] = 5;
      } catch (NoSuchFieldError ignored) {
      }
      try {
         cases[LifecycleEvent.ON_DESTROY.ordinal()] = 6;
      } catch (NoSuchFieldError ignored) {
      }
      try {
         cases[LifecycleEvent.ON_ANY.ordinal()] = 7;
      } catch (NoSuchFieldError ignored) {
      }
      $SwitchMap$com$calendar$event$miagenda$LifecycleEvent = cases;
   }
}
