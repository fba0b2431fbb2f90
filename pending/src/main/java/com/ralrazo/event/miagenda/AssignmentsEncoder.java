package com.ralrazo.event.miagenda;

import java.io.IOException;
import java.util.List;

public final class AssignmentsEncoder implements ValueEncoder {
    /**
     * Stateless, so the single shared instance is enough.
     */
    public static final AssignmentsEncoder INSTANCE = new AssignmentsEncoder();
    public static final EncodedField ASSIGNMENTS_KEY = EncodedField.of("assignments");

    @Override
    public final void encode(Object value, Object context) throws IOException {
        // value must be an AssignmentStateValue and context an EventWriter, otherwise these casts
        // throw ClassCastException.
        AssignmentState state = (AssignmentState) value;
        EventWriter writer = (EventWriter) context;
        List assignments = ((AssignmentStateValue) state).assignments;
        writer.add(ASSIGNMENTS_KEY, assignments);
    }
}
