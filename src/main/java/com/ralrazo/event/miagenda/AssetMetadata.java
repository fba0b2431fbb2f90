package com.ralrazo.event.miagenda;

import java.util.List;

/**
 * A web asset handed on for upload: where it was read from, whether it came from the APK assets,
 * the hash of its bytes, the hashed name and URL it is uploaded under, the file's timestamp (null
 * for APK assets) and the paths of the assets it references.
 */
public final class AssetMetadata {
    public final String path;
    public final boolean isAsset;
    public final String hash;
    public final String assetId;
    public final String url;
    public final Long lastModified;
    public final List dependencies;

    public AssetMetadata(String path, boolean isAsset, String hash, String assetId, String url, Long lastModified, List dependencies) {
        this.path = path;
        this.isAsset = isAsset;
        this.hash = hash;
        this.assetId = assetId;
        this.url = url;
        this.lastModified = lastModified;
        this.dependencies = dependencies;
    }
}
