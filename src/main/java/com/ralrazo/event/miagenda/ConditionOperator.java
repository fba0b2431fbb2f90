package com.ralrazo.event.miagenda;

/** How an in-app message trigger compares a property with its value. */
public enum ConditionOperator {
    EQUAL_TO, NOT_EQUAL_TO, EXISTS, CONTAINS, NOT_EXISTS, LESS_THAN, GREATER_THAN, LESS_THAN_OR_EQUAL_TO, GREATER_THAN_OR_EQUAL_TO
}
