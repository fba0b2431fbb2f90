/*
 * Encodes an assignment state by writing its assignments list under one field, assignments,
 * through a single shared stateless instance.
 */
package com.ralrazo.event.miagenda;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import java.io.IOException;
import java.util.List;

public final class AssignmentsEncoder implements ObjectEncoder {
    public static final AssignmentsEncoder INSTANCE = new AssignmentsEncoder();
    /**
     * Reused for every encode call; its name is the key under which the list is written.
     */
    public static final FieldDescriptor ASSIGNMENTS_KEY = FieldDescriptor.of("assignments");

    @Override
    public final void encode(Object value, Object context) throws IOException {
        // value must be an AssignmentStateValue and context an ObjectEncoderContext, otherwise these casts
        // throw ClassCastException.
        AssignmentState state = (AssignmentState) value;
        ObjectEncoderContext writer = (ObjectEncoderContext) context;
        List assignments = ((AssignmentStateValue) state).assignments;
        // The list is handed to the context as a whole.
        writer.add(ASSIGNMENTS_KEY, assignments);
    }
}
