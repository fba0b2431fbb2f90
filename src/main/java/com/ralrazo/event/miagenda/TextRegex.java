package com.ralrazo.event.miagenda;

import java.util.Iterator;
import java.util.NoSuchElementException;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** A compiled regular expression. */
public final class TextRegex {
    public final Pattern pattern;

    public TextRegex(String pattern) {
        this.pattern = Pattern.compile(pattern);
    }

    /**
     * Every non-overlapping match in input, from the left, as RegexMatchImpl items. Each iterator
     * runs its own matcher, so the sequence can be walked more than once.
     */
    public static ItemSequence findAll(final TextRegex regex, final CharSequence input) {
        return new ItemSequence() {
            @Override
            public Iterator iterator() {
                final Matcher matcher = regex.pattern.matcher(input);
                return new Iterator() {
                    private Boolean found;

                    @Override
                    public boolean hasNext() {
                        if (found == null) {
                            found = matcher.find();
                        }
                        return found;
                    }

                    @Override
                    public Object next() {
                        if (!hasNext()) {
                            throw new NoSuchElementException();
                        }
                        found = null;
                        return new RegexMatchImpl(matcher);
                    }
                };
            }
        };
    }
}
