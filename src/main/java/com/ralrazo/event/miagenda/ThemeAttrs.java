/*
 * Holds one shared int array with a single attribute value.
 */
package com.ralrazo.event.miagenda;

public abstract class ThemeAttrs {
    public static final int[] attrs = {2130969691};
}
