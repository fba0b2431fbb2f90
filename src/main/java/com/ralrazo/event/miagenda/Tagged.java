/*
 * Empty interface with no methods, usable as a type tag.
 */
package com.ralrazo.event.miagenda;

public interface Tagged {}
