/*
 * Function taking three arguments and returning one result.
 */
package com.ralrazo.event.miagenda;

public interface ThreeArgFunction extends BaseFunction {
    Object invoke(Object obj, Object obj2, Object obj3);
}
