/*
 * Suspendable block that registers a StateListener for the given session scope with the tracker
 * owned by a TrackerController. It then suspends in MetadataParser.awaitClose, handing it an
 * Action2 built from the controller and that listener. create stores the scope in data, invoke
 * builds and starts the block, and invokeSuspend works as a two-state machine.
 */
package com.ralrazo.event.miagenda

import java.util.Objects

class ListenerRegisterContinuation : ArityLambda, TwoArgFunction {
    var label: Int = 0
    var data: Any? = null
    @JvmField val registry: TrackerController

    constructor(registry: TrackerController, completion: Continuation3?) : super(2, completion) {
        this.registry = registry
    }

    override fun create(o: Any?, completion: Continuation3?): Continuation3 {
        val continuation = ListenerRegisterContinuation(registry, completion)
        continuation.data = o
        return continuation
    }

    override fun invoke(o: Any?, o1: Any?): Any? {
        return (create(o, o1 as Continuation3?) as ListenerRegisterContinuation).invokeSuspend(Unit)
    }

    override fun invokeSuspend(o: Any?): Any? {
        val suspended = CoroutineState.COROUTINE_SUSPENDED
        val state = label
        if (state != 0) {
            if (state != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            ResultChecks.throwOnFailure(o)
        } else {
            ResultChecks.throwOnFailure(o)
            val scope = data as SharedSessionScope
            val controller: TrackerController = registry
            val listener = StateListener(controller, scope)
            val tracker = controller.owner
            // Adding the listener and setting up the first one both happen under tracker.lock, so
            // two concurrent registrations cannot both see size 1 and start tracking twice.
            synchronized(tracker.lock) {
                // When add reports no change, the listener gets no initial state; otherwise it
                // receives the current state at once, which is read fresh when it is the first
                // listener.
                if (tracker.listeners.add(listener)) {
                    // The first listener reads the initial state and starts tracking
                    if (tracker.listeners.size == 1) {
                        tracker.currentState = tracker.readState()
                        val logger = LoggerProvider.get()
                        val tagId = TrackerLogTag.id
                        Objects.toString(tracker.currentState)
                        tracker.startTracking()
                    }
                    listener.onStateChanged(tracker.currentState)
                }
            }
            val onClose = Action2(4, registry, listener)
            val sharedSessionScope = scope
            // label is set to 1 before suspending, so the resume path only rethrows a failure and
            // returns Unit.
            label = 1
            if (MetadataParser.awaitClose(sharedSessionScope, onClose, this) === suspended) {
                return suspended
            }
        }
        return Unit
    }
}
