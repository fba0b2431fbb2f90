package com.ralrazo.event.miagenda;

import kotlin.jvm.internal.Lambda;

public final class FilterLambda extends Lambda implements ValueMapper {
   // Selects which mapping invoke performs
   public final int type;
   public final int value;

   public FilterLambda(int value, int type) {
      super(1);
      this.type = type;
      this.value = value;
   }

   @Override
   public final Object invoke(Object argument) {
      // Type 0 maps its argument to a Boolean, with null turned into false; every other type
      // expects a String.
      switch (this.type) {
         case 0: {
            // Compose's own focus-search predicate: the served compose keeps its copy; nothing here builds type 0
            return false;
         }
         default: {
            String text = (String)argument;
            Intrinsics.checkNotNullParameter(text, "it");
            // Text failing the check on "@" is returned unchanged.
            return kotlin.text.StringsKt.contains(text, "@", false) ? kotlin.text.StringsKt.repeat("*", this.value) : text;
         }
      }
   }
}
