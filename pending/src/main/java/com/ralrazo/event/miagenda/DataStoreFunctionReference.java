/*
 * Describes a reference, with no bound receiver, to a "dataStore" getter that takes a Context and
 * returns a DataStore; the reference acts as its own reflected form.
 */
package com.ralrazo.event.miagenda;

public final class DataStoreFunctionReference extends PropertyReferenceBase implements BinaryFunction {
    public DataStoreFunctionReference(Class cls) {
        super(CallableReferenceBase.NO_RECEIVER, cls, "dataStore", "getDataStore(Landroid/content/Context;)Landroidx/datastore/core/DataStore;", 0);
    }

    public final void invokeDataStore() {
        ((DataStoreFunctionReference) ((BinaryFunction) getReflected())).invokeDataStore();
    }

    @Override
    public final ReflectFunction computeReflected() {
        // Reading the static field makes ReflectionHolder initialize before this reference is
        // returned.
        ReflectionHolder.factory.getClass();
        return this;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        invokeDataStore();
        throw null;
    }
}
