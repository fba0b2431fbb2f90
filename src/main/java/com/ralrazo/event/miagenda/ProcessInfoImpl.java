package com.ralrazo.event.miagenda;

/**
 * The process details as built: its name, pid, importance and whether it is the app's default
 * process.
 */
public final class ProcessInfoImpl extends ProcessInfo {
    public ProcessInfoImpl(String processName, int pid, int importance, boolean defaultProcess) {
        super(processName, pid, importance, defaultProcess);
    }
}
