/*
 * A one-argument Kotlin lambda whose invoke behaviour is chosen by classId, which each constructor
 * fixes. The first constructor sets classId 0, which turns invoke into a cursor row mapper. For
 * each row it reads color_index and color, remaps the color through CalendarWriter.map when number
 * is nonzero, and stores the color mapped to its index in the supplied LinkedHashMap. invoke
 * returns Unit whichever branch runs.
 */
package com.ralrazo.event.miagenda;

import android.database.Cursor;

import com.microsoft.clarity.models.telemetry.ErrorType;

import java.util.LinkedHashMap;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class CursorColorMapper extends Lambda implements ValueMapper {
    public final int classId;
    public final int number;
    public final Object receiver;
    public final Object argument;

    public CursorColorMapper(int i, CalendarWriter calendarWriter, LinkedHashMap linkedHashMap) {
        // super(1) declares the lambda's arity, meaning invoke takes exactly one argument.
        super(1);
        this.classId = 0;
        this.number = i;
        this.receiver = calendarWriter;
        this.argument = linkedHashMap;
    }

    public CursorColorMapper(StateObserverNode stateObserverNode, int i, Object hashTable) {
        super(1);
        this.classId = 1;
        this.receiver = stateObserverNode;
        this.number = i;
        this.argument = hashTable;
    }

    public CursorColorMapper(ActivityContext activityContext, String str, int i) {
        super(1);
        this.classId = 2;
        this.receiver = activityContext;
        this.argument = str;
        this.number = i;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        switch (this.classId) {
            case 0: {
                Cursor cursor = (Cursor) obj;
                Intrinsics.checkNotNullParameter(cursor, "cursor");
                String colorIndex = ColorUtils.readString(cursor, "color_index");
                int color = ColorUtils.readInt(cursor, "color");
                // A number of 0 keeps the color read from the row; any other value sends it
                // through CalendarWriter.map first.
                if (this.number != 0) {
                    color = CalendarWriter.map(color);
                }
                // The boxed color is the key, so a later row with the same color overwrites the
                // earlier index while keeping that key's first insertion position.
                Integer valueOf = Integer.valueOf(color);
                // Fails on a null color_index before the map is written.
                Intrinsics.checkNotNull(colorIndex);
                ((LinkedHashMap) this.argument).put(valueOf, colorIndex);
                break;
            }
            case 1: {
                // compose RecomposeScopeImpl's own stale-observation sweep (its internal scope map): the served compose-runtime keeps its copy; nothing here builds class 1
                break;
            }
            default: {
                // Clarity's own frame-picture capture error recorder: Clarity is not served and its stand-in records nothing; nothing here builds class 2
                break;
            }
        }
        return unit;
    }
}
