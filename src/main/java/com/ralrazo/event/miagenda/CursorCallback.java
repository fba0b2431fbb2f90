package com.ralrazo.event.miagenda;

import android.database.Cursor;

import com.ralrazo.event.miagenda.models.Attendee;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Reads one row of a contacts query into an Attendee of list. Kind 0 reads an e-mail row
 * (contact_id, data1); kind 1 a structured-name row (contact_id, prefix, given, middle, family and
 * suffix names, photo_thumb_uri), joining the name parts that are set.
 */
public final class CursorCallback extends Lambda implements Function1 {
    public final int kind;
    public final ArrayList list;

    public CursorCallback(int kind, ArrayList list) {
        super(1);
        this.kind = kind;
        this.list = list;
    }

    @Override
    public final Object invoke(Object row) {
        Cursor cursor = (Cursor) row;
        int contactId = cursor.getInt(cursor.getColumnIndexOrThrow("contact_id"));
        if (kind == 0) {
            String email = cursor.getString(cursor.getColumnIndexOrThrow("data1"));
            list.add(new Attendee(contactId, "", email == null ? "" : email, 0, "", false, 0));
        } else {
            StringBuilder name = new StringBuilder();
            for (String column : new String[]{"data4", "data2", "data5", "data3", "data6"}) {
                String part = cursor.getString(cursor.getColumnIndexOrThrow(column));
                if (part != null && !part.trim().isEmpty()) {
                    if (name.length() > 0) {
                        name.append(' ');
                    }
                    name.append(part.trim());
                }
            }
            String photo = cursor.getString(cursor.getColumnIndexOrThrow("photo_thumb_uri"));
            list.add(new Attendee(contactId, name.toString(), "", 0, photo == null ? "" : photo, false, 0));
        }
        return Unit.INSTANCE;
    }
}
