/*
 * Bridges two bound-service callbacks to their owners, picking the behavior by kind: 0 treats the
 * target as a MessageDispatcher, any other value as a BillingHolder. On connect, the dispatcher
 * gets a Messenger over the binder and its queued messages go to a coroutine. The billing holder
 * gets a service proxy built by reflection and, unless already bound, starts a DispatchRunnable
 * thread. On disconnect, each owner's service reference is cleared.
 */
package com.ralrazo.event.miagenda;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.Messenger;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.concurrent.LinkedBlockingDeque;

public final class BillingServiceConnection implements ServiceConnection {
    public final int kind;
    public final Object target;

    public BillingServiceConnection(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void onServiceConnected(ComponentName componentName, IBinder iBinder) {
        Object obj = target;
        switch (kind) {
            case 0:
                final MessageDispatcher messageDispatcher = (MessageDispatcher) obj;
                ((LinkedBlockingDeque) messageDispatcher.tertiary).size();
                messageDispatcher.secondary = new Messenger(iBinder);
                // Draining moves every message queued while disconnected into a local list in one
                // step. Only that list goes to the coroutine, so the deque is empty again
                // afterwards.
                ArrayList arrayList = new ArrayList();
                ((LinkedBlockingDeque) messageDispatcher.tertiary).drainTo(arrayList);
                DownloadUtils.launchCollection(ScopeFactory.create((ScopeContext) messageDispatcher.primary), null, null, new SendQueuedMessagesCoroutine(messageDispatcher, arrayList, null), 3);
                return;
            default:
                final BillingHolder billingHolder = (BillingHolder) obj;
                try {
                    // Finds the first public method of the AIDL stub class that takes a single
                    // IBinder and invokes it statically to turn the binder into a service proxy. A
                    // missing class or no matching method ends in the catch below and leaves
                    // service unset.
                    Method[] methods = Class.forName("com.android.vending.billing.IInAppBillingService$Stub").getMethods();
                    Method method = null;
                    for (Method method2 : methods) {
                        Class<?>[] parameterTypes = method2.getParameterTypes();
                        if (parameterTypes.length == 1 && parameterTypes[0] == IBinder.class) {
                            method = method2;
                            break;
                        }
                    }
                    method.setAccessible(true);
                    billingHolder.service = method.invoke(null, iBinder);
                    if (billingHolder.bound) {
                        return;
                    }
                    new Thread(new DispatchRunnable(billingHolder, 2)).start();
                    return;
                } catch (Throwable th) {
                    th.printStackTrace();
                    return;
                }
        }
    }

    @Override
    public final void onServiceDisconnected(ComponentName componentName) {
        switch (this.kind) {
            case 0:
                MessageDispatcher messageDispatcher = (MessageDispatcher) this.target;
                messageDispatcher.secondary = null;
                messageDispatcher.getClass();
                return;
            default:
                // connectionState is static, so -99 is seen by every BillingHolder, not just this
                // target.
                BillingHolder.connectionState = -99;
                ((BillingHolder) this.target).service = null;
                return;
        }
    }
}
