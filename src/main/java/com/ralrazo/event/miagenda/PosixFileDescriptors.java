/*
 * Static pass-throughs to android.system.Os for closing, duplicating and seeking descriptors. Each
 * failure surfaces as ErrnoException.
 */
package com.ralrazo.event.miagenda;

import android.system.ErrnoException;
import android.system.Os;

import java.io.FileDescriptor;

public abstract class PosixFileDescriptors {
    public static void close(FileDescriptor fd) throws ErrnoException {
        Os.close(fd);
    }

    /**
     * The duplicate is a separate descriptor that needs its own close.
     */
    public static FileDescriptor dup(FileDescriptor oldFd) throws ErrnoException {
        return Os.dup(oldFd);
    }

    /**
     * Returns the resulting offset; whence selects the base position as in lseek.
     */
    public static long seek(FileDescriptor fd, long offset, int whence) throws ErrnoException {
        return Os.lseek(fd, offset, whence);
    }
}
