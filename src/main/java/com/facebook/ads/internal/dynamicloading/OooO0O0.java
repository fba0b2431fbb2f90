/*
 * Creates dynamic proxies whose calls all go to one MethodRecordingHandler built with this object.
 */
package com.facebook.ads.internal.dynamicloading;

import com.ralrazo.event.miagenda.MethodRecordingHandler;

import java.lang.reflect.Method;
import java.lang.reflect.Proxy;

public final class OooO0O0 {

	public final MethodRecordingHandler OooO0O0;

	public Method OooO00o;


	public OooO0O0() {
		this.OooO0O0 = new MethodRecordingHandler(this);
	}

	/**
	 * Proxies load through DynamicLoaderFallback's class loader and implement only the given
	 * interface, so the cast cannot fail.
	 */
	public final Object OooO00o(Class<?> interfaceToImplement) {
		return interfaceToImplement.cast(
				Proxy.newProxyInstance(
						DynamicLoaderFallback.class.getClassLoader(),
						new Class[]{interfaceToImplement},
						OooO0O0)
		);
	}
}
