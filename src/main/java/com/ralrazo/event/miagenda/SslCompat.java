/*
 * Turns on TLS session tickets for the given socket through the platform SSLSockets helper.
 */
package com.ralrazo.event.miagenda;

import android.net.ssl.SSLSockets;

import javax.net.ssl.SSLSocket;

public abstract class SslCompat {
    public static void enableSessionTickets(SSLSocket sSLSocket) {
        SSLSockets.setUseSessionTickets(sSLSocket, true);
    }
}
