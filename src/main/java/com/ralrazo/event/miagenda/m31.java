package com.ralrazo.event.miagenda;

import java.util.regex.Matcher;

/**
 * One regex match: OooO00o is the matcher after a successful find, whose groups MatcherGroupList
 * lists.
 */
public final class m31 {
    public final Matcher OooO00o;

    public m31(Matcher matcher) {
        this.OooO00o = matcher;
    }
}
