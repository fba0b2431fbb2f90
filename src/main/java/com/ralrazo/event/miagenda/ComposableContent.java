package com.ralrazo.event.miagenda;

/** A composable function of a modifier, a value and a content state, called with the composer and its changed flags (compose internals). */
public interface ComposableContent {

    void render(ContentModifier modifier, Object value, ContentState state, Composer composer, int changed);
}
