/*
 * Empty marker interface; implementers gain a type but no methods.
 */
package com.ralrazo.event.miagenda;

public interface TaggedMarker {}
