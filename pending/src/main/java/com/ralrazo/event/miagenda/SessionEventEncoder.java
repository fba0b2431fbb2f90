package com.ralrazo.event.miagenda;

import java.io.IOException;

public final class SessionEventEncoder implements Encoder {

    public static final SessionEventEncoder INSTANCE = new SessionEventEncoder();

    public static final FieldName TIMESTAMP = FieldName.of("timestamp");

    public static final FieldName TYPE = FieldName.of("type");

    public static final FieldName APP = FieldName.of("app");

    public static final FieldName DEVICE = FieldName.of("device");

    public static final FieldName LOG = FieldName.of("log");

    public static final FieldName ROLLOUTS = FieldName.of("rollouts");

    @Override // com.ralrazo.event.miagenda.Encoder
    public final void encode(Object obj, Object obj2) throws IOException {
        // Only SessionEventData is accepted; any other SessionEvent fails the cast below.
        SessionEvent sessionEvent = (SessionEvent) obj;
        EventWriter eventWriter = (EventWriter) obj2;
        SessionEventData sessionEventData = (SessionEventData) sessionEvent;
        // The timestamp is the one field written as a long. The remaining fields are written in
        // declaration order.
        eventWriter.addLong(TIMESTAMP, sessionEventData.timestamp);
        eventWriter.add(TYPE, sessionEventData.type);
        eventWriter.add(APP, sessionEventData.app);
        eventWriter.add(DEVICE, sessionEventData.device);
        eventWriter.add(LOG, sessionEventData.log);
        eventWriter.add(ROLLOUTS, sessionEventData.rollouts);
    }
}
