package com.ralrazo.event.miagenda;

import java.util.List;

/**
 * The files of a crash report with the organization id, written by FileBatchEncoder.
 */
public final class FileBatchImpl {
    public final List files;
    public final String orgId;

    public FileBatchImpl(List files, String orgId) {
        this.files = files;
        this.orgId = orgId;
    }
}
