package com.ralrazo.event.miagenda;

import com.microsoft.clarity.models.telemetry.ErrorType;

/**
 * Wrapper di una funzione che implementa l'interfaccia {@link ErrorListener} rendendo la classe
 * equivalente ad un'altra di implementa la medesima interfaccia
 */
public final class ErrorListenerWrapper implements ErrorListener, FunctionAware {

    /**
     * Funziona associata al wrapper
     */
    public final ReceiverFunctionAdapter function;

    /**
     * Costruttore della classe
     *
     * @param func Funzione da associare
     */
    public ErrorListenerWrapper(ReceiverFunctionAdapter func) {
        super();
        function = func;
    }

    /**
     * Ritorna la funzione associata
     *
     * @return La funzione associata
     */
    @Override
    public BaseFunction getFunction() {
        return function;
    }


    @Override
    public void onError(Exception e, ErrorType type) {

        // Every error goes straight to the wrapped function.
        function.invoke(e, type);
    }


    @Override
    public boolean equals(Object o) {
        // Equality depends only on the wrapped function. Any FunctionAware ErrorListener around
        // the same function counts as equal.
        return o instanceof ErrorListener
                && o instanceof FunctionAware
                && function.equals(((FunctionAware) o).getFunction());
    }


    @Override
    public int hashCode() {
        // Uses the same function as equals, so equal wrappers hash alike.
        return function.hashCode();
    }
}
