/*
 * Parser stage that builds a mode color filter by reading a four-float color and then a 32-bit
 * integer. The constructor's filterId is passed to the superclass and also returned as the
 * timestamp.
 */
package com.ralrazo.event.miagenda;

import com.microsoft.clarity.models.display.paints.colorfilters.ModeColorFilter;

public class ColorModeShape extends TimedSamplingParser {
    public final long filterId;

    public ColorModeShape(long filterId, ErrorListenerWrapper listener, ParserFactory parserFactory) {
        super(filterId, listener, parserFactory);
        NullChecks.checkParameter(parserFactory, "parserFactory");
        this.filterId = filterId;
    }

    @Override
    public final ModeColorFilter createColorFilter(BinaryReader reader) {
        // Masking with 0xffffffffL reads the int as unsigned, so a raw -1 becomes 4294967295
        // rather than staying negative.
        return new ModeColorFilter(null, reader.readColor4f(), reader.readInt32() & 0xffffffffL);
    }

    @Override
    public long getTimestamp() {
        return this.filterId;
    }
}
