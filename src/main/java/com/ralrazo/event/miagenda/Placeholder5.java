/*
 * Empty final class with no members or behavior.
 */
package com.ralrazo.event.miagenda;

public final class Placeholder5 {
}
