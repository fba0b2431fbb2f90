/*
 * Checked exception carrying an unrecognized SkPicture token and the module it came from; toString
 * quotes both and leaves out the constructor message.
 */
package com.ralrazo.event.miagenda;

public final class UnknownTokenException extends Exception {
   public final String token;
   public final String module;
   
   public UnknownTokenException(String message, String token, String module) {
      super(message);
      this.token = token;
      this.module = module;
   }

   @Override
   public final String toString() {
      StringBuilder builder = StringBuilderUtils.newBuilder("Unknown SkPicture token '");
      builder.append(this.token);
      builder.append("' in module '");
      return ArrayUtils.appendTwoStrings(builder, this.module, "'.");
   }
}
