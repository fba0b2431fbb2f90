/*
 * Reflection and compression helpers. loadClass, getCachedMethod and getWindowField each look up a
 * class, method or the mWindow field once and keep it in a static map in RegistryHolder. Repeated
 * calls return the cached object, and members are made accessible when they are first cached.
 * gzipCompress turns a string into the GZIP bytes of its UTF-8 text.
 */
package com.ralrazo.event.miagenda;

import java.io.BufferedWriter;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.HashMap;
import java.util.zip.GZIPOutputStream;

public abstract class ReflectionUtils {
    /**
     * A class is loaded only on the first request for its name; ClassNotFoundException propagates
     * and nothing is stored for that name.
     */
    public static Class loadClass(String str) throws ClassNotFoundException {
        HashMap hashMap = RegistryHolder.registry;
        if (hashMap.get(str) == null) {
            hashMap.put(str, Class.forName(str));
        }
        Object obj = hashMap.get(str);
        Intrinsics.checkNotNull(obj);
        return (Class) obj;
    }

    public static Method getCachedMethod(String str, String str2, Class... clsArr) {
        Method method = null;
        try {
            // The cache key holds the class and method names but not the parameter types, so a
            // later call with the same names returns the first cached method, whatever types it
            // passes.
            PathRemapper pathRemapper = new PathRemapper(str, str2);
            HashMap hashMap = RegistryHolder.byName;
            if (hashMap.get(pathRemapper) == null) {
                Method declaredMethod = loadClass(str).getDeclaredMethod(str2, (Class[]) Arrays.copyOf(clsArr, clsArr.length));
                Intrinsics.checkNotNullExpressionValue(declaredMethod, "getClass(cls).getDeclare…(method, *parameterTypes)");
                hashMap.put(pathRemapper, declaredMethod);
                Object obj = hashMap.get(pathRemapper);
                Intrinsics.checkNotNull(obj);
                ((Method) obj).setAccessible(true);
            }
            Object obj2 = hashMap.get(pathRemapper);
            Intrinsics.checkNotNull(obj2);
            return (Method) obj2;
        } catch (Exception unused) {
            // Any failure, such as an unknown class or method, yields null instead of an
            // exception.
            return method;
        }
    }

    public static byte[] gzipCompress(String str) throws IOException {
        Intrinsics.checkNotNullParameter(str, "content");
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        GZIPOutputStream gZIPOutputStream = new GZIPOutputStream(byteArrayOutputStream);
        Charset charset = StandardCharsets.UTF_8;
        Intrinsics.checkNotNullExpressionValue(charset, "UTF_8");
        Writer writer = new OutputStreamWriter(gZIPOutputStream, charset);
        // Text passes through an 8192-character buffer and a UTF-8 encoder into the GZIP stream,
        // which writes to the in-memory array.
        BufferedWriter bufferedWriter = new BufferedWriter(writer, 8192);
        try {
            bufferedWriter.write(str);
        } catch (Throwable th) {
            try {
                throw th;
            } finally {
                ActivityUtils.closeFinally(bufferedWriter, th);
            }
        }
        ActivityUtils.closeFinally(bufferedWriter, null);
        // The array is read only after closeFinally runs on the writer; a GZIP stream writes its
        // trailer on finish or close, so an earlier read would return incomplete data.
        byte[] byteArray = byteArrayOutputStream.toByteArray();
        Intrinsics.checkNotNullExpressionValue(byteArray, "bos.toByteArray()");
        return byteArray;
    }

    public static Field getWindowField(String str) throws ClassNotFoundException, NoSuchFieldException {
        PathRemapper pathRemapper = new PathRemapper(str, "mWindow");
        HashMap hashMap = RegistryHolder.byType;
        if (hashMap.get(pathRemapper) == null) {
            // getDeclaredField finds only fields declared by that exact class, not inherited ones,
            // and unlike getCachedMethod, lookup errors reach the caller.
            Field declaredField = loadClass(str).getDeclaredField("mWindow");
            Intrinsics.checkNotNullExpressionValue(declaredField, "getClass(cls).getDeclaredField(field)");
            hashMap.put(pathRemapper, declaredField);
            Object obj = hashMap.get(pathRemapper);
            Intrinsics.checkNotNull(obj);
            ((Field) obj).setAccessible(true);
        }
        Object obj2 = hashMap.get(pathRemapper);
        Intrinsics.checkNotNull(obj2);
        return (Field) obj2;
    }
}
