/*
 * Runs one timed animation on a StateMutator and reports how it ended. It seeds the internal
 * velocity from initialValue, publishes the target and sets the running flag, then snapshots the
 * internal state into a MotionState and hands it to CoroutineBuilders.runAnimation with a
 * FrameStepLambda that shares a BooleanHolder. The MotionState and holder are stashed in fields so
 * they survive suspension. The result is RunResult(2, motion, reason), and StateMutator.finishRun
 * is called on normal completion and whenever a CancellationException passes through.
 */
package com.ralrazo.event.miagenda

import java.util.concurrent.CancellationException
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

class FlingAnimationCoroutine(
    @JvmField val stateMutator: StateMutator,
    @JvmField val initialValue: Any?,
    @JvmField val targetValue: TimedAnimation,
    @JvmField val durationMillis: Long,
    @JvmField val onFrame: Func1,
    completion: Continuation3?
) : ArityLambda(1, completion), Func1 {

    @JvmField
    var label: Int = 0

    lateinit var savedMotion: MotionState

    lateinit var savedHolder: BooleanHolder

    override fun create(p1: Continuation3): Continuation3 =
        FlingAnimationCoroutine(this.stateMutator, this.initialValue, this.targetValue, this.durationMillis, this.onFrame, p1)

    override fun invoke(p1: Any?): Any? = (create(p1 as Continuation3) as FlingAnimationCoroutine).invokeSuspend(Unit)

    override fun invokeSuspend(result: Any?): Any? {
        val scope = this.stateMutator
        val holder: BooleanHolder
        val motion: MotionState

        when (this.label) {
            0 -> {
                ResultUtils.checkResult(result)
                try {
                    val internalState = scope.internalState
                    // initialValue must be a Number; its float value is wrapped in a
                    // SingleValueVector as the starting velocity.
                    val velocity = (this.initialValue as Number).toFloat()
                    internalState.velocityVector = SingleValueVector(velocity)
                } catch (e: CancellationException) {
                    StateMutator.finishRun(scope)
                    throw e
                }
                val animation = this.targetValue
                try {
                    scope.targetState.value = animation.targetValue
                    scope.runningState.value = true
                    val internalState = scope.internalState
                    motion = MotionState(
                        internalState.valueState.value,
                        MiscUtils.copyVector(internalState.velocityVector),
                        internalState.lastFrameTimeNanos,
                        Long.MIN_VALUE,
                        internalState.isRunning
                    )
                    holder = BooleanHolder()
                    // The frame step gets the same holder whose value later picks the end reason.
                    val frameStep = FrameStepLambda(scope, motion, this.onFrame, holder, 0)
                    this.savedMotion = motion
                    this.savedHolder = holder
                    // The label is advanced before the call so a resume after suspension takes
                    // branch 1 and restores motion and holder from the fields.
                    this.label = 1
                    if (CoroutineBuilders.runAnimation(motion, animation, this.durationMillis, frameStep, this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                } catch (e: CancellationException) {
                    StateMutator.finishRun(scope)
                    throw e
                }
            }
            1 -> {
                holder = this.savedHolder
                motion = this.savedMotion
                try {
                    ResultUtils.checkResult(result)
                } catch (e: CancellationException) {
                    StateMutator.finishRun(scope)
                    throw e
                }
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }

        try {
            // For example, a run whose frame step set the holder to true ends as BoundReached; one
            // that left it false ends as Finished.
            val reason: EndReason = if (holder.value) {
                EndReason.BoundReached
            } else {
                EndReason.Finished
            }
            StateMutator.finishRun(scope)
            return RunResult(2, motion, reason)
        } catch (e: CancellationException) {
            StateMutator.finishRun(scope)
            throw e
        }
    }
}
