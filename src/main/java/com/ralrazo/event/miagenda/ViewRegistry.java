package com.ralrazo.event.miagenda;

import java.util.ArrayList;

/**
 * Views registered with the session recorder: handed to handler once it is set, queued (weakly)
 * in the primary or secondary list until then; all under lock.
 */
public final class ViewRegistry {
    public static final Object lock = new Object();
    public static ViewHandler handler;
    public static final ArrayList primaryViews = new ArrayList();
    public static final ArrayList secondaryViews = new ArrayList();

    private ViewRegistry() {
    }
}
