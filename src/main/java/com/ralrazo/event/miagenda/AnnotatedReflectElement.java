package com.ralrazo.event.miagenda;

/** kotlin.reflect.KAnnotatedElement: a reflected element with its annotations. */
public interface AnnotatedReflectElement extends kotlin.reflect.KAnnotatedElement {
}
