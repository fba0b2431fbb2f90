package com.ralrazo.event.miagenda;

import java.io.IOException;

public final class ProcessInfoEncoder implements ObjectEncoder<ProcessInfo> {

    public static final ProcessInfoEncoder INSTANCE = new ProcessInfoEncoder();

    /**
     * Field names written for each process, so renaming one changes the encoded output.
     */
    public static final FieldDescriptor PROCESS_NAME = FieldDescriptor.of("processName");
    public static final FieldDescriptor PID = FieldDescriptor.of("pid");
    public static final FieldDescriptor IMPORTANCE = FieldDescriptor.of("importance");
    public static final FieldDescriptor DEFAULT_PROCESS = FieldDescriptor.of("defaultProcess");

    @Override
    public void encode(ProcessInfo value, ObjectEncoderContext encoderContext)
            throws IOException {
        // The cast means any ProcessInfo that is not a ProcessInfoImpl throws ClassCastException
        // here.
        ProcessInfoImpl info = (ProcessInfoImpl) value;
        encoderContext.addObject(PROCESS_NAME, info.processName);
        encoderContext.addInt(PID, info.pid);
        encoderContext.addInt(IMPORTANCE, info.importance);
        encoderContext.addBoolean(DEFAULT_PROCESS, info.defaultProcess);
    }
}
