/*
 * Firebase object encoder that writes a process record as four named fields through the encoder
 * context, using one shared stateless instance.
 */
package com.ralrazo.event.miagenda;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import java.io.IOException;

public final class ProcessInfoEncoder implements ObjectEncoder<ProcessInfo> {

    public static final ProcessInfoEncoder INSTANCE = new ProcessInfoEncoder();

    public static final FieldDescriptor PROCESS_NAME = FieldDescriptor.of("processName");
    public static final FieldDescriptor PID = FieldDescriptor.of("pid");
    public static final FieldDescriptor IMPORTANCE = FieldDescriptor.of("importance");
    public static final FieldDescriptor DEFAULT_PROCESS = FieldDescriptor.of("defaultProcess");

    @Override
    public void encode(ProcessInfo value, ObjectEncoderContext encoderContext)
            throws IOException {
        // The cast requires every ProcessInfo passed in to be a ProcessInfoImpl; any other
        // implementation throws ClassCastException.
        ProcessInfoImpl info = (ProcessInfoImpl) value;
        // Fields are added in descriptor order: process name, pid, importance, then the
        // default-process flag.
        encoderContext.add(PROCESS_NAME, info.processName);
        encoderContext.add(PID, info.pid);
        encoderContext.add(IMPORTANCE, info.importance);
        encoderContext.add(DEFAULT_PROCESS, info.defaultProcess);
    }
}
