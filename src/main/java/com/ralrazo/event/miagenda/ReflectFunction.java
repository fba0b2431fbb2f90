/*
 * Reflective view of a function: call it with positional or named arguments, and query its
 * parameters, return type, type parameters, visibility and modality.
 */
package com.ralrazo.event.miagenda;

import java.util.List;
import java.util.Map;

public interface ReflectFunction extends AnnotatedReflectElement {
    Object call(Object... args);

    Object callBy(Map arguments);

    List getParameters();

    ReflectType getReturnType();

    List getTypeParameters();

    Visibility2 getVisibility();

    boolean isAbstract();

    boolean isFinal();

    boolean isOpen();
}
