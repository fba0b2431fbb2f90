/*
 * Sub-interface of DrawScope that declares no members of its own.
 */
package com.ralrazo.event.miagenda;

public interface ExtendedMarker2 extends DrawScope {
}
