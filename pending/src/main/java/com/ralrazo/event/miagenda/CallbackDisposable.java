package com.ralrazo.event.miagenda;

public final class CallbackDisposable implements Disposable {
    public final ViewRefHolder callback;

    public CallbackDisposable(ViewRefHolder viewRefHolder) {
        this.callback = viewRefHolder;
    }

    @Override
    public final void dispose() {
        // Each dispose call runs the holder's delegate again.
        this.callback.delegate.invoke();
    }
}
