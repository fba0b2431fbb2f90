/*
 * Resumable state machine for a two-argument suspend lambda. create copies the captured sourceList
 * and targetList into a fresh instance and stores its first argument in savedList, invoke builds
 * that instance and starts it, and invokeSuspend walks sourceList. stateIndex records where to
 * resume: 0 starts iterating with targetList as the output list, 1 resumes with a Boolean result
 * and appends ListEntry(1, null) when it is true, and 2 resumes after that append. iterator,
 * savedList and savedItem carry the loop state across suspensions.
 */
package com.ralrazo.event.miagenda

import kotlin.coroutines.Continuation

// Suspend lambda that walks sourceList, adding an entry to targetList for every accepted item
class CollectItemsLambda(
    val sourceList: List<*>,
    val targetList: ArrayList<Any?>,
    completion: Continuation<*>?
) : ArityLambda(2, completion), Function2<Any?, Any?, Any?> {
    /**
     * 0 means not started, and 1 and 2 are resume points; any other value makes invokeSuspend
     * throw IllegalStateException.
     */
    var stateIndex: Int = 0
    var iterator: Iterator<*>? = null
    var savedItem: Any? = null
    var savedList: Any? = null

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val lambda = CollectItemsLambda(sourceList, targetList, completion)
        lambda.savedList = value
        return lambda
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        // The second argument must be the caller's Continuation, or the cast fails.
        return (create(p1, p2 as Continuation<*>) as CollectItemsLambda).invokeSuspend(Unit)
    }

    @Suppress("UNCHECKED_CAST")
    override fun invokeSuspend(result: Any?): Any? {
        var current = result
        val iter: Iterator<*>
        val list: MutableList<Any?>
        if (stateIndex != 0) {
            if (stateIndex != 1) {
                if (stateIndex != 2) {
                    throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                iter = iterator as Iterator<*>
                list = savedList as MutableList<Any?>
                CoreUtils.throwOnFailure(current)
            } else {
                val saved = savedItem
                iter = iterator as Iterator<*>
                list = savedList as MutableList<Any?>
                CoreUtils.throwOnFailure(current)
                if (current as Boolean) {
                    list.add(ListEntry(1, null))
                    savedList = list
                    iterator = iter
                    savedItem = null
                    stateIndex = 2
                    throw NullPointerException()
                }
                current = saved
            }
        } else {
            CoreUtils.throwOnFailure(current)
            current = savedList
            iter = sourceList.iterator()
            list = targetList
        }

        // An exhausted iterator ends the lambda with current; on a fresh start that is the value
        // passed to create.
        if (!iter.hasNext()) {
            return current
        }
        if (iter.next() != null) {
            throw ClassCastException()
        }
        // Loop state is saved before stateIndex moves to 1, so a resume can restore it.
        savedList = list
        iterator = iter
        savedItem = current
        stateIndex = 1
        throw NullPointerException()
    }
}
