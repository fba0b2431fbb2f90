package com.ralrazo.event.miagenda;

/**
 * The same null and equality checks as Intrinsics, under the name some files call them by.
 */
public final class KotlinChecks extends Intrinsics {

    private KotlinChecks() {
    }
}
