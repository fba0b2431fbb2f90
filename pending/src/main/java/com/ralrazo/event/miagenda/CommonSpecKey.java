/*
 * Key whose identity is the shared CommonSpecs.SPEC, which getSpec, equals and hashCode all use.
 */
package com.ralrazo.event.miagenda;

public final class CommonSpecKey implements SpecKey {
    @Override
    public final BaseFunction getSpec() {
        return CommonSpecs.SPEC;
    }

    @Override
    public final boolean equals(Object obj) {
        // Only another CommonSpecKey can match, and its getSpec returns the same SPEC.
        return (obj instanceof CommonSpecKey) && (obj instanceof SpecKey) && CommonSpecs.SPEC.equals(((SpecKey) obj).getSpec());
    }

    @Override
    public final int hashCode() {
        return CommonSpecs.SPEC.hashCode();
    }
}
