// Stand-in for Firebase Remote Config's fetch type (not served here).
package com.ralrazo.event.miagenda;

public enum mm {
    BASE("BASE");

    private final String value;

    mm(String value) {
        this.value = value;
    }

    public final String getValue() {
        return value;
    }
}
