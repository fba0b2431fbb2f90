/*
 * Wraps a one-argument predicate over ViewHolderNode values that checks each node against the
 * value in filterState, reading that value on every call so later changes to the state are seen.
 */
package com.ralrazo.event.miagenda;

import kotlin.jvm.internal.Lambda;

public final class FilterPredicate extends Lambda implements ValueMapper {
    public final int caseIndex;
    public final FilterState filterState;

    /**
     * super(1) declares an arity of one argument, matching the single parameter of invoke.
     */
    public FilterPredicate(FilterState filterState, int caseIndex) {
        super(1);
        this.caseIndex = caseIndex;
        this.filterState = filterState;
    }

    @Override
    public final Object invoke(Object p0) {
        // Both branches run the same evaluation, so caseIndex does not change the result.
        switch (this.caseIndex) {
            case 0:
                {
                    Boolean result = Intrinsics.evaluate((ViewHolderNode) p0, this.filterState.value);
                    // A missing value counts as true.
                    return Boolean.valueOf(result != null ? result.booleanValue() : true);
                }
            default:
                {
                    Boolean result = Intrinsics.evaluate((ViewHolderNode) p0, this.filterState.value);
                    return Boolean.valueOf(result != null ? result.booleanValue() : true);
                }
        }
    }
}
