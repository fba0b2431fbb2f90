/*
 * Holds an int and an Object whose meaning depends on which constructor or method uses them: a
 * growable set of longs, a Paint whose alpha and blend mode are set, a SparseArray of layout
 * states parsed from XML, or a ConfigMode turned into a ModeConfig. Each method casts data to the
 * type it needs, so a holder must only be used with the methods that match how it was built, and a
 * wrong pairing throws ClassCastException. In the XML role, count holds the default state's
 * resource id. In the Paint role, count caches the last blend mode.
 */
package com.ralrazo.event.miagenda;

import android.content.Context;
import android.content.res.TypedArray;
import android.content.res.XmlResourceParser;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.os.Build;
import android.util.SparseArray;
import android.util.Xml;

import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;

import org.xmlpull.v1.XmlPullParserException;

public final class PaintStateHolder implements StateContract {
    public int count;
    public Object data;

    public PaintStateHolder(int count, Serializable data) {
        this.count = count;
        this.data = data;
    }

    public PaintStateHolder(Object data, int count) {
        this.data = data;
        this.count = count;
    }

    /**
     * Reads the default state id from the StateSet attributes, then walks the parser from its
     * current event, storing each State element in data under its id and attaching each later
     * Variant to the most recent State.
     */
    public PaintStateHolder(Context context, XmlResourceParser parser) {
        this.count = -1;
        this.data = new SparseArray<>();
        TypedArray array = context.obtainStyledAttributes(Xml.asAttributeSet(parser), StyleableAttrs.STATE_SET);
        int indexCount = array.getIndexCount();
        for (int i = 0; i < indexCount; i++) {
            int index = array.getIndex(i);
            // the default state
            if (index == 0) {
                // The previous count is passed as the fallback, so count stays -1 when the
                // attribute is absent.
                this.count = array.getResourceId(index, this.count);
            }
        }
        // Recycled as soon as the attribute is read, since TypedArray instances are pooled and
        // must be handed back.
        array.recycle();
        try {
            int eventType = parser.getEventType();
            LayoutState state = null;
            // Event types follow XmlPullParser: 1 is END_DOCUMENT, 2 START_TAG and 3 END_TAG, so
            // the loop ends at the end of the document or at the closing StateSet tag.
            while (true) {
                // Only tag values 2 (State) and 3 (Variant) lead to any action; StateSet keeps 1,
                // LayoutDescription gets 0 and unknown elements -1, and all three are skipped.
                int tag = 1;
                if (eventType == 1) {
                    return;
                }
                if (eventType != 2) {
                    if (eventType == 3 && "StateSet".equals(parser.getName())) {
                        return;
                    }
                } else {
                    String name = parser.getName();
                    switch (name) {
                        case "State":
                            tag = 2;
                            break;
                        case "LayoutDescription":
                            tag = 0;
                            break;
                        case "StateSet":
                            break;
                        case "Variant":
                            tag = 3;
                            break;
                        default:
                            tag = -1;
                            break;
                    }
                    if (tag != 2) {
                        if (tag == 3) {
                            LayoutVariant variant = new LayoutVariant(context, parser);
                            // A Variant that comes before any State is parsed but dropped, since
                            // there is no state to attach it to.
                            if (state != null) {
                                state.variants.add(variant);
                            }
                        }
                    } else {
                        state = new LayoutState(context, parser);
                        ((SparseArray) this.data).put(state.id, state);
                    }
                }
                eventType = parser.next();
            }
        } catch (XmlPullParserException | IOException e) {
            // parsing stops at malformed input
        }
    }

    /**
     * Leaves count at 0 and data null, so a cast method called before data is set fails with
     * NullPointerException.
     */
    public PaintStateHolder() {
    }

    public static PaintStateHolder createDefault() {
        PaintStateHolder holder = new PaintStateHolder();
        holder.data = ConfigMode.DEFAULT;
        return holder;
    }

    /**
     * Appends value only if absent, treating data as a long[] whose first count slots are live.
     * When the array is full it grows to max(count + 1, twice its length), e.g. length 4 with
     * count 4 becomes length 8, and an empty array grows to length 1.
     */
    public void add(long value) {
        if (!contains(value)) {
            int i = this.count;
            long[] values = (long[]) this.data;
            if (i >= values.length) {
                this.data = Arrays.copyOf(values, Math.max(i + 1, values.length * 2));
            }
            ((long[]) this.data)[i] = value;
            if (i >= this.count) {
                i++;
                this.count = i;
            }
        }
    }

    public ModeConfig build() {
        return new ModeConfig(this.count, (ConfigMode) this.data);
    }

    /**
     * Scans only the live slots below count, so stale values left past count by removeAt are never
     * matched.
     */
    public boolean contains(long value) {
        int i = this.count;
        for (int i2 = 0; i2 < i; i2++) {
            if (((long[]) this.data)[i2] == value) {
                return true;
            }
        }
        return false;
    }

    /**
     * Maps a 0 to 1 fraction to Paint's 0 to 255 alpha using round-half-even, e.g. 0.5 gives
     * 127.5, which rint rounds to 128.
     */
    public void setAlphaFraction(float f) {
        ((Paint) this.data).setAlpha((int) (float) Math.rint(f * 255.0f));
    }

