package com.ralrazo.event.miagenda;

/** The D50 reference white in XYZ, the white point of the Lab space (compose Illuminant.D50Xyz under a new name). */
public final class ReferenceWhite {

    public static final float[] xyz = {0.964212f, 1.0f, 0.825188f};

    private ReferenceWhite() {
    }
}
