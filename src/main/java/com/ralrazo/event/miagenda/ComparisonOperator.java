package com.ralrazo.event.miagenda;

/**
 * How a trigger compares its stored value with the current one.
 */
public enum ComparisonOperator {
    EQUAL_TO,
    NOT_EQUAL_TO,
    EXISTS,
    CONTAINS,
    NOT_EXISTS,
    LESS_THAN,
    GREATER_THAN,
    LESS_THAN_OR_EQUAL_TO,
    GREATER_THAN_OR_EQUAL_TO
}
