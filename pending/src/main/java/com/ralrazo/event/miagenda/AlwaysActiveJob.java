package com.ralrazo.event.miagenda;

public final class AlwaysActiveJob extends yz0 implements ko0 {
    @Override
    public final AlwaysActiveJob OooO0OO() {
        return this;
    }

    @Override
    public final boolean OooO0oo() {
        return false;
    }

    /**
     * Always reports active and never finished; OooO0OO returns this same instance.
     */
    @Override
    public final boolean isActive() {
        return true;
    }
}
