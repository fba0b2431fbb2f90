/*
 * Seeds an animation duration scale holder and starts its update job while a recomposer runs, then
 * tears both down. On the first pass, if state.current holds a DurationScaleHolder, it reads the
 * scale flow for the view's application context, writes the flow's current value into the holder
 * and launches ScaleUpdateCoroutine in the launch scope. It then runs RecomposerRunner in the
 * awaiter's effect context and may suspend there. When that run ends normally or throws, the scale
 * job, if one was started, is cancelled and the observer is detached from the lifecycle.
 */
package com.ralrazo.event.miagenda

import android.view.View
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

class DensityObserverCoroutine(
    @JvmField val state: Params,
    @JvmField val viewModel: FrameClockAwaiter,
    @JvmField val lifecycleOwner: InitResult,
    @JvmField val observer: LifecycleWatcher,
    @JvmField val view: View,
    completion: Continuation3?
) : ArityLambda(2, completion), Func2 {

    @JvmField
    var label: Int = 0

    // Holds the launch scope on entry and the scale-updating job while suspended.
    @JvmField
    var savedValue: Any? = null

    /**
     * Builds a fresh state machine at label 0 for each launch; the scope arrives as p1, and invoke
     * expects it to be a WorkScope.
     */
    override fun create(p1: Any?, p2: Continuation3): Continuation3 {
        val coroutine = DensityObserverCoroutine(state, viewModel, lifecycleOwner, observer, view, p2)
        coroutine.savedValue = p1
        return coroutine
    }

    override fun invoke(p1: Any?, p2: Any?): Any? =
        (create(p1 as WorkScope, p2 as Continuation3) as DensityObserverCoroutine).invokeSuspend(Unit)

    override fun invokeSuspend(result: Any?): Any? {
        var job: CancellableJob? = null
        when (this.label) {
            0 -> {
                ResultUtils.checkResult(result)
                val scope = this.savedValue as WorkScope
                try {
                    val holder = this.state.current as DurationScaleHolder?
                    job = if (holder != null) {
                        val scaleFlow = AnimationScaleFlows.forContext(this.view.context.applicationContext)
                        val scale = (scaleFlow.value as Number).toFloat()
                        holder.scaleState.setFloat(scale)
                        CoroutineBuilders.startJob(scope, null, null, ScaleUpdateCoroutine(scaleFlow, holder, null), 3)
                    } else {
                        null
                    }

                    val awaiter = this.viewModel
                    // The scope is not needed past this point, so savedValue is reused for the
                    // job, which lets label 1 cancel it after resumption.
                    this.savedValue = job
                    this.label = 1
                    val flushCoroutine = FlushCoroutine(awaiter, null)
                    val frameClock = FrameClockLookup.frameClockOf(context)
                    val recomposerRunner = RecomposerRunner(awaiter, flushCoroutine, frameClock, null)
                    val outcome = CoroutineBuilders.runInContext(this, awaiter.effectContext, recomposerRunner)
                    if (outcome === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                } catch (e: Throwable) {
                    // A failure before suspending gets the same cleanup as a normal finish before
                    // it is rethrown.
                    job?.cancel(null)
                    this.lifecycleOwner.lifecycle.detachObserver(this.observer)
                    throw e
                }
            }
            1 -> {
                job = this.savedValue as CancellableJob?
                try {
                    ResultUtils.checkResult(result)
                } catch (e: Throwable) {
                    job?.cancel(null)
                    this.lifecycleOwner.lifecycle.detachObserver(this.observer)
                    throw e
                }
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        // Reached either when the runner finished without suspending or after a successful resume
        // at label 1.
        job?.cancel(null)
        this.lifecycleOwner.lifecycle.detachObserver(this.observer)
        return Unit
    }
}
