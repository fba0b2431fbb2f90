/*
 * Holds two Track and eight PoolHolder references plus a flag. isReleased returns the flag, which
 * starts false, and release sets it to false; nothing else here reads or writes the slots.
 */
package com.ralrazo.event.miagenda;

public final class SwitchStateHolder implements Releasable {
    public boolean enabled;
    public Track firstTrack;
    public PoolHolder eighthSlot;
    public PoolHolder fifthSlot;
    public PoolHolder firstSlot;
    public PoolHolder fourthSlot;
    public PoolHolder seventhSlot;
    public PoolHolder sixthSlot;
    public PoolHolder secondSlot;
    public Track secondTrack;
    public PoolHolder thirdSlot;

    @Override
    public final boolean isReleased() {
        return this.enabled;
    }

    @Override
    public final void release() {
        this.enabled = false;
    }
}
