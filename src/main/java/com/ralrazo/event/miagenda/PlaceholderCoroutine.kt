/*
 * invoke builds a fresh instance, always with arity 1, bound to the given continuation, starts it
 * at label 0 and returns Unit instead of the value from invokeSuspend.
 */
package com.ralrazo.event.miagenda

class PlaceholderCoroutine(arity: Int, completion: kotlin.coroutines.Continuation<*>?) : ArityLambda(arity, completion), Func1 {

    @JvmField
    var label: Int = 0

    override fun create(p1: kotlin.coroutines.Continuation<*>): kotlin.coroutines.Continuation<Unit> = PlaceholderCoroutine(1, p1)

    override fun invoke(p1: Any?): Any? {
        (create(p1 as kotlin.coroutines.Continuation<*>) as PlaceholderCoroutine).invokeSuspend(kotlin.Result.success(Unit))
        return Unit
    }

    override fun invokeSuspend(result: kotlin.Result<Any?>): Any? {
        when (this.label) {
            0 -> {
                result.getOrThrow()
                this.label = 1
                throw NullPointerException()
            }
            // A resume at label 1 rethrows a failed result and otherwise finishes with Unit.
            1 -> {
                result.getOrThrow()
                return Unit
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
    }
}
