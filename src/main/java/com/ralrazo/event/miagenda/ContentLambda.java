/*
 * Two-argument composable lambda that wraps the given content in ProvideCommonCompositionLocals,
 * supplying the owner and the UriHandler. The content then runs with those common composition
 * locals in place. invoke unboxes the Composer and the int flags and hands both to render.
 */
package com.ralrazo.event.miagenda;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.node.Owner;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.platform.UriHandler;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class ContentLambda extends Lambda implements Function2 {
    public final Function2 content;
    public final Owner owner;
    public final UriHandler state;

    public ContentLambda(Owner composeHost, UriHandler contentState, Function2 composableFn) {
        super(2);
        this.owner = composeHost;
        this.state = contentState;
        this.content = composableFn;
    }

    // Skips the group when nothing changed and skipping is allowed.
    private final Unit render(Composer composer, int i) {
        // The group may be skipped only when the low two bits equal 2. For example, flags 6 give 6
        // & 3 = 2 and can skip, while flags 3 give 3 and always render.
        if ((i & 3) == 2) {
            ComposerImpl composerImpl = (ComposerImpl) composer;
            if (composerImpl.getSkipping()) {
                composerImpl.skipToGroupEnd();
                return Unit.INSTANCE;
            }
        }
        CompositionLocalsKt.ProvideCommonCompositionLocals(this.owner, this.state, this.content, composer, 0);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return render((Composer) obj, ((Number) obj2).intValue());
    }
}
