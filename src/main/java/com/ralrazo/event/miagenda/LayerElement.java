/*
 * Plain mutable holder of the requested layer properties, with no logic of its own.
 */
package com.ralrazo.event.miagenda;

/** The graphics-layer properties a layout node asks for (DispatchLambda2 kind 4 copies them). */
public final class LayerElement {
    /**
     * Scale and alpha start at 1, and the offsets, elevation and rotations at 0, so an untouched
     * element leaves content unscaled, opaque and in place.
     */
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
