/*
 * Captures a dispatch request's arguments at construction and replays them on a no-argument
 * invoke. invoke reads the source's buffer size, passes it with the stored origin to
 * ErrorListener2.adjustOrigin, forwards the adjusted snapshot and the other stored values to the
 * driver's dispatch, and returns the shared UnitResult.
 */
package com.ralrazo.event.miagenda;

public final class LambdaInvoker extends LambdaBase implements NoArgFunction {
    public final ConnectionHolder driver;
    public final OriginSnapshot origin;
    public final SizedSource source;
    public final long timeout;
    public final ResultListener listener;
    public final boolean animated;
    public final boolean cancelable;

    public LambdaInvoker(ConnectionHolder driver, OriginSnapshot origin, SizedSource source, long timeout, ResultListener listener, boolean animated, boolean cancelable) {
        // Arity 0 passed to the base matches the no-argument invoke below.
        super(0);
        this.driver = driver;
        this.origin = origin;
        this.source = source;
        this.timeout = timeout;
        this.listener = listener;
        this.animated = animated;
        this.cancelable = cancelable;
    }

    @Override
    public final Object invoke() {
        int bufferSize = this.source.getBufferSize();
        OriginSnapshot snapshot = ErrorListener2.adjustOrigin(this.origin, bufferSize);
        this.driver.dispatch(snapshot, this.source, this.timeout, this.listener, this.animated, this.cancelable);
        return UnitResult.INSTANCE;
    }
}
