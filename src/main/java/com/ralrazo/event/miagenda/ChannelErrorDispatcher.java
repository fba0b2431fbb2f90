package com.ralrazo.event.miagenda;

import java.util.ArrayList;

/** Hands errors from the WebView message channel to every registered listener (DispatchLambda2 12). */
public final class ChannelErrorDispatcher {
    public final ArrayList<ErrorListenerAdapter> errorListeners = new ArrayList<>();
}
