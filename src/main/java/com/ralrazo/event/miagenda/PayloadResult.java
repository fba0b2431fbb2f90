/*
 * Holds one response outcome: a status, its body bytes and a completion flag, each set once by the
 * constructor.
 */
package com.ralrazo.event.miagenda;

public final class PayloadResult {
    public final boolean complete;
    public final ResponseStatus status;

    public final byte[] body;

    public PayloadResult(ResponseStatus responseStatus, byte[] bArr, boolean z) {
        this.status = responseStatus;
        this.body = bArr;
        this.complete = z;
    }


}
