/*
 * Wraps one cz0 object: the constructor registers this instance with it under id 0, and two
 * overridden hooks forward to its startLoading and stopLoading. The OooO0oO override clears both
 * pendingData and loaderData after the superclass call. deliverPendingResult hands pendingData to
 * OooO0Oo together with loaderData, and only when both are set. toString renders the identity
 * hash, the fixed id and the loader.
 */
package com.ralrazo.event.miagenda;

public final class LoaderInfo extends x91 implements bz0 {
    public final cz0 loader;
    public gz0 loaderData;
    public Object pendingData;

    public LoaderInfo(cz0 loader) {
        this.loader = loader;
        loader.registerListener(0, this);
    }

    @Override
    public final void OooO0o() {
        this.loader.stopLoading();
    }

    @Override
    public final void OooO0o0() {
        this.loader.startLoading();
    }

    @Override
    public final void OooO0oO(mj1 observer) {
        super.OooO0oO(observer);
        this.pendingData = null;
        this.loaderData = null;
    }

    public final void deliverPendingResult() {
        gz0 observer;
        Object obj = this.pendingData;
        // Detach and re-attach the observer so it is registered again
        if (obj != null && (observer = this.loaderData) != null) {
            super.OooO0oO(observer);
            OooO0Oo((xw0) obj, observer);
        }
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder(64);
        sb.append("LoaderInfo{");
        sb.append(Integer.toHexString(System.identityHashCode(this)));
        sb.append(" #");
        // The id printed is always 0, the same id passed to registerListener in the constructor.
        sb.append(0);
        sb.append(" : ");
        wx2.OooO0o0(sb, this.loader);
        sb.append("}}");
        return sb.toString();
    }
}
