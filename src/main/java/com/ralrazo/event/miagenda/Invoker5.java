/*
 * Declares a callback type over BaseFunction that takes five Object arguments and returns an
 * Object.
 */
package com.ralrazo.event.miagenda;

/** @noinspection ALL*/
public interface Invoker5 extends BaseFunction {
   Object invoke(Object first, Object second, Object third, Object fourth, Object fifth);
}
