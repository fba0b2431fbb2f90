/*
 * Builds, once during class initialization, a fixed list that holds one UncaughtExceptionLogger as
 * its only CoroutineExceptionHandler, exposed as services.
 */
package com.ralrazo.event.miagenda;

import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.ServiceConfigurationError;

import kotlin.sequences.SequencesKt;
import kotlinx.coroutines.CoroutineExceptionHandler;

public abstract class ServiceRegistry {

    public static final Collection services;

    static {
        Iterator iterator;
        try {
            iterator = Arrays.asList(new CoroutineExceptionHandler[]{new UncaughtExceptionLogger()}).iterator();
        } catch (Throwable e) {
            // A creation failure surfaces as ServiceConfigurationError, which as an Error leaves
            // class initialization unwrapped.
            throw new ServiceConfigurationError(e.getMessage(), e);
        }
        KotlinChecks.checkNotNullParameter(iterator, "<this>");
        kotlin.sequences.Sequence sequence = SequencesKt.asSequence(iterator);
        services = (Collection) SequencesKt.toList(sequence);
    }
}
