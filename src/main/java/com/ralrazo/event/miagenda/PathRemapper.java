package com.ralrazo.event.miagenda;

import java.util.Objects;

/** A pair of values, equal to another pair with equal parts (map keys and entries); SortComparator type 2 reads its value. */
public class PathRemapper {
    public final Object first;
    public final Object second;
    public Object value;

    public PathRemapper(Object first, Object second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof PathRemapper && Objects.equals(first, ((PathRemapper) other).first)
                && Objects.equals(second, ((PathRemapper) other).second);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(first) * 31 + Objects.hashCode(second);
    }
}
