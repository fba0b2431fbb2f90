package com.ralrazo.event.miagenda;

/**
 * Build id of a native library for one architecture, written by NdkInfoEncoder.
 */
public final class ArchBuildInfoValue extends ArchBuildInfo {
    public final String arch;
    public final String libraryName;
    public final String buildId;

    public ArchBuildInfoValue(String arch, String libraryName, String buildId) {
        this.arch = arch;
        this.libraryName = libraryName;
        this.buildId = buildId;
    }
}
