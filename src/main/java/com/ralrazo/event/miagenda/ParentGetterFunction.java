/*
 * Shared function-reference wrapper for ViewParent.getParent: invoke casts its argument to
 * ViewParent and returns that parent's own parent, climbing one level per call.
 */
package com.ralrazo.event.miagenda;

import android.view.ViewParent;

public final class ParentGetterFunction extends FunctionReferenceBase implements UnaryFunction {
   public static final ParentGetterFunction PARENT_GETTER = new ParentGetterFunction(1, ViewParent.class, "getParent", "getParent()Landroid/view/ViewParent;", 0);

   public ParentGetterFunction(int arity, Class owner, String name, String signature, int flags) {
      super(arity, owner, name, signature, flags);
   }

   @Override
   public final Object invoke(Object parent) {
      return ((ViewParent) parent).getParent();
   }
}
