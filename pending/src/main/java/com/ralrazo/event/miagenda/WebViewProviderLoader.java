/*
 * Picks one WebViewProviderSource when the class first loads and keeps it in factory. The
 * provider-factory handler from WebViewGlueLoader is cast to the boundary interface and wrapped in
 * DiffCallback. If a needed class is missing, DateUtils(22) is used instead.
 */
package com.ralrazo.event.miagenda;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;

import org.chromium.support_lib_boundary.WebViewProviderFactoryBoundaryInterface;
import org.chromium.support_lib_boundary.util.BoundaryInterfaceReflectionUtil;

public abstract class WebViewProviderLoader {
    public static final WebViewProviderSource factory;

    static {
        WebViewProviderSource provider;
        try {
            InvocationHandler handler = WebViewGlueLoader.fetchProviderFactory();
            provider = new DiffCallback((WebViewProviderFactoryBoundaryInterface) BoundaryInterfaceReflectionUtil.castToSuppLibClass(WebViewProviderFactoryBoundaryInterface.class, handler));
        } catch (IllegalAccessException e) {
            throw new RuntimeException(e);
        } catch (InvocationTargetException e2) {
            throw new RuntimeException(e2);
        } catch (ClassNotFoundException unused) {
            provider = new DateUtils(22);
        } catch (NoSuchMethodException e3) {
            throw new RuntimeException(e3);
        }
        factory = provider;
    }
}
