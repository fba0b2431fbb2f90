/*
 * Serializes an architecture, library name and build id record for Firebase's encoder framework by
 * adding three named fields to the context. A single stateless INSTANCE serves every call, and the
 * three FieldDescriptor constants are built once and reused.
 */
package com.ralrazo.event.miagenda;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import java.io.IOException;

public final class NdkInfoEncoder implements ObjectEncoder {
    public static final NdkInfoEncoder INSTANCE = new NdkInfoEncoder();
    /**
     * These names become the keys in the encoded output, so renaming one changes what readers of
     * the data see.
     */
    public static final FieldDescriptor ARCH_KEY = FieldDescriptor.of("arch");
    public static final FieldDescriptor LIBRARY_NAME_KEY = FieldDescriptor.of("libraryName");
    public static final FieldDescriptor BUILD_ID_KEY = FieldDescriptor.of("buildId");

    /**
     * The casts require an ArchBuildInfoValue and a ObjectEncoderContext, otherwise
     * ClassCastException is thrown; fields are written as arch, libraryName, buildId.
     */
    @Override
    public final void encode(Object value, Object context) throws IOException {
        ArchBuildInfo info = (ArchBuildInfo) value;
        ObjectEncoderContext encoderContext = (ObjectEncoderContext) context;
        // The value is narrowed a second time, from ArchBuildInfo to ArchBuildInfoValue, whose
        // fields are read directly below.
        ArchBuildInfoValue infoValue = (ArchBuildInfoValue) info;
        encoderContext.add(ARCH_KEY, infoValue.arch);
        encoderContext.add(LIBRARY_NAME_KEY, infoValue.libraryName);
        encoderContext.add(BUILD_ID_KEY, infoValue.buildId);
    }
}
