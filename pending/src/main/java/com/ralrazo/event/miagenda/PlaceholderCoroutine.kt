package com.ralrazo.event.miagenda

class PlaceholderCoroutine(arity: Int, completion: Continuation3?) : ArityLambda(arity, completion), Func1 {

    @JvmField
    var label: Int = 0

    override fun create(p1: Continuation3): Continuation3 = PlaceholderCoroutine(1, p1)

    override fun invoke(p1: Any?): Any? {
        (create(p1 as Continuation3) as PlaceholderCoroutine).invokeSuspend(Unit)
        return Unit
    }

    /**
     * A fresh instance always throws NullPointerException from state 0. Only state 1 returns Unit.
     */
    override fun invokeSuspend(result: Any?): Any? {
        when (this.label) {
            0 -> {
                ResultUtils.checkResult(result)
                // label becomes 1 before the throw, so the instance is left in state 1.
                this.label = 1
                throw NullPointerException()
            }
            1 -> {
                ResultUtils.checkResult(result)
                return Unit
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
    }
}
