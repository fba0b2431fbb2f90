package com.ralrazo.event.miagenda;

import java.io.IOException;

public final class NdkInfoEncoder implements ij1 {
    public static final NdkInfoEncoder INSTANCE = new NdkInfoEncoder();
    public static final x80 ARCH_KEY = x80.OooO00o("arch");
    public static final x80 LIBRARY_NAME_KEY = x80.OooO00o("libraryName");
    public static final x80 BUILD_ID_KEY = x80.OooO00o("buildId");

    /**
     * The casts require an ArchBuildInfoValue and a DataEncoderContext, otherwise
     * ClassCastException is thrown; fields are written as arch, libraryName, buildId.
     */
    @Override
    public final void encode(Object value, Object context) throws IOException {
        ArchBuildInfo info = (ArchBuildInfo) value;
        DataEncoderContext encoderContext = (DataEncoderContext) context;
        ArchBuildInfoValue infoValue = (ArchBuildInfoValue) info;
        encoderContext.put(ARCH_KEY, infoValue.arch);
        encoderContext.put(LIBRARY_NAME_KEY, infoValue.libraryName);
        encoderContext.put(BUILD_ID_KEY, infoValue.buildId);
    }
}
