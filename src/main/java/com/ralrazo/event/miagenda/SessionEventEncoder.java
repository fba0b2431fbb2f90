/*
 * Serializes a session crash event with the Firebase encoders API by writing six named fields from
 * SessionEventData to the encoder context. A single shared INSTANCE is used, and each field's name
 * comes from one static FieldDescriptor.
 */
package com.ralrazo.event.miagenda;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import java.io.IOException;

public final class SessionEventEncoder implements ObjectEncoder {

    /**
     * Shared instance; the encoder keeps no state, so one object can serve every call.
     */
    public static final SessionEventEncoder INSTANCE = new SessionEventEncoder();

    /**
     * Each descriptor sets the field name used in the encoded output.
     */
    public static final FieldDescriptor TIMESTAMP = FieldDescriptor.of("timestamp");

    public static final FieldDescriptor TYPE = FieldDescriptor.of("type");

    public static final FieldDescriptor APP = FieldDescriptor.of("app");

    public static final FieldDescriptor DEVICE = FieldDescriptor.of("device");

    public static final FieldDescriptor LOG = FieldDescriptor.of("log");

    public static final FieldDescriptor ROLLOUTS = FieldDescriptor.of("rollouts");

    @Override // com.google.firebase.encoders.ObjectEncoder
    public final void encode(Object obj, Object obj2) throws IOException {
        // Only SessionEventData is accepted; any other CrashEvent fails the cast below.
        CrashEvent sessionEvent = (CrashEvent) obj;
        ObjectEncoderContext eventWriter = (ObjectEncoderContext) obj2;
        SessionEventData sessionEventData = (SessionEventData) sessionEvent;
        // Fields are added in a fixed order, from timestamp through rollouts, and each value is
        // passed to the context as it is.
        eventWriter.add(TIMESTAMP, sessionEventData.timestamp);
        eventWriter.add(TYPE, sessionEventData.type);
        eventWriter.add(APP, sessionEventData.app);
        eventWriter.add(DEVICE, sessionEventData.device);
        eventWriter.add(LOG, sessionEventData.log);
        eventWriter.add(ROLLOUTS, sessionEventData.rollouts);
    }
}
