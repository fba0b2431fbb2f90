package com.ralrazo.event.miagenda;

/**
 * Details of one app process; ProcessInfoEncoder writes those of its ProcessInfoImpl.
 */
public abstract class ProcessInfo {
}
