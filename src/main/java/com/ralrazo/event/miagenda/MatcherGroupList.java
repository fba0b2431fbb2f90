/*
 * Read-only list view of a match's groups, built on oo0o0Oo. Index 0 is the whole match and 1 to
 * groupCount are the capture groups. A group that did not take part in the match reads as "".
 */
package com.ralrazo.event.miagenda;

public final class MatcherGroupList extends oo0o0Oo {
    public final m31 matcher;

    public MatcherGroupList(m31 matchResult) {
        this.matcher = matchResult;
    }

    @Override
    public final boolean contains(Object obj) {
        if (!(obj instanceof String)) {
            return false;
        }
        // Non-String arguments return false without searching. Because unmatched groups read as
        // "", contains("") is true whenever any group failed to match.
        return super.contains((String) obj);
    }

    @Override
    public final Object get(int i) {
        String group = this.matcher.OooO00o.group(i);
        // Example: if the pattern has two groups and only the first matched, get(2) returns ""
        // instead of null.
        return group == null ? "" : group;
    }

    @Override
    public final int getSize() {
        // Adds 1 for group 0, so a pattern with two groups gives size 3.
        return this.matcher.OooO00o.groupCount() + 1;
    }

    @Override
    public final int indexOf(Object obj) {
        if (!(obj instanceof String)) {
            return -1;
        }
        return super.indexOf((String) obj);
    }

    @Override
    public final int lastIndexOf(Object obj) {
        if (!(obj instanceof String)) {
            return -1;
        }
        return super.lastIndexOf((String) obj);
    }
}
