/*
 * Moves a nesting counter up or down on one of two targets, chosen by type. Type 0 adjusts a
 * NestingCounter's depth, and any other value adjusts a JobEntry's nesting.
 */
package com.ralrazo.event.miagenda;

public final class SwitchCounter {
    public final int type;
    public final Object target;

    public final void decrement() {
        switch (type) {
            case 0:
                NestingCounter clConfig = (NestingCounter) target;
                clConfig.depth--;
                break;
            default:
                // Any type other than 0 takes this branch, so the target must then be a JobEntry
                // or the cast throws.
                JobEntry entryUser = (JobEntry) target;
                entryUser.nesting--;
                break;
        }
    }

    public final void increment() {
        switch (type) {
            case 0:
                NestingCounter clConfig = (NestingCounter) target;
                clConfig.depth++;
                break;
            default:
                JobEntry entryUser = (JobEntry) target;
                entryUser.nesting++;
                break;
        }
    }

    public SwitchCounter(Object o, int i) {
        type = i;
        target = o;
    }
}
