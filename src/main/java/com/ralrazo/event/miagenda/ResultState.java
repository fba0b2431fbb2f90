package com.ralrazo.event.miagenda;

/**
 * The state that HasProtoResult.getState reports.
 */
public interface ResultState {
}
