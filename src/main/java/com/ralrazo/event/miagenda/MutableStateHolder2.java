/*
 * Holds Compose snapshot state: one index state shared by all instances, and a per-instance
 * visibility flag that starts false.
 */
package com.ralrazo.event.miagenda;

import androidx.compose.runtime.ParcelableSnapshotMutableState;

public final class MutableStateHolder2 implements StateOwner {
    public static final ParcelableSnapshotMutableState indexState = BundleCompat2.mutableStateOf(new PointerKeyboardModifiers(0));
    public final ParcelableSnapshotMutableState visible = BundleCompat2.mutableStateOf(Boolean.FALSE);
}
