/*
 * Calls the delegate once, caches the result, and then drops the delegate.
 */
package com.ralrazo.event.miagenda;

import java.util.Objects;

public final class MemoizingSupplier implements com.google.common.base.Supplier {
   public volatile com.google.common.base.Supplier delegate;
   /**
    * Because initialized is volatile and written after value, a thread that reads true also sees
    * the cached value.
    */
   public volatile boolean initialized;
   public Object value;

    @Override
    public Object get() {
      // Double-checked locking: the delegate is queried once, then released
      if (!this.initialized) {
         synchronized (this) {
            if (!this.initialized) {
               com.google.common.base.Supplier source = this.delegate;
               // If no delegate was ever set, the first get throws NullPointerException and
               // nothing is cached.
               Objects.requireNonNull(source);
               Object result = source.get();
               this.value = result;
               this.initialized = true;
               // Clearing the delegate lets it be collected, and toString switches to showing the
               // cached value.
               delegate = null;
               return result;
            }
         }
      }

      return this.value;
   }

   @Override
   public String toString() {
      // Before the first get, this prints the delegate; afterwards it prints, for example,
      // Suppliers.memoize(<supplier that returned 5>).
      Object description = this.delegate;
      if (description == null) {
         description = "<supplier that returned " + this.value + ">";
      }

      return "Suppliers.memoize(" + description + ")";
   }
}
