package com.ralrazo.event.miagenda;

/**
 * Shape description that is one of three variants, chosen by the constructor and recorded in type:
 * 0 holds a position, a size source and float keyframes, 1 holds two float keyframe sets and a
 * transform, and 2 holds trim start, end and offset. The shared fields are reused, and their
 * meaning depends on type. process turns the description into drawing content for the matching
 * variant, and toString prints the rectangle and trim forms.
 */
public final class ShapeContent2 implements ContentFactory {

    public final int type;
    public final Object name;
    public final FloatKeyframes trimStart;
    public final KeyframeValue position;
    public final Object size;
    public final boolean hidden;

    public ShapeContent2(String str, FloatKeyframes first, FloatKeyframes second, TransformKeyframes transform, boolean z) {
        type = 1;
        this.name = str;
        this.trimStart = first;
        this.position = second;
        this.size = transform;
        this.hidden = z;
    }

    public ShapeContent2(String str, KeyframeValue keyframeValue, TypedSourceFactory sourceFactory, FloatKeyframes floatKeyframes, boolean z) {
        type = 0;
        this.name = str;
        this.position = keyframeValue;
        this.size = sourceFactory;
        this.trimStart = floatKeyframes;
        this.hidden = z;
    }

    public ShapeContent2(String str, TrimType trimType, FloatKeyframes start, FloatKeyframes end, FloatKeyframes offset, boolean z) {
        type = 2;
        // In this variant name holds the trim type, not the passed string.
        this.name = trimType;
        this.trimStart = start;
        this.position = end;
        this.size = offset;
        this.hidden = z;
    }

    @Override
    public final LayerBase process(SemaphoreTask drawable, ParseWarnings composition, DrawingLayer layer) {
        switch (type) {
            case 0:
                return new RectangleContent(drawable, layer, this);

            case 1:
                return new RepeaterContent(drawable, layer, this);

            // Only type 2 reaches here, since the constructors set only 0, 1 or 2.
            default:
                return new CompositeListener(layer, this);
        }
    }

    @Override
    public String toString() {
        switch (type) {
            case 0:
                return "RectangleShape{position=" + position + ", size=" + ((TypedSourceFactory) size) + '}';
            case 2:
                return "Trim Path: {start: " + trimStart + ", end: " + position + ", offset: " + size + '}';
            default:
                return super.toString();
        }
    }
}
