/*
 * Exposes a FloatProvider as a FloatSource by forwarding value and velocity reads to it on each
 * call.
 */
package com.ralrazo.event.miagenda;

public final class FloatSourceAdapter implements FloatSource {

    public final FloatProvider provider;

    public FloatSourceAdapter(FloatProvider provider) {
        this.provider = provider;
    }

    @Override
    public final float getValue() {
        return this.provider.getValue();
    }

    @Override
    public final float getVelocity() {
        return this.provider.getVelocity();
    }
}
