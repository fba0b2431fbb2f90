package com.ralrazo.event.miagenda;

/** Receives each web asset read for upload: its hashed name and its bytes. */
public interface AssetCallback {
    void invoke(String assetId, byte[] data);
}
