/*
 * Single shared instance exposing one call that discards a RenderNode's display list.
 */
package com.ralrazo.event.miagenda;

import android.graphics.RenderNode;

import org.jetbrains.annotations.NotNull;

public final class RenderNodeCleaner {
    public static final RenderNodeCleaner INSTANCE;

    static {
        INSTANCE = new RenderNodeCleaner();
    }

    /**
     * Delegates directly to RenderNode.discardDisplayList; the parameter is marked non-null.
     */
    public final void discardRenderList(@NotNull RenderNode renderNode) {
        renderNode.discardDisplayList();
    }
}
