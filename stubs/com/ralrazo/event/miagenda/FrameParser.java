package com.ralrazo.event.miagenda;

import com.microsoft.clarity.models.display.DisplayFrame;

import java.util.ArrayList;

/**
 * Stand-in for the session recorder's Skia picture parser (a renderer, not rebuilt): parse gives
 * a frame with no commands, paints or images.
 */
public class FrameParser {
    public final long pictureVersion;
    public final ErrorListener errorListener;
    public final ParserFactory context;

    public FrameParser(long pictureVersion, ErrorListener errorListener, ParserFactory context) {
        this.pictureVersion = pictureVersion;
        this.errorListener = errorListener;
        this.context = context;
    }

    public DisplayFrame parse(PictureReader reader) {
        return new DisplayFrame(new ArrayList<>(), new ArrayList<>(), new ArrayList<>(), null);
    }
}
