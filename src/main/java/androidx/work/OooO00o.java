/*
 * Runs the worker's doWork on the calling thread, then completes mFuture with its result or with
 * any Throwable it throws.
 */
package androidx.work;

public final class OooO00o implements Runnable {
    public final Worker OooO0oO;

    public OooO00o(Worker worker) {
        this.OooO0oO = worker;
    }

    @Override
    public final void run() {
        try {
            this.OooO0oO.mFuture.set(this.OooO0oO.doWork());
        } catch (Throwable th) {
            this.OooO0oO.mFuture.setException(th);
        }
    }
}
