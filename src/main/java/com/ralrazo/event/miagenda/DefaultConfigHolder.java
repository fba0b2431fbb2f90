/*
 * Holds one shared SilentExceptionHandler, built at class load from DateUtils.exceptionKey.
 */
package com.ralrazo.event.miagenda;

public final class DefaultConfigHolder {
    public static final SilentExceptionHandler HANDLER = new SilentExceptionHandler(DateUtils.exceptionKey);
}
