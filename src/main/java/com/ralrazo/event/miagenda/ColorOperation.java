/*
 * Names the six kinds of color operation that other code selects.
 */
package com.ralrazo.event.miagenda;

public enum ColorOperation {
  NONE,
  ADD,
  INVERT,
  LUMA,
  LUMA_INVERTED,
  UNKNOWN
}
