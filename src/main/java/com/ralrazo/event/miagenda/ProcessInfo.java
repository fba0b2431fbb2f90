package com.ralrazo.event.miagenda;

/**
 * Details of one app process; ProcessInfoEncoder writes those of its ProcessInfoImpl.
 */
public abstract class ProcessInfo {
    public final String processName;
    public final int pid;
    public final int importance;
    public final boolean defaultProcess;

    public ProcessInfo(String processName, int pid, int importance, boolean defaultProcess) {
        this.processName = processName;
        this.pid = pid;
        this.importance = importance;
        this.defaultProcess = defaultProcess;
    }
}
