/*
 * Immutable holder of a value, exposed through Notifiable's getValue, plus a boolean flag fixed at
 * construction.
 */
package com.ralrazo.event.miagenda;

public final class ValueHolder6 implements Notifiable {
    public final Object value;
    public final boolean flag;

    public ValueHolder6(Object obj, boolean z) {
        this.value = obj;
        this.flag = z;
    }

    @Override
    public final Object getValue() {
        return this.value;
    }
}
