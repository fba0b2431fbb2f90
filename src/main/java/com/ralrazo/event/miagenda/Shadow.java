/*
 * Value type for a shadow made of a packed color, a packed offset and a blur radius, with
 * equality, hashing and text delegating to color and offset helpers.
 */
package com.ralrazo.event.miagenda;

public final class Shadow {
    public static final int NONE;
    public final long color;
    public final long offset;
    public final float blurRadius;

    static {
        NONE = 0;
        ViewFinder.fromArgb(0xFF000000L);
    }

    public Shadow(long color, long offset, float blurRadius) {
        super();
        this.color = color;
        this.offset = offset;
        this.blurRadius = blurRadius;
    }

    @Override
    public final boolean equals(Object other) {
        if(this == other) {
            return true;
        }
        if(!(other instanceof Shadow)) {
            return false;
        }
        if(!ColorFunctions.areEqual(this.color, ((Shadow)other).color)) {
            return false;
        }
        if(!FloatOffsetMath.offsetEquals(this.offset, ((Shadow)other).offset)) {
            return false;
        }
        // Blur radii compare with ==, so NaN never equals itself and 0.0 equals -0.0.
        return this.blurRadius == ((Shadow)other).blurRadius;
    }

    @Override
    public final int hashCode() {
        int seed = ColorFunctions.hashSeed;
        // Starts from the color hash times 31, folds in the offset through combineLongHash, then
        // adds the blur radius hash.
        return Float.hashCode(this.blurRadius) + (CodeHelpers.combineLongHash(Long.hashCode(this.color) * 0x1F, 0x1F, this.offset));
    }

    @Override
    public final String toString() {
        return "Shadow(color=" + ViewFinder.colorToString(this.color) + ", offset=" + FloatOffsetMath.offsetToString(this.offset) + ", blurRadius=" + this.blurRadius + ')';
    }
}
