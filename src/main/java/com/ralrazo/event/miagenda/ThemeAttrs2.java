/*
 * Shared static array of four int ids; its contents remain writable by callers.
 */
package com.ralrazo.event.miagenda;

public abstract class ThemeAttrs2 {
   public static final int[] themeAttrIds = new int[]{2130968789, 2130968790, 2130968791, 2130968792};
}
