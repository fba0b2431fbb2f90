package com.ralrazo.event.miagenda;

import com.microsoft.clarity.models.display.DisplayFrame;
import com.microsoft.clarity.models.display.images.Sampling;
import com.microsoft.clarity.models.display.paints.Color4f;
import com.microsoft.clarity.models.display.paints.colorfilters.ModeColorFilter;

import java.util.ArrayList;

/**
 * Stand-in for the session recorder's Skia picture parser (a renderer, not rebuilt): parse gives
 * a frame with no commands, paints or images. Its subclasses (the app's display-list readers) use
 * the base reads it keeps: the picture version, a sampling and a colour filter.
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

    // The picture format version that this parser reads.
    public long getTimestamp() {
        return pictureVersion;
    }

    // Pictures of the base version hold no anisotropy ahead of the sampling.
    public Sampling selectSampling(BinaryReader reader) {
        return reader.readSampling();
    }

    // Pictures of the base version hold the filter's color as one 32-bit ARGB value, then the
    // blend mode.
    public ModeColorFilter createColorFilter(BinaryReader reader) {
        int argb = reader.readInt();
        Color4f color = new Color4f(((argb >> 16) & 255) / 255f, ((argb >> 8) & 255) / 255f, (argb & 255) / 255f, (argb >>> 24) / 255f);
        return new ModeColorFilter(null, color, reader.readInt32() & 0xffffffffL);
    }
}
