/*
 * Adapts a stored Lambda to a one-argument callback: invoke converts the incoming Number to
 * Integer or Long, or drops it, according to switchId, then calls the delegate. Only the default
 * branch returns the delegate's result; the others return Unit or null.
 */
package com.ralrazo.event.miagenda;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class SwitchedCallbackWrapper extends Lambda implements ValueMapper {
    public final Lambda delegate;
    public final int switchId;

    /**
     * Each branch casts mapper to Lambda, so any other mapper type throws
     * ClassCastException.
     */
    public SwitchedCallbackWrapper(int i, ValueMapper mapper) {
        super(1);
        this.switchId = i;
        switch (i) {
            case 1:
                this.delegate = (Lambda) mapper;
                break;
            case 2:
                this.delegate = (Lambda) mapper;
                break;
            case 5:
                this.delegate = (Lambda) mapper;
                break;
            case 6:
                this.delegate = (Lambda) mapper;
                break;
            default:
                this.delegate = (Lambda) mapper;
                break;
        }
    }

    /**
     * Delegates built here suit ids 3 and 4, the branches that cast to Function0; with another id
     * the delegate is cast to ValueMapper at call time instead.
     */
    public SwitchedCallbackWrapper(Function0 supplier, int i) {
        super(1);
        this.switchId = i;
        switch (i) {
            case 4:
                this.delegate = (Lambda) supplier;
                break;
            default:
                this.delegate = (Lambda) supplier;
                break;
        }
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.switchId) {
            // Truncates to int before boxing, so 3.7 reaches the delegate as 3 and a Long above
            // Integer.MAX_VALUE wraps around.
            case 0:
                Integer numValueOf = Integer.valueOf(((Number) obj).intValue());
                ((ValueMapper) this.delegate).invoke(numValueOf);
                return Unit.INSTANCE;
            case 1:
                Integer numValueOf2 = Integer.valueOf(((Number) obj).intValue());
                ((ValueMapper) this.delegate).invoke(numValueOf2);
                return Unit.INSTANCE;
            // Casts to Integer directly, so a Long or other Number throws ClassCastException
            // instead of being converted as in cases 0 and 1.
            case 2:
                Intrinsics.checkNotNullParameter(obj, "it");
                ((ValueMapper) this.delegate).invoke((Integer) obj);
                return Unit.INSTANCE;
            // Converts the argument to long and ignores it, so a non-Number argument still throws
            // before the supplier runs.
            case 3:
                ((Number) obj).longValue();
                ((Function0) this.delegate).invoke();
                return Unit.INSTANCE;
            case 4:
                ((Number) obj).longValue();
                ((Function0) this.delegate).invoke();
                return Unit.INSTANCE;
            case 5:
                // Compose's own new-snapshot block (it records the id in the runtime's private open-snapshot set): the served runtime keeps its copy; nothing here builds id 5
                return null;
            // Covers every id without a case, such as 6, widening the Number to Long: an Integer 5
            // reaches the delegate as 5L.
            default:
                Long lValueOf = Long.valueOf(((Number) obj).longValue());
                return ((ValueMapper) this.delegate).invoke(lValueOf);
        }
    }
}
