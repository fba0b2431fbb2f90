/*
 * A three-component float vector used through the AnimationVector base. Its components are read
 * and written by index 0 to 2, and newInstance and reset give or restore an all-zero vector.
 * Equality and hashing both use all three values.
 */
package com.ralrazo.event.miagenda;

public final class AnimationVector3D extends AnimationVector {
    public float v1;
    public float v2;
    public float v3;

    @Override
    public float get(int index) {
        switch (index) {
            case 0: {
                return this.v1;
            }
            case 1: {
                return this.v2;
            }
            case 2: {
                return this.v3;
            }
        }
        return 0.0f;
    }

    @Override
    public int size() {
        return 3;
    }

    @Override
    public AnimationVector newInstance() {
        return new AnimationVector3D(0.0f, 0.0f, 0.0f);
    }

    @Override
    public void reset() {
        this.v1 = 0.0f;
        this.v2 = 0.0f;
        this.v3 = 0.0f;
    }

    @Override
    public void set(int index, float value) {
        switch (index) {
            case 0: {
                this.v1 = value;
                break;
            }
            case 1: {
                this.v2 = value;
                break;
            }
            case 2: {
                this.v3 = value;
            }
        }
    }

    @Override
    public boolean equals(Object other) {
        if (other instanceof AnimationVector3D) {
            AnimationVector3D animationVector3D = (AnimationVector3D) other;
            // Uses primitive float ==, so a NaN component never compares equal, and 0.0f equals
            // -0.0f.
            return animationVector3D.v1 == this.v1 && animationVector3D.v2 == this.v2 && animationVector3D.v3 == this.v3;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Builds a 31-based hash: v1's hash times 31 is passed with v2 to TextHelper.hashFloat,
        // and v3's hash is added to that result.
        int result = Float.hashCode(this.v1) * 31;
        result = TextHelper.hashFloat(this.v2, result, 31);
        return Float.hashCode(this.v3) + result;
    }

    @Override
    public String toString() {
        return "AnimationVector3D: v1 = " + this.v1 + ", v2 = " + this.v2 + ", v3 = " + this.v3;
    }

    public AnimationVector3D(float v1, float v2, float v3) {
        this.v1 = v1;
        this.v2 = v2;
        this.v3 = v3;
    }
}
