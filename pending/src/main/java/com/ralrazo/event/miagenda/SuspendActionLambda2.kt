package com.ralrazo.event.miagenda

/**
 * The operator invoke lets instances be called like suspend lambdas.
 */
class SuspendActionLambda2(private val holder: ComposeHolder) {
    // Suspends until the host's dispatcher call completes.
    suspend operator fun invoke() {
        holder.host.dispatcher.await()
    }
}
