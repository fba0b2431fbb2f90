package com.ralrazo.event.miagenda;

/** Shared by the parsers of one recorded picture, which each hold it. */
public interface ParserFactory {
}
