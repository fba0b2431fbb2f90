/*
 * Function2 that renders stored content when invoked by the composer: it casts the first argument
 * to a Composer and calls render with the stored modifier, value and state.
 */
package com.ralrazo.event.miagenda;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class ComposableLambda extends Lambda implements Function2 {
    public final ComposableContent content;
    public final ContentModifier modifier;
    public final Object value;
    public final ContentState state;
    public final int changed;

    public ComposableLambda(ComposableContent content, ContentModifier modifier, Object value, ContentState state, int changed) {
        super(2);
        this.content = content;
        this.modifier = modifier;
        this.value = value;
        this.state = state;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // The stored changed flags pass through ComposeUtils.updateChangedFlags, and bit 0 is
        // always set before render receives them.
        int i = ComposeUtils.updateChangedFlags(this.changed) | 1;
        ContentState state = this.state;
        this.content.render(this.modifier, this.value, state, composer, i);
        return Unit.INSTANCE;
    }
}
