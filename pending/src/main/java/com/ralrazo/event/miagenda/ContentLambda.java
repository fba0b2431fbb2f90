package com.ralrazo.event.miagenda;

import kotlin.Unit;

/**
 * Two-argument lambda taking (composer, flags) that renders content inside the host's locals.
 */
public final class ContentLambda extends ju0 implements bi0 {
    public final ComposableFn content;
    public final ComposeHost owner;
    public final ContentState state;

    public ContentLambda(ComposeHost composeHost, ContentState contentState, ComposableFn composableFn) {
        super(2);
        this.owner = composeHost;
        this.state = contentState;
        this.content = composableFn;
    }

    // Skips the group when nothing changed and skipping is allowed.
    private final Unit render(zk composer, int i) {
        // Skipping is considered only when the low two flag bits equal 2. Any other value always
        // renders.
        if ((i & 3) == 2) {
            cl composerImpl = (cl) composer;
            if (composerImpl.OooOOoo()) {
                composerImpl.OooOooo();
                return rm2.OooO00o;
            }
        }
        LocalNotProvidedError.ProvideComposeHostLocalsAndContent(this.owner, this.state, this.content, composer, 0);
        return rm2.OooO00o;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return render((zk) obj, ((Number) obj2).intValue());
    }
}
