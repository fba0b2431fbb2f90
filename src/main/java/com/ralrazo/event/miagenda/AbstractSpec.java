/*
 * Empty abstract class with no fields or methods, usable only as a base type.
 */
package com.ralrazo.event.miagenda;

public abstract class AbstractSpec {

}
