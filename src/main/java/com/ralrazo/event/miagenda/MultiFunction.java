package com.ralrazo.event.miagenda;

import androidx.compose.ui.platform.AbstractComposeView;

import java.util.Collection;
import java.util.List;
import java.util.Set;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

/**
 * switchId picks the behavior: 0, 1, 2, or any other value for the last case; receiver is cast to
 * a different type in each.
 */
public final class MultiFunction
        extends Lambda
        implements Function2 {

    public final int switchId;
    public final Object receiver;

    public MultiFunction(Object receiver, int argument) {
        super(2);
        this.switchId = argument;
        this.receiver = receiver;
    }

    @Override
    public final Object invoke(Object a, Object b) {
        CancellableContinuation cancellableContinuation;
        switch (this.switchId) {
            case 0: {
                Composer composer = (Composer) a;
                ComposerImpl composerImpl;
                // When the low two bits of b equal 2 and the composer is skipping, the group is
                // skipped instead of calling the content.
                if ((((Number) b).intValue() & 3) == 2 && (composerImpl = (ComposerImpl) composer).isSkipping()) {
                    composerImpl.skipToGroupEnd();
                } else {
                    ((AbstractComposeView) this.receiver).OooO00o(composer, 0);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                GraphicsSink graphicsSink = (GraphicsSink) a;
                LayerParams layerParams = (LayerParams) b;
                ConnectionHolder connectionHolder = (ConnectionHolder) this.receiver;
                // A detached view gets no observation; pendingUpdate records that an update is
                // still owed.
                if (connectionHolder.view.isAttached()) {
                    SnapshotObserverHolder snapshotObserver = ((ComposeHost) PreferencesHolder.requireNotNull(connectionHolder.view)).getSnapshotObserver();
                    ObservationKey key = ConnectionHolder.observationKey;
                    snapshotObserver.observeReads(connectionHolder, SnapshotStage.APPLY, new BackgroundTask2(connectionHolder, graphicsSink, layerParams, 5));
                    connectionHolder.pendingUpdate = false;
                } else {
                    connectionHolder.pendingUpdate = true;
                }
                return Unit.INSTANCE;
            }
            case 2: {
                Set set = (Set) a;
                Snapshot snapshot = (Snapshot) b;
                FrameClockAwaiter frameClockAwaiter = (FrameClockAwaiter) this.receiver;
                // Changes are gathered under the lock, but the continuation is resumed only after
                // the lock is released.
                synchronized (frameClockAwaiter.lock) {
                    // Only when the state is Idle or later in enum order; otherwise nothing is
                    // collected and nothing resumes.
                    if (((ExecutorState) frameClockAwaiter.stateFlow.getValue()).compareTo(ExecutorState.Idle) >= 0) {
                        BitSetHolder bitSetHolder = frameClockAwaiter.presenter;
                        if (set instanceof PackedSet) {
                            BitSetHolder bitSetHolder2 = ((PackedSet) set).holder;
                            Object[] slots = bitSetHolder2.slots;
                            long[] controls = bitSetHolder2.controls;
                            // Each control long covers eight slots, one byte each; with fewer than
                            // two control words nothing is scanned.
                            int lastGroup = controls.length - 2;
                            if (lastGroup >= 0) {
                                int i = 0;
                                while (true) {
                                    long control = controls[i];
                                    // a group holds up to 8 slots; skip groups with no occupied slot
                                    if (((((~control) << 7) & control) & (-9187201950435737472L)) != -9187201950435737472L) {
                                        // Example: for i below lastGroup this gives 8; at i ==
                                        // lastGroup it gives 7, and the loop ends after that
                                        // group.
                                        int slotCount = 8 - ((~(i - lastGroup)) >>> 31);
                                        for (int slot = 0; slot < slotCount; slot++) {
                                            // A low byte under 128 marks an occupied slot; for
                                            // example group 2, slot 5 reads slots[21].
                                            if ((255 & control) < 128) {
                                                Object obj = slots[(i << 3) + slot];
                                                // A BitFlagState lacking flag 1 is left out; every
                                                // other object is added.
                                                if (!(obj instanceof BitFlagState) || ((BitFlagState) obj).hasFlag(1)) {
                                                    bitSetHolder.add(obj);
                                                }
                                            }
                                            control >>= 8;
                                        }
                                        if (slotCount != 8) {
                                            break;
                                        }
                                    }
                                    if (i == lastGroup) {
                                        break;
                                    }
                                    i++;
                                }
                            }
                        } else {
                            for (Object next : set) {
                                if (!(next instanceof BitFlagState) || ((BitFlagState) next).hasFlag(1)) {
                                    bitSetHolder.add(next);
                                }
                            }
                        }
                        cancellableContinuation = frameClockAwaiter.takeContinuation();
                    } else {
                        cancellableContinuation = null;
                    }
                }
                if (cancellableContinuation != null) {
                    ((CancellableContinuationImpl) cancellableContinuation).resumeWith(Unit.INSTANCE);
                }
                return Unit.INSTANCE;
            }
            default: {
                Set set2 = (Set) a;
                Snapshot snapshot2 = (Snapshot) b;
                // Lock-free: the new state is built from the value read and rebuilt if another
                // thread changes it first.
                while (true) {
                    ScopedJobRunner scopedJobRunner = (ScopedJobRunner) this.receiver;
                    Object state = scopedJobRunner.state.get();
                    Collection newState = null;
                    // Null becomes the set itself, a single Set becomes a list of both sets, and a
                    // List has set2 combined into it.
                    if (state == null) {
                        newState = (Collection) set2;
                    } else if (state instanceof Set) {
                        newState = (Collection) CollectionsKt2.listOf(new Set[]{(Set) state, set2});
                    } else if (state instanceof List) {
                        newState = CollectionsKt.plus((Iterable) CoroutineScopeKt.asIterable(set2), (Collection) state);
                    } else {
                        BundleCompat2.fail("Unexpected notification");
                        throw null;
                    }
                    do {
                        if (scopedJobRunner.state.compareAndSet(state, newState)) {
                            // block runs only when this call installed the new state and the
                            // runner is running.
                            if (ScopedJobRunner.isRunning(scopedJobRunner)) {
                                DispatchLambda3 dispatchLambda = new DispatchLambda3(scopedJobRunner, 29);
                                scopedJobRunner.block.invoke(dispatchLambda);
                            }
                            return Unit.INSTANCE;
                        }
                    } while (scopedJobRunner.state.get() == state);
                }
            }
        }
    }
}
