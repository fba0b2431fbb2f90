/*
 * Checked exception that carries only a message and no cause.
 */
package com.ralrazo.event.miagenda;

public final class CalendarException extends Exception
{

    private static final long serialVersionUID = 7250870679677032194L;

    public CalendarException(String message)
    {
        super(message);
    }
}
