package com.ralrazo.event.miagenda;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.MatchResult;
import java.util.regex.Matcher;

/**
 * One match of a TextRegex. groups holds a MatchedGroup per group, index 0 being the whole match,
 * and null for a group that took no part in it.
 */
public final class RegexMatchImpl {
    public final MatchResult result;
    public final List<MatchedGroup> groups;

    public RegexMatchImpl(Matcher matcher) {
        this.result = matcher.toMatchResult();
        int count = result.groupCount() + 1;
        this.groups = new ArrayList<>(count);
        for (int i = 0; i < count; i++) {
            if (result.start(i) < 0) {
                groups.add(null);
            } else {
                IntPair range = new IntPair();
                range.first = result.start(i);
                range.second = result.end(i) - 1;
                groups.add(new MatchedGroup(result.group(i), range));
            }
        }
    }

    /** The text of each group, "" for a group that took no part in the match. */
    public List groupValues() {
        List<String> values = new ArrayList<>(groups.size());
        for (int i = 0; i < groups.size(); i++) {
            String group = result.group(i);
            values.add(group == null ? "" : group);
        }
        return values;
    }
}
