/*
 * Returns the calling thread's ThreadLocalRandom, so each thread gets its own generator and no
 * instance is shared across threads.
 */
package com.ralrazo.event.miagenda;

import java.util.Random;
import java.util.concurrent.ThreadLocalRandom;

public final class RandomProvider extends RandomBase {
    @Override // com.ralrazo.event.miagenda.RandomBase
    public final Random getRandom() {
        ThreadLocalRandom current = ThreadLocalRandom.current();
        Intrinsics.checkNotNullExpressionValue(current, "current(...)");
        return current;
    }
}
