/*
 * Predicate over WeakReference values that is true once the referent has been cleared; both
 * variant branches run the same test, so the variant number does not change the result.
 */
package com.ralrazo.event.miagenda;

import java.lang.ref.WeakReference;
import java.util.function.Predicate;

public final class ClearedReferencePredicate implements Predicate {
   public final int variant;

   public ClearedReferencePredicate(int variant) {
      this.variant = variant;
   }

   @Override
   public final boolean test(Object value) {
   switch (this.variant) {
   case 0:
      WeakReference reference = (WeakReference)value;
      Intrinsics.checkNotNullParameter(reference, "r");
      return reference.get() == null;
   default:
      WeakReference otherReference = (WeakReference)value;
      Intrinsics.checkNotNullParameter(otherReference, "r");
      return otherReference.get() == null;
   }
   }
}
