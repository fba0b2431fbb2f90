package com.ralrazo.event.miagenda;

public final class FilterLambda extends ju0 implements ValueMapper {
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
            Boolean result = mq0.Oooo((wd0)argument, this.value);
            return result != null ? result : false;
         }
         default: {
            String text = (String)argument;
            mq0.OooOO0o(text, "it");
            // Text failing the check on "@" is returned unchanged.
            return ee2.o0ooOOo(text, "@", false) ? le2.o00o0O(this.value, "*") : text;
         }
      }
   }
}
