package com.ralrazo.event.miagenda;

import java.lang.reflect.Method;

/**
 * Simple key class to map a method, to allow us to keep track of the method, and the argument
 * index.
 */
public final class MethodKey {

    public final int mMethodArgIndex;
    public final Method mMethod;

    public MethodKey(Method method, int offset) {
        mMethodArgIndex = offset;
        mMethod = method;
        // Changes the accessibility of the passed Method object itself.
        method.setAccessible(true);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof MethodKey)) {
            return false;
        }

        MethodKey methodKey = (MethodKey) o;

        // Equality uses only the method name and argument index. Overloads, or methods of other
        // classes with the same name and index, compare equal.
        return mMethodArgIndex == methodKey.mMethodArgIndex
                && mMethod.getName().equals(methodKey.mMethod.getName());
    }

    @Override
    public int hashCode() {
        // 31 × index + name hash, which agrees with equals.
        int result = 31 * mMethodArgIndex;
        result = mMethod.getName().hashCode() + result;
        return result;
    }
}
