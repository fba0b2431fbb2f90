/*
 * Frame parser that keeps the timestamp given at construction and chooses an image sampling mode
 * by reading an anisotropy value from the reader first.
 */
package com.ralrazo.event.miagenda;

import com.microsoft.clarity.models.display.images.AnisoSampling;
import com.microsoft.clarity.models.display.images.Sampling;

public class TimedSamplingParser extends FrameParser {
    public final long timestamp;

    public TimedSamplingParser(long j, ErrorListenerWrapper errorListenerWrapper, ParserFactory parserFactory) {
        super(j, errorListenerWrapper, parserFactory);
        NullChecks.checkParameter(parserFactory, "parserFactory");
        this.timestamp = j;
    }

    @Override // com.ralrazo.event.miagenda.FrameParser
    public final Sampling selectSampling(BinaryReader binaryReader) {
        Sampling anisoSampling;
        // A nonzero anisotropy yields AnisoSampling. Zero falls back to
        // binaryReader.readSampling(), which is called only after the anisotropy has already been
        // read.
        int anisotropy = binaryReader.readAnisotropy();
        anisoSampling = anisotropy != 0 ? new AnisoSampling(anisotropy) : null;
        return anisoSampling == null ? binaryReader.readSampling() : anisoSampling;
    }

    @Override // com.ralrazo.event.miagenda.FrameParser
    public long getTimestamp() {
        return this.timestamp;
    }
}
