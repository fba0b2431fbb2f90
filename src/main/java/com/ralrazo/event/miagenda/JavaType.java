package com.ralrazo.event.miagenda;

/**
 * The Java type that holds the value of a message field.
 */
public enum JavaType {
    VOID,
    INT,
    LONG,
    FLOAT,
    DOUBLE,
    BOOLEAN,
    STRING,
    BYTE_STRING,
    ENUM,
    MESSAGE
}
