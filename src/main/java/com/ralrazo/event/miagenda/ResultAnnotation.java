/*
 * Runtime-retained annotation carrying one Lifecycle.Event, readable by reflection.
 */
package com.ralrazo.event.miagenda;

import androidx.lifecycle.Lifecycle;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface ResultAnnotation {
    Lifecycle.Event value();
}
