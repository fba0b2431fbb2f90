/*
 * Builds a LiteMessage by editing one working instance, first made through the default instance's
 * NEW_MUTABLE_INSTANCE, then frozen in place by the schema for its class. buildPartial sets
 * instanceFrozen, so repeat calls return the same object. makeMutableCopy is what restores an
 * editable instance after freezing, by swapping in a fresh mutable one merged from the frozen one.
 * build adds an initialization check, and clone merges this builder's frozen result into a new
 * builder made from the default instance.
 */
package com.ralrazo.event.miagenda;

public abstract class GeneratedBuilder implements Cloneable {
   public final LiteMessage defaultInstance;
   public LiteMessage instance;
   public boolean instanceFrozen;

   public GeneratedBuilder(LiteMessage defaultInstance) {
      this.defaultInstance = defaultInstance;
      this.instance = (LiteMessage)defaultInstance.invokeMethod(MessageMethod.NEW_MUTABLE_INSTANCE);
      this.instanceFrozen = false;
   }

   public static void mergeFrom(LiteMessage target, LiteMessage source) {
      SchemaRegistry registry = SchemaRegistry.INSTANCE;
      registry.getClass();
      registry.schemaFor(target.getClass()).mergeFrom(target, source);
   }

   public final LiteMessage build() {
      LiteMessage message = this.buildPartial();
      if (message.isInitialized()) {
         return message;
      } else {
         throw new MessageNotInitializedException();
      }
   }

   public final LiteMessage buildPartial() {
      if (this.instanceFrozen) {
         return this.instance;
      } else {
         LiteMessage message = this.instance;
         message.getClass();
         SchemaRegistry registry = SchemaRegistry.INSTANCE;
         registry.getClass();
         registry.schemaFor(message.getClass()).makeImmutable(message);
         this.instanceFrozen = true;
         return this.instance;
      }
   }

   public final void makeMutableCopy() {
      if (this.instanceFrozen) {
         LiteMessage copy = (LiteMessage)this.instance.invokeMethod(MessageMethod.NEW_MUTABLE_INSTANCE);
         mergeFrom(copy, this.instance);
         this.instance = copy;
         this.instanceFrozen = false;
      }

   }

   @Override
   public final Object clone() {
      LiteMessage prototype = this.defaultInstance;
      prototype.getClass();
      GeneratedBuilder builder = (GeneratedBuilder)prototype.invokeMethod(MessageMethod.NEW_BUILDER);
      // This freezes the current builder's instance too, so it needs makeMutableCopy before its
      // next edit.
      LiteMessage built = this.buildPartial();
      builder.makeMutableCopy();
      mergeFrom(builder.instance, built);
      return builder;
   }
}
