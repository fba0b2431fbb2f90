package com.ralrazo.event.miagenda

/**
 * A web asset read for upload: its metadata (path, hash, hashed name and URL, references) and its
 * bytes, as the asset rewriting in EventDao builds it. kind is the record's type tag as written.
 */
class WebAsset(@JvmField val kind: Int, @JvmField val metadata: AssetMetadata, @JvmField val data: ByteArray) {
    companion object
}
