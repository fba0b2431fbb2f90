package com.ralrazo.event.miagenda;

import com.microsoft.clarity.models.observers.SerializedWebViewEvent;

import java.util.ArrayList;

/** Collects the WebView events of a capture session until its processor takes them (Clarity). */
public final class WebViewEventCollector {
    public final Processor processor = new Processor();

    public static final class Processor {
        public final ArrayList<SerializedWebViewEvent> pendingWebViewEvents = new ArrayList<>();
    }
}
