package com.ralrazo.event.miagenda;

/**
 * The graphics-layer properties in effect, with a bit in mutatedFields for each one that changed
 * since the layer last read them (DispatchLambda2 kind 4).
 */
public final class LayerScope {
    public int mutatedFields;
    public float scaleX = 1f;
    public float scaleY = 1f;
    public float alpha = 1f;
    public float translationX;
    public float translationY;
    public float shadowElevation;
    public float rotationX;
    public float rotationY;
    public float rotationZ;
    public float cameraDistance = 8f;
    public long transformOrigin;
    public AppRuntimeHelper shape;
    public boolean clip;
    public long ambientShadowColor;
    public long spotShadowColor;
    public int compositingStrategy;
}
