package com.ralrazo.event.miagenda;

/** Renders a lambda for its toString, handed on to the Kotlin runtime's reflection. */
public final class LambdaRenderer {

    private LambdaRenderer() {
    }

    public static String render(kotlin.jvm.internal.FunctionBase lambda) {
        return kotlin.jvm.internal.Reflection.renderLambdaToString(lambda);
    }
}
