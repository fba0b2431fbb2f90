/*
 * Adds flags for the external, infix, inline, operator and suspend modifiers of a function.
 */
package com.ralrazo.event.miagenda;

public interface FunctionDescriptor extends ReflectFunction, BaseFunction {
    boolean isExternal();

    boolean isInfix();

    boolean isInline();

    boolean isOperator();

    boolean isSuspend();
}
