package com.ralrazo.event.miagenda;

import java.io.Serializable;

/** Receives a log record: its level and its payload (a Throwable for the error levels). */
public interface LogHandler {
    void onLog(int level, Serializable payload);
}
