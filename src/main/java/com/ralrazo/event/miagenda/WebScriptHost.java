package com.ralrazo.event.miagenda;

/** The script that a web view being recorded is to run. */
public final class WebScriptHost {
    public final String script;

    public WebScriptHost(String script) {
        this.script = script;
    }
}
