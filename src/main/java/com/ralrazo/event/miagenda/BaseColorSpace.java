package com.ralrazo.event.miagenda;

/** A named color space with its id and color model (compose ColorSpace under a new name). */
public abstract class BaseColorSpace {

    public final String name;
    public final long id;
    public final int space;

    public BaseColorSpace(String name, long id, int space) {
        this.name = name;
        this.id = id;
        this.space = space;
    }

    public abstract float getMaxComponent(int component);

    public abstract float getMinComponent(int component);

    public abstract float clampComponent(float v, float min, float max);

    public abstract long toPackedColor(float r, float g, float b);

    public abstract long fromComponents(float c0, float c1, float c2, float alpha, BaseColorSpace colorSpace);

    @Override
    public String toString() {
        return name + " (id=" + id + ')';
    }
}
