/*
 * Single-method interface that maps one double value to another double.
 */
package com.ralrazo.event.miagenda;

public interface DoubleMapper {
    double apply2(double argInput);
}
