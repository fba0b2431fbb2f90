/*
 * Lazily computed value that runs its initializer on the first getValue, caches the result and
 * then drops the initializer.
 */
package com.ralrazo.event.miagenda;

import java.io.Serializable;

public final class LazyValue2 implements LazyProvider, Serializable {
   public kotlin.jvm.internal.Lambda initializer;
   public Object lazyValue;

   private final Object writeReplace() {
      // Serialization writes the computed value rather than the initializer, and it forces
      // initialization if that has not happened yet.
      return new SerializedLazy(this.getValue());
   }

   @Override
   public final Object getValue() {
      Object current = this.lazyValue;
      // PreferencesSerializer.KIND_12 is the not-yet-initialized marker, compared by identity, so
      // a computed null is cached like any other value.
      Object uninitialized = PreferencesSerializer.KIND_12;
      if (current == uninitialized) {
         kotlin.jvm.internal.Lambda init = this.initializer;
         NullChecks.checkNotNull(init);
         this.lazyValue = ((kotlin.jvm.functions.Function0)init).invoke();
         // Clearing the initializer lets the lambda and anything it captures be collected once the
         // value exists.
         this.initializer = null;
      }

      return this.lazyValue;
   }

   @Override
   public final String toString() {
      String text;
      // toString does not trigger initialization; it reports the uninitialized state instead.
      if (this.lazyValue != PreferencesSerializer.KIND_12) {
         text = String.valueOf(this.getValue());
      } else {
         text = "Lazy value not initialized yet.";
      }

      return text;
   }
}
