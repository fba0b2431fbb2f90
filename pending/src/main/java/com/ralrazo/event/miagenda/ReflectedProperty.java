/*
 * A property reference built with no receiver from an owner class, a name and a signature, passing
 * 1 as the last base-constructor argument; invokeReflected forwards to whatever getReflected
 * returns.
 */
package com.ralrazo.event.miagenda;

public final class ReflectedProperty extends ReflectedPropertyBase implements ContextPropertyProvider {
    public ReflectedProperty(Class owner, String name, String signature) {
        super(ReferenceBase.NO_RECEIVER, owner, name, signature, 1);
    }

    @Override
    public final void invokeReflected() {
        ((ContextPropertyProvider) getReflected()).invokeReflected();
    }

    @Override
    public final ReflectFunction computeReflected() {
        // getClass here only forces a null check on FactoryAlias.factory before this instance is
        // returned.
        FactoryAlias.factory.getClass();
        return this;
    }

    @Override
    public final Object get(Object receiver) {
        throw null;
    }

    @Override
    public final Object invoke(Object receiver) {
        invokeReflected();
        throw null;
    }
}
