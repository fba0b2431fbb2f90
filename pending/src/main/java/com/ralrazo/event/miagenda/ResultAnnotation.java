package com.ralrazo.event.miagenda;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Retained at runtime, so the LifecycleEvent2 value can be read by reflection.
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface ResultAnnotation {
    LifecycleEvent2 value();
}
