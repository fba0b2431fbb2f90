package com.ralrazo.event.miagenda;

/** Priority of a mutation under a mutator mutex: a higher one interrupts a lower one (compose MutatePriority under a new name). */
public enum MutationPriority {
    Default,
    UserInput,
    PreventUserInput
}
