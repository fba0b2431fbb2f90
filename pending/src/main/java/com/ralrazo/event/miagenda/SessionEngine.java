/*
 * Session component whose constructor wires a default dispatcher, a new AutoSizeBase cache and a
 * SessionStore built with 15.
 */
package com.ralrazo.event.miagenda;

public final class SessionEngine implements SessionComponent {
    public final OperationDispatcher mainDispatcher;
    public final AutoSizeBase cache;
    public final SessionStore store;

    public SessionEngine(DispatcherHolderPlaceholder dispatcherHolderPlaceholder, ConfigDefaults configDefaults) {
        OperationDispatcher dispatcher = EngineDefaults.defaultDispatcher;
        OperationDispatcher dispatcher2 = EngineDefaults.defaultDispatcher;
        ContextElement contextElement = ContextElement.DEFAULT;
        AutoSizeBase autoSizeBase = new AutoSizeBase();
        DispatcherElement dispatcherElement = DispatcherPool.DEFAULT;
        ContextKey contextKey = AutoSizeBase.KEY;
        contextKey.getClass();
        // Combines the cache key with the default dispatcher element, adds the default context
        // element and a new job with a null parent, and passes the result to ScopeFactory.create.
        ScopeFactory.create(Intrinsics.combine(contextKey, dispatcherElement).plus(contextElement).plus(new JobElement(null)));
        SessionStore sessionStore = new SessionStore(15);
        this.mainDispatcher = dispatcher;
        this.cache = autoSizeBase;
        this.store = sessionStore;
        // The IndexedAction receives this engine and code 14 only after every field is set.
        new IndexedAction(this, 14);
    }
}