    /**
     * Shifts later entries one slot left over the removed one and shrinks count; an index at or
     * past count is ignored. E.g. [a, b, c] with count 3 and removeAt(0) gives [b, c, c] with
     * count 2, the last slot lying outside the live range.
     */
    public void removeAt(int index) {
        int last = this.count;
        if (index < last) {
            last--;
            int next;
            for (; index < last; index = next) {
                long[] values = (long[]) this.data;
                next = index + 1;
                values[index] = values[next];
            }
            this.count--;
        }
    }

    /**
     * count caches the last mode, so a repeat call with the same value returns without touching
     * the Paint. From API 29 the value goes to PaintApi29; below that it is mapped to a PorterDuff
     * mode, and a value with no listed match falls back to SRC_OVER.
     */
    public void setBlendMode(int i) {
        if (!ComposeHelpers.sameValue(this.count, i)) {
            this.count = i;
            if (Build.VERSION.SDK_INT >= 29) {
                PaintApi29.INSTANCE.setBlendMode((Paint) this.data, i);
            } else {
                PorterDuff.Mode mode = PorterDuff.Mode.SRC_OVER;
                if (ComposeHelpers.sameValue(i, 0)) {
                    mode = PorterDuff.Mode.CLEAR;
                } else if (ComposeHelpers.sameValue(i, 1)) {
                    mode = PorterDuff.Mode.SRC;
                } else if (ComposeHelpers.sameValue(i, 2)) {
                    mode = PorterDuff.Mode.DST;
                } else if (ComposeHelpers.sameValue(i, 3)) {
                    mode = PorterDuff.Mode.SRC_OVER;
                } else if (ComposeHelpers.sameValue(i, 4)) {
                    mode = PorterDuff.Mode.DST_OVER;
                } else if (ComposeHelpers.sameValue(i, 5)) {
                    mode = PorterDuff.Mode.SRC_IN;
                } else if (ComposeHelpers.sameValue(i, 6)) {
                    mode = PorterDuff.Mode.DST_IN;
                } else if (ComposeHelpers.sameValue(i, 7)) {
                    mode = PorterDuff.Mode.SRC_OUT;
                } else if (ComposeHelpers.sameValue(i, 8)) {
                    mode = PorterDuff.Mode.DST_OUT;
                } else if (ComposeHelpers.sameValue(i, 9)) {
                    mode = PorterDuff.Mode.SRC_ATOP;
                } else if (ComposeHelpers.sameValue(i, 10)) {
                    mode = PorterDuff.Mode.DST_ATOP;
                } else if (ComposeHelpers.sameValue(i, 11)) {
                    mode = PorterDuff.Mode.XOR;
                } else if (ComposeHelpers.sameValue(i, 12)) {
                    mode = PorterDuff.Mode.ADD;
                } else if (ComposeHelpers.sameValue(i, 14)) {
                    mode = PorterDuff.Mode.SCREEN;
                } else if (ComposeHelpers.sameValue(i, 15)) {
                    mode = PorterDuff.Mode.OVERLAY;
                } else if (ComposeHelpers.sameValue(i, 16)) {
                    mode = PorterDuff.Mode.DARKEN;
                } else if (ComposeHelpers.sameValue(i, 17)) {
                    mode = PorterDuff.Mode.LIGHTEN;
                } else if (ComposeHelpers.sameValue(i, 13)) {
                    mode = PorterDuff.Mode.MULTIPLY;
                }
                ((Paint) this.data).setXfermode(new PorterDuffXfermode(mode));
            }
        }
    }

    public int resolveState(int id) {
        int result = -1;
        // dimension stays -1, so every variant is tested with matches(-1, -1).
        float dimension = -1;
        SparseArray states = (SparseArray) this.data;
        int index = 0;
        // For id -1 the first stored state is used, and when none of its variants match the result
        // is -1 rather than the state's constraintId.
        if (-1 == id) {
            LayoutState state;
            if (id == -1) {
                state = (LayoutState) states.valueAt(0);
            } else {
                state = (LayoutState) states.get(-1);
            }
            if (state != null) {
                while (true) {
                    ArrayList variants = state.variants;
                    if (index >= variants.size()) {
                        index = -1;
                        break;
                    }
                    if (((LayoutVariant) variants.get(index)).matches(dimension, dimension)) {
                        break;
                    }
                    index++;
                }
                if (-1 == index) {
                    return result;
                }
                return index == -1 ? state.constraintId : ((LayoutVariant) state.variants.get(index)).constraintId;
            }
        } else {
            // For any other id the state stored under it is used, falling back to its constraintId
            // when no variant matches; an id with no stored state gives -1.
            LayoutState state = (LayoutState) states.get(id);
            if (state != null) {
                while (true) {
                    ArrayList variants = state.variants;
                    if (index < variants.size()) {
                        if (!((LayoutVariant) variants.get(index)).matches(dimension, dimension)) {
                            index++;
                            continue;
                        }
                    } else {
                        index = -1;
                    }
                    return index == -1 ? state.constraintId : ((LayoutVariant) state.variants.get(index)).constraintId;
                }
            }
        }
        return result;
    }
}
