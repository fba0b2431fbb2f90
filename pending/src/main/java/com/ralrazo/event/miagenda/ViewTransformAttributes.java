/*
 * Holds view transform values read from a layout's XML attributes: alpha, rotations, scale,
 * translations, elevation, radius, progress and visibility. loadFromAttributes resolves the
 * attribute set against AttrIds.STYLEABLE_IDS_29. It turns each styleable index into a case number
 * through ATTR_INDEX_MAP and reads the matching field, using the field's current value as the
 * default. copyFrom duplicates every field of another instance onto this one.
 */
package com.ralrazo.event.miagenda;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.SparseIntArray;

public final class ViewTransformAttributes {
    // Maps styleable indices to the cases handled in loadFromAttributes.
    public static final SparseIntArray ATTR_INDEX_MAP = new SparseIntArray();
    /**
     * Set to true at the start of loadFromAttributes, even when the attribute set contains none of
     * the mapped entries.
     */
    public boolean parsed = false;
    public float alpha = 0.0f;
    public float rotation = 0.0f;
    public float rotationX = 0.0f;
    public float rotationY = 0.0f;
    public float scaleX = 0.0f;
    public float translationX = 0.0f;
    public float translationY = 0.0f;
    public int visibility = 0;
    public float translationZ = 0.0f;
    public float elevation = 0.0f;
    public float radius = 0.0f;
    /**
     * Becomes true only when case 11 is read, so a progress of 0 can be told apart from a progress
     * that was never set.
     */
    public boolean hasProgress = false;
    public float progress = 0.0f;

    static {
        // Each append maps a styleable index (the key) to a case number in loadFromAttributes. The
        // keys are not appended in ascending order, which SparseIntArray.append still handles by
        // falling back to a sorted insert.
        ATTR_INDEX_MAP.append(6, 1);
        ATTR_INDEX_MAP.append(7, 2);
        ATTR_INDEX_MAP.append(8, 3);
        ATTR_INDEX_MAP.append(4, 4);
        ATTR_INDEX_MAP.append(5, 5);
        ATTR_INDEX_MAP.append(0, 6);
        ATTR_INDEX_MAP.append(1, 7);
        ATTR_INDEX_MAP.append(2, 8);
        ATTR_INDEX_MAP.append(3, 9);
        ATTR_INDEX_MAP.append(9, 10);
        ATTR_INDEX_MAP.append(10, 11);
        ATTR_INDEX_MAP.append(11, 12);
    }

    /**
     * Copies parsed and hasProgress along with the values, so the target also mirrors the source's
     * parse state.
     */
    public final void copyFrom(ViewTransformAttributes viewTransformAttributes) {
        this.parsed = viewTransformAttributes.parsed;
        this.alpha = viewTransformAttributes.alpha;
        this.rotation = viewTransformAttributes.rotation;
        this.rotationX = viewTransformAttributes.rotationX;
        this.rotationY = viewTransformAttributes.rotationY;
        this.scaleX = viewTransformAttributes.scaleX;
        this.translationX = viewTransformAttributes.translationX;
        this.translationY = viewTransformAttributes.translationY;
        this.visibility = viewTransformAttributes.visibility;
        this.translationZ = viewTransformAttributes.translationZ;
        this.elevation = viewTransformAttributes.elevation;
        this.radius = viewTransformAttributes.radius;
        this.hasProgress = viewTransformAttributes.hasProgress;
        this.progress = viewTransformAttributes.progress;
    }

    public final void loadFromAttributes(Context context, AttributeSet attributeSet) {
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(attributeSet, AttrIds.STYLEABLE_IDS_29);
        this.parsed = true;
        // getIndexCount counts only the attributes present in the set, so the loop visits only
        // those and leaves every other field as it was.
        int indexCount = obtainStyledAttributes.getIndexCount();
        for (int i = 0; i < indexCount; i++) {
            int index = obtainStyledAttributes.getIndex(i);
            // SparseIntArray.get returns 0 for an index that is not in the map, and 0 matches no
            // case, so unmapped attributes are skipped.
            switch (ATTR_INDEX_MAP.get(index)) {
                case 1:
                    this.alpha = obtainStyledAttributes.getFloat(index, this.alpha);
                    break;
                case 2:
                    this.rotation = obtainStyledAttributes.getFloat(index, this.rotation);
                    break;
                case 3:
                    this.rotationX = obtainStyledAttributes.getFloat(index, this.rotationX);
                    break;
                case 4:
                    this.rotationY = obtainStyledAttributes.getFloat(index, this.rotationY);
                    break;
                case 5:
                    this.scaleX = obtainStyledAttributes.getFloat(index, this.scaleX);
                    break;
                // Cases 6 to 11 use getDimension, which converts units such as dp into pixels,
                // while cases 1 to 5 read plain floats.
                case 6:
                    this.translationX = obtainStyledAttributes.getDimension(index, this.translationX);
                    break;
                case 7:
                    this.translationY = obtainStyledAttributes.getDimension(index, this.translationY);
                    break;
                case 8:
                    this.translationZ = obtainStyledAttributes.getDimension(index, this.translationZ);
                    break;
                case 9:
                    this.elevation = obtainStyledAttributes.getDimension(index, this.elevation);
                    break;
                case 10:
                    this.radius = obtainStyledAttributes.getDimension(index, this.radius);
                    break;
                case 11:
                    this.hasProgress = true;
                    this.progress = obtainStyledAttributes.getDimension(index, this.progress);
                    break;
                case 12:
                    this.visibility = androidx.constraintlayout.widget.OooO.OooOO0o(obtainStyledAttributes, index, this.visibility);
                    break;
            }
        }
        // recycle hands the TypedArray back to the framework, so it must come after the last read.
        obtainStyledAttributes.recycle();
    }
}
