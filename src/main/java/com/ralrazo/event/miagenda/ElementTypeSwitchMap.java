package com.ralrazo.event.miagenda;

/**
 * Maps each TextNodeType constant's ordinal to a fixed case number from 1 to 7, so switches keep working if
 * the enum's order changes. Constants left unmapped read 0.
 */
public abstract class ElementTypeSwitchMap {
    public static final /* synthetic */ int[] $SwitchMap$com$calendar$event$miagenda$a1;

    static {
        int[] iArr = new int[TextNodeType.values().length];
        // A constant missing at run time throws NoSuchFieldError. It is skipped and its slot stays
        // 0.
        try {
            iArr[TextNodeType.Paragraph.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[TextNodeType.Span.ordinal()] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        try {
            iArr[TextNodeType.VerbatimTts.ordinal()] = 3;
        } catch (NoSuchFieldError unused3) {
        }
        try {
            iArr[TextNodeType.Url.ordinal()] = 4;
        } catch (NoSuchFieldError unused4) {
        }
        try {
            iArr[TextNodeType.Link.ordinal()] = 5;
        } catch (NoSuchFieldError unused5) {
        }
        try {
            iArr[TextNodeType.Clickable.ordinal()] = 6;
        } catch (NoSuchFieldError unused6) {
        }
        try {
            iArr[TextNodeType.String.ordinal()] = 7;
        } catch (NoSuchFieldError unused7) {
        }
        $SwitchMap$com$calendar$event$miagenda$a1 = iArr;
    }
}
