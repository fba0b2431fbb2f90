package com.ralrazo.event.miagenda;

/**
 * Maps each a1 constant's ordinal to a fixed case number from 1 to 7, so switches keep working if
 * the enum's order changes. Constants left unmapped read 0.
 */
public abstract class ElementTypeSwitchMap {
    public static final /* synthetic */ int[] $SwitchMap$com$calendar$event$miagenda$a1;

    static {
        int[] iArr = new int[a1.values().length];
        // A constant missing at run time throws NoSuchFieldError. It is skipped and its slot stays
        // 0.
        try {
            iArr[a1.Paragraph.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[a1.Span.ordinal()] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        try {
            iArr[a1.VerbatimTts.ordinal()] = 3;
        } catch (NoSuchFieldError unused3) {
        }
        try {
            iArr[a1.Url.ordinal()] = 4;
        } catch (NoSuchFieldError unused4) {
        }
        try {
            iArr[a1.Link.ordinal()] = 5;
        } catch (NoSuchFieldError unused5) {
        }
        try {
            iArr[a1.Clickable.ordinal()] = 6;
        } catch (NoSuchFieldError unused6) {
        }
        try {
            iArr[a1.String.ordinal()] = 7;
        } catch (NoSuchFieldError unused7) {
        }
        $SwitchMap$com$calendar$event$miagenda$a1 = iArr;
    }
}
