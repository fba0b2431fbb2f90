/*
 * Three cases for where something is used: measure, layout, or neither.
 */
package com.ralrazo.event.miagenda;

public enum LayoutUsage {
   InMeasureBlock,
   InLayoutBlock,
   NotUsed
}
