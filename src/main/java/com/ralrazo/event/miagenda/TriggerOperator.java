package com.ralrazo.event.miagenda;

/** How a time trigger of an in-app message compares the elapsed time with its value. */
public enum TriggerOperator {
    LESS_THAN, LESS_THAN_OR_EQUAL_TO, GREATER_THAN, GREATER_THAN_OR_EQUAL_TO, EQUAL_TO, NOT_EQUAL_TO
}
