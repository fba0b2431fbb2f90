package com.ralrazo.event.miagenda;

import java.util.Random;

/**
 * A generator backed by a java.util.Random that subclasses supply.
 */
public abstract class RandomBase extends SdkSelector {
    public abstract Random getRandom();
}
