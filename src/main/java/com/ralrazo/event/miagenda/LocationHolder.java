/*
 * Mutable int location wrapper whose toString adds the value, inside braces, to the default object
 * string.
 */
package com.ralrazo.event.miagenda;

public final class LocationHolder {
    public int location;

    public LocationHolder(int location) {
        this.location = location;
    }

    // Integer.MIN_VALUE marks an unset location.
    public final boolean isLocationSet() {
        return location != Integer.MIN_VALUE;
    }

    @Override
    public final String toString() {
        return StringBuilders.appendAndBuild(new StringBuilder().append(super.toString()).append("{ location = "), location, " }");
    }
}
