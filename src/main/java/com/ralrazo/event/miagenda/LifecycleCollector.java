/*
 * Coroutine body that attaches a lifecycle scope to its own lifecycle. invoke builds a fresh copy
 * with create, which stores the coroutine scope in value, then runs invokeSuspend once on that
 * copy. The body either adds the lifecycle scope as an observer or cancels the coroutine's job.
 * Because invokeSuspend reads value, create must run before it.
 */
package com.ralrazo.event.miagenda;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import java.util.concurrent.CancellationException;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleCoroutineScopeImpl;
import androidx.lifecycle.LifecycleRegistry;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

public final class LifecycleCollector extends ArityLambda implements Function2<Object, Object, Object> {
    /**
     * The coroutine scope handed to create; it stays null on an instance that create did not
     * produce.
     */
    public Object value;
    public final LifecycleCoroutineScopeImpl owner;

    public LifecycleCollector(LifecycleCoroutineScopeImpl lifecycleScope, Continuation continuation) {
        super(2, continuation);
        this.owner = lifecycleScope;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        LifecycleCollector lifecycleCollector = new LifecycleCollector(this.owner, continuation);
        lifecycleCollector.value = obj;
        return lifecycleCollector;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each call runs on a new instance, so separate invocations never share value.
        LifecycleCollector lifecycleCollector = (LifecycleCollector) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        lifecycleCollector.invokeSuspend(unit);
        return unit;
    }

    // Registers the owner as an observer once the lifecycle is initialized, otherwise cancels the scope's job.
    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // If the resumed result is a failure, it is rethrown before any work starts.
        ResultKt.throwOnFailure(obj);
        CoroutineScope coroutineScope = (CoroutineScope) this.value;
        LifecycleCoroutineScopeImpl lifecycleScope = this.owner;
        Lifecycle initRegistry = lifecycleScope.getLifecycle$lifecycle_common();
        // In the lifecycle state order, DESTROYED is the only state below INITIALIZED, so this
        // branch runs for any lifecycle that is not destroyed.
        if (((LifecycleRegistry) initRegistry).getCurrentState().compareTo(Lifecycle.State.INITIALIZED) >= 0) {
            initRegistry.addObserver(lifecycleScope);
        } else {
            Job nrType = (Job) coroutineScope.getCoroutineContext().get(DateUtils.JOB_KEY);
            // A context without a job leaves nothing to cancel.
            if (nrType != null) {
                nrType.cancel((CancellationException) null);
            }
        }
        return Unit.INSTANCE;
    }
}
