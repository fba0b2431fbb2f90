package com.ralrazo.event.miagenda;

import java.io.File;

public final class OneShotFile extends FileHolder {
    public boolean consumed;

    public OneShotFile(File file) {
        super(file);
    }

    // Hands out the held file only on the first call.
    @Override
    public final File resolveFile() {
        // consumed is never reset, so callers must keep the first result.
        if(this.consumed) {
            return null;
        }
        this.consumed = true;
        return this.file;
    }
}
