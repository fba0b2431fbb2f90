/*
 * Base for Serializable function objects that report the arity fixed at construction. toString
 * delegates to LambdaRenderer.render.
 */
package com.ralrazo.event.miagenda;

import java.io.Serializable;

import org.jetbrains.annotations.NotNull;

public abstract class SerializableLambda implements FunctionWithArity, Serializable {
   private final int arity;

   public SerializableLambda(int arity) {
      this.arity = arity;
   }

   @Override
   public int getArity() {
      return this.arity;
   }

   @Override
   @NotNull
   public String toString() {
      String rendered = LambdaRenderer.render(this);
      // Throws if render returns null, so toString never returns null.
      Intrinsics.checkNotNullExpressionValue(rendered, "renderLambdaToString(...)");
      return rendered;
   }
}
