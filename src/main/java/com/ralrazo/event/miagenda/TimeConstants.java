/*
 * One day in milliseconds, 86,400,000, computed once through TimeUnit.
 */
package com.ralrazo.event.miagenda;

import java.util.concurrent.TimeUnit;

public abstract class TimeConstants {
   public static final long ONE_DAY_MILLIS;

   static {
      ONE_DAY_MILLIS = TimeUnit.DAYS.toMillis(1L);
   }
}
