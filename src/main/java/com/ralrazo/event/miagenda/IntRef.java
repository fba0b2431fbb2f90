/*
 * Mutable int box whose toString shows the value together with the identity hash in hex.
 */
package com.ralrazo.event.miagenda;

public final class IntRef {
    public int element;

    public IntRef(int i) {
        this.element = i;
    }

    @Override
    public final String toString() {
        int i = this.element;
        StringBuilder sb = new StringBuilder("IntRef(element = ");
        sb.append(i);
        sb.append(")@");
        int hashCode = hashCode();
        Intrinsics.checkRadix(16);
        // Hex form of the hash: a hash of 255 gives "ff", and a negative hash keeps its minus
        // sign.
        String num = Integer.toString(hashCode, 16);
        Intrinsics.checkNotNullExpressionValue(num, "toString(this, checkRadix(radix))");
        sb.append(num);
        return sb.toString();
    }
}
