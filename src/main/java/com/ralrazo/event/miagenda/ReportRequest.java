package com.ralrazo.event.miagenda;

/**
 * One crash report waiting to be sent; payload is what goes out as the transport event.
 */
public final class ReportRequest {
    public final Object payload;

    public ReportRequest(Object payload) {
        this.payload = payload;
    }
}
