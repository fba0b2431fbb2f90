package com.ralrazo.event.miagenda;

/** kotlin.reflect.KType: the type a reflected function returns. */
public interface ReflectType extends kotlin.reflect.KType {
}
