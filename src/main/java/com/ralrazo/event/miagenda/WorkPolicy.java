/*
 * Four plain constants with no fields or methods.
 */
package com.ralrazo.event.miagenda;

public enum WorkPolicy
{
    REPLACE,

    KEEP,

    APPEND,

    APPEND_OR_REPLACE
}
