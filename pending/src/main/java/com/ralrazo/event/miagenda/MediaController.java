/*
 * Declares the controls of a media pipeline: attaching a sample source and renderer, choosing
 * tracks and filters, seeking, binding a listener, and releasing.
 */
package com.ralrazo.event.miagenda;

public interface MediaController {
    void attachSource(SampleDataSource sampleDataSource, Renderer renderer);

    boolean isBlocked(long j);

    void setFilter(FilterConfig filter);

    void setTrack(TrackSelector trackSelector, boolean flush);

    void clear();

    long seekWithFlag(long j, boolean flush);

    void seek(long j);

    void bindListener(MultiFunction listener, DispatchLambda3 renderer);

    void destroy();

    void invalidate();

    void release(long j);
}
