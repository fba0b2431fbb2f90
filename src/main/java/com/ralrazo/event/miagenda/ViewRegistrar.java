/*
 * Deferred action that passes one view to the ViewRegistry handler under ViewRegistry.lock. kind 0
 * routes to handlePrimary and the primary queue, and any other kind routes to handleSecondary and
 * the secondary queue. Until a handler is set, views wait in those lists as weak references, so a
 * queued view can still be garbage collected.
 */
package com.ralrazo.event.miagenda;

import android.view.View;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class ViewRegistrar extends Lambda implements Function0 {
    public final int kind;
    public final View view;

    public ViewRegistrar(int i, View view) {
        super(0);
        this.kind = i;
        this.view = view;
    }

    // Hands the view to the registered handler, or queues it once if no handler is set yet.
    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                Object obj = ViewRegistry.lock;
                View view = this.view;
                // The handler read, the duplicate scan and the add happen inside one synchronized
                // block, so two threads queuing the same view cannot both add it.
                synchronized (obj) {
                    ViewHandler handler = ViewRegistry.handler;
                    if (handler != null) {
                        if (handler != null) {
                            handler.handlePrimary(view);
                        }
                    } else {
                        ArrayList arrayList = ViewRegistry.primaryViews;
                        boolean alreadyQueued = false;
                        if (arrayList == null || !arrayList.isEmpty()) {
                            Iterator it = arrayList.iterator();
                            while (it.hasNext()) {
                                // Duplicates are matched with a null-safe equals on each
                                // reference's current referent; a cleared reference returns null
                                // and matches nothing.
                                if (Intrinsics.areEqual(((WeakReference) it.next()).get(), view)) {
                                    alreadyQueued = true;
                                    break;
                                }
                            }
                        }
                        if (!alreadyQueued) {
                            ViewRegistry.primaryViews.add(new WeakReference(view));
                        }
                    }
                }
                return Unit.INSTANCE;
            default:
                Object obj2 = ViewRegistry.lock;
                View view2 = this.view;
                // Same steps as the primary branch, using handleSecondary and secondaryViews.
                synchronized (obj2) {
                    ViewHandler handler = ViewRegistry.handler;
                    if (handler != null) {
                        if (handler != null) {
                            handler.handleSecondary(view2);
                        }
                    } else {
                        ArrayList arrayList2 = ViewRegistry.secondaryViews;
                        boolean alreadyQueued = false;
                        if (arrayList2 == null || !arrayList2.isEmpty()) {
                            Iterator it2 = arrayList2.iterator();
                            while (it2.hasNext()) {
                                if (Intrinsics.areEqual(((WeakReference) it2.next()).get(), view2)) {
                                    alreadyQueued = true;
                                    break;
                                }
                            }
                        }
                        if (!alreadyQueued) {
                            ViewRegistry.secondaryViews.add(new WeakReference(view2));
                        }
                    }
                }
                return Unit.INSTANCE;
        }
    }
}
