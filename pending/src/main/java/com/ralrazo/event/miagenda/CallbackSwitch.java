package com.ralrazo.event.miagenda;

/**
 * Runs one of two actions on the owner node, selected by {@code kind}.
 */
public final class CallbackSwitch extends ju0 implements xh0 {
    public final int kind;
    public final wd0 owner;

    public CallbackSwitch(wd0 owner, int kind) {
        super(0);
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.owner.OooO0OO();
                return rm2.OooO00o;
            // Any kind other than 0 lands here, and vr.OoooooO runs only while the owner's node is
            // attached.
            default:
                wd0 element = this.owner;
                if (element.getNode().isAttached()) {
                    vr.OoooooO(element);
                }

                return rm2.OooO00o;
        }
    }
}
