/*
 * Stateless singleton that reads and writes a RenderNode's ambient and spot shadow colors by
 * direct calls, so INSTANCE can be shared anywhere.
 */
package com.ralrazo.event.miagenda;

import android.graphics.RenderNode;

import org.jetbrains.annotations.NotNull;

public final class ShadowColorHelper {
    public static final ShadowColorHelper INSTANCE = new ShadowColorHelper();

    public final int getAmbientShadowColor(@NotNull RenderNode node) {
        return node.getAmbientShadowColor();
    }

    public final int getSpotShadowColor(@NotNull RenderNode node) {
        return node.getSpotShadowColor();
    }

    /**
     * Color ints go to the node unchanged; nothing here checks or converts them.
     */
    public final void setAmbientShadowColor(@NotNull RenderNode node, int color) {
        node.setAmbientShadowColor(color);
    }

    public final void setSpotShadowColor(@NotNull RenderNode node, int color) {
        node.setSpotShadowColor(color);
    }
}
