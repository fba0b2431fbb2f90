package com.ralrazo.event.miagenda;

public final class AlwaysActiveJob extends yz0 implements JobState {
    @Override
    public final AlwaysActiveJob getHandle() {
        return this;
    }

    @Override
    public final boolean OooO0oo() {
        return false;
    }

    /**
     * Always reports active and never finished; getHandle returns this same instance.
     */
    @Override
    public final boolean isActive() {
        return true;
    }
}
