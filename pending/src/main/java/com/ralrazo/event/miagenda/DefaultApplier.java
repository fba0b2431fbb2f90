/*
 * A FrameSpec whose apply ignores the byte reader and URL provider and passes only the measure and
 * options on to BundleCompat2.apply.
 */
package com.ralrazo.event.miagenda;

public final class DefaultApplier extends FrameSpec {
    public static final DefaultApplier DEFAULT = new DefaultApplier(0, 0, 3);

    @Override
    public final void apply(ByteReaderBase byteReaderBase, UrlProvider urlProvider, Measure measure, Options options) {
        BundleCompat2.apply(measure, options);
    }

    public DefaultApplier(int i, int j, int k) {
        super(i, j, k);
    }
}
