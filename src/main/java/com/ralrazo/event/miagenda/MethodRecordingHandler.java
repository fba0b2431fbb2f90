/*
 * Serves as a proxy invocation handler that writes each called Method into the recorder's OooO00o
 * field and answers every call with null. The recorder then holds whichever method was invoked
 * last.
 */
package com.ralrazo.event.miagenda;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;

public final class MethodRecordingHandler implements InvocationHandler {

    public final com.facebook.ads.internal.dynamicloading.OooO0O0 methodRecorder;

    public MethodRecordingHandler(com.facebook.ads.internal.dynamicloading.OooO0O0 methodRecorder) {
        this.methodRecorder = methodRecorder;
    }

    // Records the invoked method, ignoring toString calls.
    @Override
    public final Object invoke(Object proxy, Method method, Object[] args) {
        if (!"toString".equals(method.getName())) {
            methodRecorder.OooO00o = method;
        }
        // Null is returned for every method, so only methods returning void or a reference type
        // complete through the proxy.
        return null;
    }
}
