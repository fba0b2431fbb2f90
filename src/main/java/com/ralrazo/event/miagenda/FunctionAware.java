package com.ralrazo.event.miagenda;

/** Made from a function, which it hands out (so two made from one function can compare equal). */
public interface FunctionAware {
    BaseFunction getFunction();
}
