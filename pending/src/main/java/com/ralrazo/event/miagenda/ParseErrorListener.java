/*
 * Handles a failure delivered as a Throwable result. Socket, channel, interrupted-I/O, protocol,
 * TLS and host or service lookup exceptions go to ReportedErrors with the message "Unable to load
 * composition.". Every other throwable is rethrown as an IllegalStateException, with the original
 * as its cause.
 */
package com.ralrazo.event.miagenda;

import com.airbnb.lottie.LottieAnimationView;

import java.io.InterruptedIOException;
import java.net.ProtocolException;
import java.net.SocketException;
import java.net.UnknownHostException;
import java.net.UnknownServiceException;
import java.nio.channels.ClosedChannelException;

import javax.net.ssl.SSLException;

public final class ParseErrorListener implements ResultListener {
    @Override
    public final void onResult(Object obj) {
        // The result must be a Throwable; any other object fails here with ClassCastException.
        Throwable th = (Throwable) obj;
        SharedValue sharedValue = CompositionUtils.shared;
        // Network failures are only reported; anything else is treated as a parse failure.
        if ((th instanceof SocketException) || (th instanceof ClosedChannelException) || (th instanceof InterruptedIOException) || (th instanceof ProtocolException) || (th instanceof SSLException) || (th instanceof UnknownHostException) || (th instanceof UnknownServiceException)) {
            ReportedErrors.reportOnceWithError("Unable to load composition.", th);
        } else {
            throw new IllegalStateException("Unable to parse composition", th);
        }
    }
}
