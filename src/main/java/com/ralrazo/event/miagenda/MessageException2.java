/*
 * Exception carrying only a message, which is passed to BaseException.
 */
package com.ralrazo.event.miagenda;

public final class MessageException2 extends BaseException {
    private static final long serialVersionUID = 3283890091615336259L;

    public MessageException2(String str) {
        super(str);
    }
}
