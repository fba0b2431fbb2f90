/*
 * Pseudo-random int generator in the xorwow style, with five ints of shift-register state and a
 * counter. Each nextInt moves the state along by one word and mixes the oldest and newest words
 * into a new last word. It then adds the counter.
 */
package com.ralrazo.event.miagenda;

import java.io.Serializable;

public final class XorShiftRandom extends SdkSelector implements Serializable {
    private static final long serialVersionUID = 0;
    public int state0;
    public int state1;
    public int state2;
    public int state3;
    public int state4;
    public int counter;

    public final int nextInt() {
        int t = this.state0;
        // Mixes the oldest word, which is dropped as the other words move down one place.
        t ^= t >>> 2;
        this.state0 = this.state1;
        this.state1 = this.state2;
        this.state2 = this.state3;
        int v = this.state4;
        this.state3 = v;
        // The new last word combines the mixed oldest word with the previous last word; int shifts
        // drop the high bits.
        v = (t ^ (t << 1)) ^ (v ^ (v << 4));
        this.state4 = v;
        int i = counter;
        // The counter grows by 362437 on each call and wraps on overflow; the returned value adds
        // the updated counter.
        counter = i + 362437;
        return v + counter;
    }
}
