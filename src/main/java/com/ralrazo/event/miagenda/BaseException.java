package com.ralrazo.event.miagenda;

import java.io.IOException;

/**
 * A message that could not be parsed; MessageException2 narrows it to a bad wire type.
 */
public class BaseException extends IOException {
    public BaseException(String str) {
        super(str);
    }
}
