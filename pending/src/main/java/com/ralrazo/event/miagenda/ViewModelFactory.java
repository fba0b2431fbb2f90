/*
 * Returns a view model picked by kind: 0 gives an o0OO00O built with true, and any other value
 * gives an hz0. modelClass is never read.
 */
package com.ralrazo.event.miagenda;

public final class ViewModelFactory implements ViewModelCreator {
    public final int kind;

    public ViewModelFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final ClosableViewModel create(Class modelClass) {
        switch (kind) {
            case 0:
                return new androidx.fragment.app.o0OO00O(true);
            default:
                return new hz0();
        }
    }
}
